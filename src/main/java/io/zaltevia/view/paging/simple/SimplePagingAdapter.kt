/*
 * Shows PagingData of mixed DifferData items, choosing a holder by item class. holderClasses and
 * holders are parallel lists, and a view type is the index of the matched class. setPager or
 * setList launches one submit job and cancels the previous one. The two state listeners turn
 * Paging load states into State for the refresh and load-more views.
 */
package io.zaltevia.view.paging.simple

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import io.zaltevia.view.paging.adapter.DifferData
import io.zaltevia.view.paging.adapter.ItemHelper
import io.zaltevia.view.paging.adapter.ItemHolder
import io.zaltevia.view.paging.adapter.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Paging adapter for DifferData items: each item class has a SimpleHolder (setHolder) that gives
 * the layout and binds the item. Data comes from a SimplePager (setPager) or a fixed list (setList);
 * the refresh and load-more states are reported as State.
 */
open class SimplePagingAdapter : PagingDataAdapter<DifferData, ItemHelper>(DIFF_CALLBACK) {

    /**
     * Parallel to holders; a class's index is its view type, so entries are replaced but never
     * removed.
     */
    private val holderClasses = ArrayList<Class<*>>()
    private val holders = ArrayList<SimpleHolder<*>>()
    private var pagerJob: Job? = null

    /**
     * Registering a class again swaps its holder but keeps its view type.
     */
    fun setHolder(clazz: Class<*>, holder: SimpleHolder<*>) {
        val index = holderClasses.indexOf(clazz)
        if (index >= 0) {
            holders[index] = holder
        } else {
            holderClasses.add(clazz)
            holders.add(holder)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : DifferData> setPager(pager: SimplePager<*, T>) {
        pagerJob?.cancel()
        pagerJob = pager.scope.launch {
            // collectLatest drops a pending submit when a newer PagingData arrives; the job lives
            // in the pager's scope.
            pager.flow.collectLatest { submitData(it as PagingData<DifferData>) }
        }
    }

    fun <T : DifferData> setList(scope: CoroutineScope, list: List<T>) {
        pagerJob?.cancel()
        pagerJob = scope.launch {
            // submitData suspends, hence the coroutine; the fixed list has no further pages to
            // load.
            submitData(PagingData.from(list))
        }
    }

    fun addOnRefreshStateListener(listener: (State) -> Unit) {
        // Each listener keeps its own last state and hears only of changes, compared with equals.
        var last: LoadState? = null
        addLoadStateListener {
            if (it.refresh != last) {
                last = it.refresh
                // The refresh state carries the append end flag, so a first page that ends the
                // data reads as Success(true).
                listener(toState(it.refresh, it.append.endOfPaginationReached))
            }
        }
    }

    fun addOnLoadMoreStateListener(listener: (State) -> Unit) {
        var last: LoadState? = null
        addLoadStateListener {
            if (it.append != last) {
                last = it.append
                listener(toState(it.append, it.append.endOfPaginationReached))
            }
        }
    }

    private fun toState(loadState: LoadState, noMoreData: Boolean): State = when (loadState) {
        is LoadState.Loading -> State.Loading
        is LoadState.Error -> State.Error
        is LoadState.NotLoading -> State.Success(noMoreData)
    }

    override fun getItemViewType(position: Int): Int {
        // peek doesn't trigger page loads; a null placeholder gets type 0.
        val clazz = peek(position)?.javaClass ?: return 0
        val index = holderClasses.indexOf(clazz)
        if (index >= 0) {
            return index
        }
        // Otherwise the first registered supertype wins: with DifferData at 0 and StringData at 1,
        // a StringData item gets 1 by exact match and any other DifferData gets 0. No match throws
        // IllegalArgumentException.
        val assignable = holderClasses.indexOfFirst { it.isAssignableFrom(clazz) }
        require(assignable >= 0) { "no holder set for ${clazz.name}" }
        return assignable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHelper {
        val view = LayoutInflater.from(parent.context).inflate(holders[viewType].getLayoutRes(), parent, false)
        return ItemHelper(view)
    }

    override fun onBindViewHolder(holder: ItemHelper, position: Int) {
        bind(holder, position, null)
    }

    override fun onBindViewHolder(holder: ItemHelper, position: Int, payloads: MutableList<Any>) {
        bind(holder, position, payloads)
    }

    @Suppress("UNCHECKED_CAST")
    private fun bind(helper: ItemHelper, position: Int, payloads: MutableList<Any>?) {
        // getItem, unlike peek, tells paging the position was read so it can load further pages.
        val data = getItem(position)
        val itemHolder = holders[helper.itemViewType] as ItemHolder<DifferData>
        // initView runs on every bind, payload binds too, before bindData; full binds pass null
        // payloads.
        itemHolder.initView(helper, data)
        itemHolder.bindData(helper, data, payloads)
    }

    override fun onViewDetachedFromWindow(holder: ItemHelper) {
        super.onViewDetachedFromWindow(holder)
        // Only view types within holders get the detach callback.
        if (holder.itemViewType in holders.indices) {
            holders[holder.itemViewType].onViewDetach(holder)
        }
    }

    companion object {
        /**
         * Diffing defers to the items, so each DifferData defines its own identity, equality and
         * change payload.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DifferData>() {
            override fun areItemsTheSame(oldItem: DifferData, newItem: DifferData): Boolean =
                oldItem.areItemsTheSame(newItem)

            override fun areContentsTheSame(oldItem: DifferData, newItem: DifferData): Boolean =
                oldItem.areContentsTheSame(newItem)

            override fun getChangePayload(oldItem: DifferData, newItem: DifferData): Any? =
                oldItem.getChangePayload(newItem)
        }
    }
}
