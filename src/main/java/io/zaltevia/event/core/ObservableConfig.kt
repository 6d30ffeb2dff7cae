/*
 * Holds optional per-key overrides: each builder call stores a non-null Boolean and returns the
 * same instance for chaining, while a setting that is never called stays null; the setters are
 * private, so these calls are the only writers.
 */
package io.zaltevia.event.core

/**
 * Per-key settings; a null value falls back to the global setting in LiveEventBusCore.
 */
class ObservableConfig {
    var lifecycleObserverAlwaysActive: Boolean? = null
        private set
    var autoClear: Boolean? = null
        private set

    /**
     * 配置LifecycleObserver（如Activity）中的Observer是否一直处于激活状态
     */
    fun lifecycleObserverAlwaysActive(active: Boolean): ObservableConfig {
        lifecycleObserverAlwaysActive = active
        return this
    }

    /**
     * 是否在没有Observer时自动清理这个key
     */
    fun autoClear(clear: Boolean): ObservableConfig {
        autoClear = clear
        return this
    }
}
