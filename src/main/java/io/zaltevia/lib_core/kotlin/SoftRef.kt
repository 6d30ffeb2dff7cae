/*
 * Property delegate that keeps its value behind a SoftReference, so a read returns null once the
 * garbage collector has cleared it, and each assignment wraps the new value in a fresh reference.
 */
package io.zaltevia.lib_core.kotlin

import java.lang.ref.SoftReference

import kotlin.reflect.KProperty

class SoftRef<T>(initializer: T?) {

    var softReference = SoftReference<T>(initializer)

    operator fun getValue(thisRef:Any?,property:KProperty<*>): T?{
        return softReference.get()
    }

    operator fun setValue(thisRef:Any?,property: KProperty<*>,value:T?){
        softReference = SoftReference(value)
    }
}
