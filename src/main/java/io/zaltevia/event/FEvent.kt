package io.zaltevia.event

import io.zaltevia.event.core.Config
import io.zaltevia.event.core.EventObservable
import io.zaltevia.event.core.LiveEventBusCore
import io.zaltevia.event.core.ObservableConfig

/**
 * LiveEventBus filter
 * 1.hide constructor
 */
object FEvent {
    /**
     * Global config
     * 全局配置，目前可以配置日志拦截器，全局生命周期配置，自动清理内存配置
     *
     * @return the object can config global
     */
    @JvmStatic
    fun config(): Config = LiveEventBusCore.config()

    /**
     * Get by String key, do not need define the Event Class.
     * 通过key获取对应的event，无需要单独为其定义一个event类
     *
     * @param key   the event key
     * @param <T>
     * @return EventObservable<T>
     */
    @JvmStatic
    fun <T> get(key: String): EventObservable<T> {
        // Class-based get passes the canonical class name to this same call, so a string key equal
        // to that name reaches the same lookup.
        return LiveEventBusCore.with(key)
    }

    /**
     * 给某个key设置配置项
     * 包括生命周期观察者是否一直处于激活状态，广播是否允许跨进程
     *
     * @param key the event key
     * @return return the Config of this target event key.默认都为不跨进程且观察者生命周期只在规定范围
     */
    @JvmStatic
    fun config(key: String): ObservableConfig? = LiveEventBusCore.config(key)

    /**
     * Get by class type.
     * 通过类型获取对应的event
     *
     * @param eventType Class of event value
     * @param <T>       Type of event value
     * @return EventObservable<T>
     */
    @JvmStatic
    fun <T> get(eventType: Class<T>): EventObservable<T> {
        // canonicalName is null for anonymous and local classes, so all of them share
        // DEFAULT_EVENT and receive each other's events.
        val key = eventType.canonicalName ?: "DEFAULT_EVENT"
        return LiveEventBusCore.with(key)
    }
}
