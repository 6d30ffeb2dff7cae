/*
 * Load-more footer for horizontal lists, driven by SmartRefreshLayout's callbacks. onStateChanged
 * sets the arrow and title for each drag state, onStartAnimator starts the progress spin when
 * loading begins, and onFinish stops it and shows the result. setNoMoreData sets a flag that
 * freezes the footer on its nothing-more text, so later state changes and finishes leave the title
 * alone until the flag is cleared.
 */
package io.zaltevia.view.list

import io.zaltevia.view.ext.startSpin
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import io.zaltevia.view.R
import io.zaltevia.view.databinding.ViewHorizontalLoadmoreBinding

/**
 * Classic load-more footer for horizontal lists (view_horizontal_loadmore): arrow while pulling,
 * spinning progress while loading, and a title for each state.
 */
class HorizontalLoadMoreFooter(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {

    /**
     * Inflated straight into this component, which is itself the footer's view.
     */
    private val binding = ViewHorizontalLoadmoreBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * True after setNoMoreData(true); while it is set, onStateChanged ignores every state.
     */
    private var noMoreData = false

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (noMoreData) {
            return
        }
        when (newState) {
            RefreshState.None, RefreshState.PullUpToLoad -> {
                binding.srlClassicsArrow.visibility = View.VISIBLE
                // Rotation 0 while pulling and 180 once a release would load, so the arrow flips
                // at the threshold; None resets it.
                binding.srlClassicsArrow.rotation = 0f
                binding.srlClassicsTitle.setText(R.string.srl_footer_pulling)
            }
            RefreshState.ReleaseToLoad -> {
                binding.srlClassicsArrow.rotation = 180f
                binding.srlClassicsTitle.setText(R.string.srl_footer_release)
            }
            RefreshState.Loading, RefreshState.LoadReleased -> {
                binding.srlClassicsArrow.visibility = View.GONE
                binding.srlClassicsTitle.setText(R.string.srl_footer_loading)
            }
            RefreshState.Refreshing -> {
                binding.srlClassicsArrow.visibility = View.GONE
                binding.srlClassicsTitle.setText(R.string.srl_footer_refreshing)
            }
            else -> Unit
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Made visible here because onFinish hides it again after each load.
        binding.srlClassicsProgress.visibility = View.VISIBLE
        binding.srlClassicsProgress.startSpin()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        binding.srlClassicsProgress.clearAnimation()
        binding.srlClassicsProgress.visibility = View.GONE
        if (!noMoreData) {
            binding.srlClassicsTitle.setText(if (success) R.string.srl_footer_finish else R.string.srl_footer_failed)
        }
        // Returns SimpleComponent's value, which the layout takes as the delay before closing the
        // footer.
        return super.onFinish(refreshLayout, success)
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        binding.srlClassicsArrow.visibility = if (noMoreData) View.GONE else View.VISIBLE
        binding.srlClassicsTitle.setText(if (noMoreData) R.string.srl_footer_nothing else R.string.srl_footer_pulling)
        // True reports that this footer handles the no-more-data state itself.
        return true
    }
}
