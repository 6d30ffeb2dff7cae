// Stand-in for RxCache (com.zchu.rxcache): a value with the place it came from.
package com.zchu.rxcache.data;

import io.reactivex.functions.Function;

public class CacheResult<T> {

    public enum From { REMOTE, MEMORY, DISK }

    private final From from;
    private final String key;
    private final T data;

    public CacheResult(From from, String key, T data) {
        this.from = from;
        this.key = key;
        this.data = data;
    }

    public From getFrom() {
        return from;
    }

    public String getKey() {
        return key;
    }

    public T getData() {
        return data;
    }

    /** Unwraps the value. */
    public static class MapFunc<T> implements Function<CacheResult<T>, T> {
        @Override
        public T apply(CacheResult<T> result) {
            return result.getData();
        }
    }
}
