/*
 * Base ListAdapter for banner pages. Subclasses supply the layout for each view type and the
 * binding. In loop mode with more than one item, it reports MAX_VALUE items. Every adapter
 * position then goes through BannerUtils.getRealPosition before currentList is read, so binding,
 * view type and clicks all get the list index, not the adapter position.
 */
package io.zaltevia.app.view.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import io.zaltevia.app.view.banner.utils.BannerUtils
import io.zaltevia.app.view.banner.utils.setOnBlockClickListener

abstract class BaseBannerAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseBannerViewHolder>(diffCallback) {

    /**
     * HashSet, so adding the same listener twice registers it once. The set is only created when
     * first used.
     */
    private val pageClickListeners: HashSet<OnPageClickListener<T>> by lazy { hashSetOf() }

    /**
     * Read on each getItemCount call, so it takes effect on the next layout or data change.
     */
    var isCanLoop = false

    /**
     * Uses the itemCallback defaults: items and contents both compare with ==, and no payload is
     * produced.
     */
    constructor(): this(itemCallback())

    @LayoutRes
    abstract fun getLayoutId(viewType: Int): Int

    /**
     * @param data 数据
     * @param position 数据位置(不包括无限轮播)
     * @param pageSize ListSize(不包括无限轮播)
     */
    abstract fun bindData(holder: BaseBannerViewHolder, data: T, position: Int, pageSize: Int)

    /**
     * Receives the real list index, so the type can depend on the item's place in the data.
     */
    open fun getViewType(position: Int): Int {
        return 0
    }

    fun addPageClickListener(pageClickListener: OnPageClickListener<T>) {
        pageClickListeners.add(pageClickListener)
    }

    fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseBannerViewHolder {
        return BaseBannerViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Example: with isCanLoop true, 3 items report 1000 and a single item reports 1, so one
        // page never loops.
        return if (isCanLoop && currentList.size > 1) MAX_VALUE else currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return getViewType(BannerUtils.getRealPosition(position, currentList.size))
    }

    override fun onBindViewHolder(holder: BaseBannerViewHolder, position: Int) {
        val realPosition: Int = BannerUtils.getRealPosition(position, currentList.size)
        bindData(holder, currentList[realPosition], realPosition, currentList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBannerViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(getLayoutId(viewType), parent, false)
        val holder = BaseBannerViewHolder(itemView)
        // The position is read when the click happens, so a recycled holder reports the item it
        // currently shows.
        itemView.setOnBlockClickListener {
            for (listener in pageClickListeners) {
                // -1 means the holder has no adapter position, for example while it is being
                // removed, so that click is dropped.
                if (holder.absoluteAdapterPosition != -1) {
                    val realPosition: Int =
                        BannerUtils.getRealPosition(holder.absoluteAdapterPosition, currentList.size)
                    listener.onPageClick(currentList[realPosition], realPosition)
                }
            }
        }
        return holder
    }

    companion object {
        /**
         * The number of items reported in loop mode, whatever the real list size.
         */
        const val MAX_VALUE = 1000

        // diffCallback 工具方法
        fun <T> itemCallback(
            areItemsTheSame: (oldItem: T, newItem: T) -> Boolean = { oldItem: T, newItem: T -> oldItem == newItem },
            areContentsTheSame: (oldItem: T, newItem: T) -> Boolean = { oldItem: T, newItem: T -> oldItem == newItem },
            getChangePayload: (oldItem: T, newItem: T) -> Any? = { oldItem: T, newItem: T -> null },
        ): DiffUtil.ItemCallback<T> {
            // Wraps the three lambdas. DiffUtil passes non-null items, hence the T & Any
            // parameters.
            return object : DiffUtil.ItemCallback<T>() {
                override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                    return areItemsTheSame(oldItem, newItem)
                }

                override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
                    return areContentsTheSame(oldItem, newItem)
                }

                override fun getChangePayload(oldItem: T & Any, newItem: T & Any): Any? {
                    return getChangePayload(oldItem, newItem)
                }
            }
        }
    }
}
