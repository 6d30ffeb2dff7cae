/*
 * Adapter that shows a fixed list as text: construction registers one ArrayHolder and submits the
 * list in the given scope.
 */
package io.zaltevia.view.paging.simple

import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import io.zaltevia.view.paging.adapter.DifferData
import io.zaltevia.view.paging.adapter.ItemHelper
import kotlinx.coroutines.CoroutineScope

class SimpleArrayAdapter<T : DifferData>(
    scope: CoroutineScope,
    @LayoutRes val resource: Int,
    @IdRes val textViewResourceId: Int = -1,
    val data: List<T> = emptyList(),
) : SimplePagingAdapter() {

    init {
        // 当adapter 有数据时，才刷新列表
        val holder = ArrayHolder()
        if (data.isNotEmpty()) {
            // 加入当前holder
            setHolder(data[0].javaClass, holder)
            setList(scope, data)
        }
    }

    inner class ArrayHolder : SimpleHolder<DifferData>(resource) {
        override fun bindItem(item: ItemHelper, data: DifferData, payloads: MutableList<Any>?) {
            // 直接设置字符即可
            val text = if (data is CharSequence) {
                data
            } else {
                data.toString()
            }
            // With -1 the root view itself must be the TextView; otherwise the safe cast yields
            // null and no text is set.
            if (textViewResourceId == -1) {
                item.itemView as? TextView
            } else {
                item.findViewById(textViewResourceId)
            }?.let {
                it.text = text
            }
        }
    }


}
