package io.zaltevia.event.core

import android.content.Context
import io.zaltevia.event.logger.Logger
import io.zaltevia.event.utils.AppUtils

/**
 * Every setter forwards to LiveEventBusCore and returns this so calls can chain; the settings take
 * no key and apply globally.
 */
class Config {
    /**
     * application context
     *
     * @param context application的context
     * @return the Config
     */
    fun setContext(context: Context?): Config {
        //初始化 AppUtils
        AppUtils.init(context)
        //注册app全局广播
        LiveEventBusCore.registerReceiver()
        // AppUtils is initialised with the context before the app-wide receiver is registered.
        return this
    }

    /**
     * 是否自动清理不再持有对应的[EventObservable]的event key
     *
     * @param clear 是否自动清理
     * @return the Config of this target event key.
     */
    fun autoClear(clear: Boolean): Config {
        LiveEventBusCore.setAutoClear(clear)
        return this
    }

    /**
     * 配置是否开启日志
     *
     * @param enable 是否开启
     * @return the Config of this target event key
     */
    fun enableLogger(enable: Boolean): Config {
        LiveEventBusCore.enableLogger(enable)
        return this
    }

    /**
     * 设置日志打印器
     *
     * @param logger 配置一个自己的日志打印器
     * @return the Config of this target event key
     */
    fun setLogger(logger: Logger): Config {
        LiveEventBusCore.setLogger(logger)
        return this
    }

    /**
     * 配置是否让lifecycle始终活跃（即使是处于后台也允许[Observer]收到数据）
     *
     * @return the Config of this target event key
     */
    fun lifecycleObserverAlwaysActive(active: Boolean): Config {
        LiveEventBusCore.setLifecycleObserverAlwaysActive(active)
        return this
    }
}
