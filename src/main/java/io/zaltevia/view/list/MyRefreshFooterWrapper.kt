package io.zaltevia.view.list

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import io.zaltevia.view.R

/**
 * Load-more footer made of a given view (foot_vertical_header_view): its iv_loading_progress
 * spins while loading; with no more data the footer view is hidden.
 */
open class MyRefreshFooterWrapper(wrapped: View) : SimpleComponent(wrapped), RefreshFooter {

    private val progress: View? = wrapped.findViewById(R.id.iv_loading_progress)

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        progress?.startAnimation(
            RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            })
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        progress?.clearAnimation()
        return super.onFinish(refreshLayout, success)
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        mWrappedView.visibility = if (noMoreData) View.INVISIBLE else View.VISIBLE
        return true
    }
}
