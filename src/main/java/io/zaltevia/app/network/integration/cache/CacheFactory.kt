/*
 * Single-method interface, so a Kotlin lambda can act as the factory.
 */
package io.zaltevia.app.network.integration.cache

/**
 * 按 [CacheType] 构建缓存
 */
fun interface CacheFactory {
    fun build(type: CacheType): FCache<*, *>
}
