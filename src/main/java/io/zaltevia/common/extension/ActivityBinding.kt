/*
 * Property delegate that, on first read from an activity, calls DataBindingUtil.setContentView
 * with layoutId and caches the returned binding; every later read returns that same cached
 * instance.
 */
package io.zaltevia.common.extension

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.reflect.KProperty

class ActivityBinding<TClass : AppCompatActivity, TBinding : ViewDataBinding>(@LayoutRes val layoutId: Int) {

    private var value: TBinding? = null // 将拿到的dataBinding对象进行保存，保证只拿低一次对象

    operator fun getValue(thisRef: TClass, property: KProperty<*>): TBinding { // 将第一步拿到的dataBinding对象拿到
        // Only the first read sets the content view, so that read has to happen once the activity
        // can take one.
        val binding = value ?: DataBindingUtil.setContentView<TBinding>(thisRef, layoutId) // DataBindingUtil.setContentView 拿到databinding对象
        value = binding
        return value!!
    }
}
