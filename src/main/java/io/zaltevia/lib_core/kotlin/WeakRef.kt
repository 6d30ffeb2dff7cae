/*
 * Property delegate backed by a WeakReference: a read yields null once the value has been
 * collected, and each assignment replaces the reference with one wrapping the new value.
 */
package io.zaltevia.lib_core.kotlin

import java.lang.ref.WeakReference

import kotlin.reflect.KProperty

class WeakRef<T>(initializer: T?) {

    var softReference = WeakReference<T>(initializer)

    operator fun getValue(thisRef:Any?,property:KProperty<*>): T?{
        return softReference.get()
    }

    operator fun setValue(thisRef:Any?,property: KProperty<*>,value:T?){
        softReference = WeakReference(value)
    }
}
