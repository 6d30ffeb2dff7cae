/*
 * Swaps a content view for loading, empty or error views on demand. The init block moves the
 * content into a FrameLayout at the same place in its parent. show() then hides every inflated
 * state view but the chosen one, inflates a state's layout on its first use and hooks the retry
 * ids, and keeps the content visible only for CONTENT or when the state has no view.
 */
package io.zaltevia.view.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * Shows a loading, empty or error view in place of a content view. build() puts the content into a
 * FrameLayout that takes its place (and its id and layout params) in the parent; each state view is
 * inflated into that frame the first time it is shown.
 */
class StatusPager private constructor(builder: Builder) {

    private val content: View = builder.content
    private val container: FrameLayout = FrameLayout(content.context)
    private val layouts = mapOf(
        LOADING to builder.loadingLayout,
        EMPTY to builder.emptyLayout,
        ERROR to builder.errorLayout
    )
    private val stateViews = HashMap<Int, View>()
    private val retryIds = builder.retryIds
    private val retryListener = builder.retryListener

    init {
        val parent = content.parent as? ViewGroup
        if (parent != null) {
            // The frame goes back at the same index with the original params, so the parent lays
            // it out as it did the content.
            val index = parent.indexOfChild(content)
            val params = content.layoutParams
            // Removed first because a view that still has a parent can't be added to another.
            parent.removeViewAt(index)
            // The frame takes the content's id so lookups by that id find the frame; the content
            // gets a fresh id so the two don't clash.
            container.id = content.id
            content.id = View.generateViewId()
            container.addView(
                content,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            parent.addView(container, index, params)
        }
    }

    fun showLoading() = show(LOADING)

    fun showEmpty() = show(EMPTY)

    fun showError() = show(ERROR)

    fun showContent() = show(CONTENT)

    private fun show(state: Int) {
        for ((key, view) in stateViews) {
            view.visibility = if (key == state) View.VISIBLE else View.GONE
        }
        if (state != CONTENT && !stateViews.containsKey(state)) {
            val layout = layouts[state] ?: 0
            // With no parent at init the content was never moved into the frame, so no state view
            // is ever inflated; a layout of 0 also means no view.
            if (layout != 0 && content.parent === container) {
                val view = LayoutInflater.from(container.context).inflate(layout, container, false)
                for (id in retryIds) {
                    // A retry id missing from this layout is skipped; each click passes this pager
                    // and the clicked view.
                    view.findViewById<View>(id)?.setOnClickListener { retryListener?.invoke(this, it) }
                }
                container.addView(view)
                stateViews[state] = view
            }
        }
        // INVISIBLE keeps the content's size under the state view. Example: showLoading with no
        // loading layout leaves the content VISIBLE.
        content.visibility = if (state == CONTENT || !stateViews.containsKey(state)) View.VISIBLE else View.INVISIBLE
    }

    class Builder internal constructor(internal val content: View) {
        internal var loadingLayout = 0
        internal var emptyLayout = 0
        internal var errorLayout = 0
        internal val retryIds = ArrayList<Int>()
        internal var retryListener: ((StatusPager, View) -> Unit)? = null

        fun loadingViewLayout(@LayoutRes layout: Int) = apply { loadingLayout = layout }

        fun emptyViewLayout(@LayoutRes layout: Int) = apply { emptyLayout = layout }

        fun errorViewLayout(@LayoutRes layout: Int) = apply { errorLayout = layout }

        fun addRetryButtonId(@IdRes id: Int) = apply { retryIds.add(id) }

        fun setRetryClickListener(listener: (StatusPager, View) -> Unit) = apply { retryListener = listener }

        fun build(): StatusPager = StatusPager(this)
    }

    companion object {
        private const val CONTENT = 0
        private const val LOADING = 1
        private const val EMPTY = 2
        private const val ERROR = 3

        @JvmStatic
        fun builder(content: View): Builder = Builder(content)
    }
}
