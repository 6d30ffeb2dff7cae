/*
 * Holder that carries a layout resource and drops null data: the final bindData forwards only
 * non-null items, with their payloads, to bindItem, which subclasses implement.
 */
package io.zaltevia.view.paging.simple

import androidx.annotation.LayoutRes
import io.zaltevia.view.paging.adapter.DifferData
import io.zaltevia.view.paging.adapter.ItemHelper
import io.zaltevia.view.paging.adapter.ItemHolder

/**
 * des 简单holder
 */
abstract class SimpleHolder<T : DifferData>(@LayoutRes val res: Int) : ItemHolder<T>() {

    @LayoutRes
    fun getLayoutRes() = res

    final override fun bindData(
        item: ItemHelper,
        data: T?,
        payloads: MutableList<Any>?
    ) {
        if (data == null) return
        bindItem(item, data, payloads)
    }

    abstract fun bindItem(item: ItemHelper, data: T, payloads: MutableList<Any>?)
}
