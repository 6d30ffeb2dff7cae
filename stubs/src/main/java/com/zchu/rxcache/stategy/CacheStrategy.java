// Stand-in for RxCache (com.zchu.rxcache): the first-remote strategy (network first, cached copy on failure).
package com.zchu.rxcache.stategy;

import com.zchu.rxcache.RxCache;
import com.zchu.rxcache.data.CacheResult;

import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public abstract class CacheStrategy {

    public abstract <T> Observable<CacheResult<T>> execute(RxCache cache, String key, Observable<T> source, Type type);

    public static CacheStrategy firstRemote() {
        return new CacheStrategy() {
            @Override
            public <T> Observable<CacheResult<T>> execute(final RxCache cache, final String key,
                                                          Observable<T> source, final Type type) {
                return source
                        .map(new Function<T, CacheResult<T>>() {
                            @Override
                            public CacheResult<T> apply(T data) {
                                cache.save(key, data);
                                return new CacheResult<>(CacheResult.From.REMOTE, key, data);
                            }
                        })
                        .onErrorResumeNext(new Function<Throwable, ObservableSource<CacheResult<T>>>() {
                            @Override
                            public ObservableSource<CacheResult<T>> apply(Throwable error) {
                                return cache.<T>load(key, type)
                                        .switchIfEmpty(Observable.<CacheResult<T>>error(error));
                            }
                        });
            }
        };
    }
}
