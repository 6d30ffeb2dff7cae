/*
 * Looks up ARouter providers by class. When navigation returns null, callers get an
 * EmptyPluginProxy instance for that class instead of null.
 */
package unnamed

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

import io.zaltevia.common.plugin.EmptyPluginProxy

/**
 * 描述:使用ARouter对App中的组件进行插件化管理
 */

inline fun <reified T : IProvider> getProvider(): T {
    val iProvider = ARouter.getInstance().navigation(T::class.java)
        ?: EmptyPluginProxy.newInstance(T::class.java)
    return iProvider
}

fun <T> getPlugin(clazz: Class<T>): T {
    return ARouter.getInstance().navigation(clazz) ?: EmptyPluginProxy.newInstance(clazz)
}
