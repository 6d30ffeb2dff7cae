/*
 * Cache contract plus a size-bounded LRU implementation that locks on itself.
 */
package io.zaltevia.app.network.integration.cache

/**
 * 缓存接口
 */
interface FCache<K, V> {
    fun getValue(key: K): V?

    /**
     * @return 被替换掉的旧值
     */
    fun put(key: K, value: V): V?
}

/**
 * 最近最少使用的条目在超出 [maxSize] 时被移除
 */
class LruFCache<K, V>(private val maxSize: Int) : FCache<K, V> {
    /**
     * Access order (true) moves each read entry to the tail. With maxSize 150, the 151st key
     * evicts the least recently used one.
     */
    private val map = object : LinkedHashMap<K, V>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
    }

    @Synchronized
    override fun getValue(key: K): V? = map[key]

    @Synchronized
    override fun put(key: K, value: V): V? = map.put(key, value)
}
