/*
 * Adapts any footer view to SmartRefreshLayout: its optional iv_loading_progress child spins from
 * onStartAnimator to onFinish, and setNoMoreData hides or shows the whole view.
 */
package io.zaltevia.view.list

import io.zaltevia.view.ext.startSpin
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import io.zaltevia.view.R

/**
 * Load-more footer made of a given view (foot_vertical_header_view): its iv_loading_progress
 * spins while loading; with no more data the footer view is hidden.
 */
open class MyRefreshFooterWrapper(wrapped: View) : SimpleComponent(wrapped), RefreshFooter {

    /**
     * Nullable so a footer view without that id still works, only without the spin.
     */
    private val progress: View? = wrapped.findViewById(R.id.iv_loading_progress)

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        progress?.startSpin()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progress?.clearAnimation()
        return super.onFinish(refreshLayout, success)
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // INVISIBLE keeps the footer's space, so the list doesn't shift when there is no more
        // data.
        mWrappedView.visibility = if (noMoreData) View.INVISIBLE else View.VISIBLE
        return true
    }
}
