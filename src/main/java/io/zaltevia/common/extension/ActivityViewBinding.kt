/*
 * Property delegate that, on first read, reflectively calls the static inflate(LayoutInflater) of
 * the given binding class, sets the binding's root as the activity's content view and caches the
 * binding for later reads.
 */
package io.zaltevia.common.extension

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

class ActivityViewBinding<TClass : AppCompatActivity, TBinding : ViewBinding>(private val clazz: Class<*>) {

    private var value: TBinding? = null // 将拿到的binding对象进行保存

    // 首次调用时通过反射调用 inflate 并设置 contentView，之后返回已保存的 binding
    operator fun getValue(tClass: TClass, property: KProperty<*>): TBinding {
        value?.let { return it }
        // clazz must expose a public inflate(LayoutInflater); invoking it with a null receiver
        // only works because that method is static.
        val binding =
            clazz.getMethod(
                "inflate",
                LayoutInflater::class.java
            )
                .invoke(null, tClass.layoutInflater) as TBinding?
        value = binding
        tClass.setContentView(value?.root)
        return value!!
    }
}
