/*
 * Reads a generic type argument by walking up the superclass chain to the nearest parameterized
 * superclass; for example, for class A : Base<String, Int>, index 1 yields Int's class.
 */
package io.zaltevia.view.paging.ext

import java.lang.reflect.ParameterizedType

/**
 * des 反射解析泛型
 */
@JvmOverloads
fun <T> Class<*>.getSuperClassGenericType(index: Int = 0): Class<T> {
    var clazz: Class<*> = this
    var genericSuperclass = clazz.genericSuperclass
    while (genericSuperclass !is ParameterizedType) {
        // Throws once the chain runs out without a parameterized superclass.
        clazz = requireNotNull(clazz.superclass)
        genericSuperclass = clazz.genericSuperclass
    }
    val actualTypeArguments = genericSuperclass.actualTypeArguments
    require(index < actualTypeArguments.size && index >= 0) { "Failed requirement." }
    // Type variables and parameterized arguments are rejected.
    if (actualTypeArguments[index] !is Class<*>) {
        throw IllegalArgumentException()
    }

    return actualTypeArguments[index] as Class<T>
}
