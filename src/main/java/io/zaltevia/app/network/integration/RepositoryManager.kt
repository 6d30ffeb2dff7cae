/*
 * Supplies Retrofit service proxies keyed by interface canonical name, creating one only when the
 * cache lacks it; the cache is built on the first call, and synchronization stops concurrent
 * callers from building it or a proxy twice.
 */
package io.zaltevia.app.network.integration

import android.annotation.SuppressLint
import io.zaltevia.app.network.integration.cache.CacheFactory
import io.zaltevia.app.network.integration.cache.CacheType
import io.zaltevia.app.network.integration.cache.FCache
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * 被设计成单利模式
 */
@Singleton
class RepositoryManager @Inject constructor() : IRepositoryManager {
    @Inject
    lateinit var mCacheFactory: CacheFactory
    /**
     * Wrapped in dagger.Lazy, so Retrofit is not built until the first cache miss.
     */
    @Inject
    lateinit var mRetrofit: dagger.Lazy<Retrofit>

    private var mRetrofitServiceFFCache: FCache<String, Any?>? = null

    @SuppressLint("RestrictedApi")
    @Synchronized
    override fun <T> obtainRetrofitService(service: Class<T>): T {
        if (mRetrofitServiceFFCache == null) {
            mRetrofitServiceFFCache = mCacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE) as FCache<String, Any?>
        }
        var cache: Any? = mRetrofitServiceFFCache!!.getValue(
            service.canonicalName
        )
        // A miss, or a stored null, triggers creation through Retrofit.
        if (cache == null) {
            // 缓存中没有时通过 Retrofit 创建并放入缓存
            cache = mRetrofit.get().create(service)
            mRetrofitServiceFFCache!!.put(service.canonicalName, cache)
        }
        return cache as T
    }
}
