/*
 * Row holder for the paging adapters; findViewById searches the row's view tree on each call,
 * without caching.
 */
package io.zaltevia.view.paging.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder of the paging adapters; the ItemHolder registered for the item's class binds it.
 */
class ItemHelper(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <V : View> findViewById(@IdRes id: Int): V? = itemView.findViewById(id)
}
