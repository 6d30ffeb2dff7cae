/*
 * Builds a dynamic proxy for an interface, with every call, default methods included, going
 * through one handler. The three Object methods get identity behaviour, so proxies can still sit
 * in sets and maps.
 */
package io.zaltevia.common.plugin

import java.lang.reflect.Proxy

/**
 * Stands in for a plugin interface no module provides: every call does nothing and returns the
 * return type's default (null, 0 or false).
 */
object EmptyPluginProxy {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> newInstance(clazz: Class<T>): T {
        return Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args?.getOrNull(0)
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "EmptyPluginProxy(${clazz.name})"
                else -> defaultValue(method.returnType)
            }
        } as T
    }

    /**
     * Primitive return types need a non-null boxed value, because unboxing a null from the handler
     * would throw. void and object return types get null.
     */
    private fun defaultValue(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Integer.TYPE -> 0
        java.lang.Long.TYPE -> 0L
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Short.TYPE -> 0.toShort()
        java.lang.Byte.TYPE -> 0.toByte()
        java.lang.Character.TYPE -> 0.toChar()
        else -> null
    }
}
