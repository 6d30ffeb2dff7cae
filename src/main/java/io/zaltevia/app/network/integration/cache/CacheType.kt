package io.zaltevia.app.network.integration.cache

/**
 * 框架内的缓存种类及其容量
 */
enum class CacheType(val maxSize: Int) {
    /** RepositoryManager 中按类名缓存的 Retrofit service */
    RETROFIT_SERVICE_CACHE(150),

    /** 提供给 Presenter 的公共缓存 */
    EXTRAS(500)
}
