/*
 * Supplies three fixed guide pages to the pager. Each page's images, texts and button visibility
 * are chosen by position. onCreateViewHolder inflates the item layout and, on landscape screens
 * without the 720 design height, shifts the left image through its margins. onBindViewHolder fills
 * the page and wires the skip and start buttons. Both buttons call jumpToMain, which stores a true
 * flag in shared preferences, routes to the main activity and closes the host activity, then log a
 * click event that names the page.
 */
package io.zaltevia.guide.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.guide.R
import io.zaltevia.guide.databinding.ItemStartGuideLayoutBinding
import io.zaltevia.guide.sensor.GuidePointHelper
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import io.zaltevia.lib_core.utils.SystemUtil
import io.zaltevia.view.list.BindingViewHolder
import me.jessyan.autosize.utils.AutoSizeUtils
import androidx.recyclerview.widget.RecyclerView

class NewGuideAdapter: RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * The flag is written before navigating. The host is finished only when the view's context is
     * an Activity; with any other context the guide screen stays open.
     */
    private fun jumpToMain(context: Context) {
        SharePreferencesUtil.getInstance().putBoolean("APP_CONFIG", "sp_show_guide", true)
        ARouter.getInstance()
            .build("/app/MainActivity")
            .navigation()
        if(context is Activity) {
            (context as Activity).finish()
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val itemStartGuideLayoutBinding = holder.binding as ItemStartGuideLayoutBinding

        // The branches cover positions 0 to 2, matching getItemCount. Pages 0 and 1 show skip and
        // hide start, and the last page swaps the two.
        when(position) {
            0 -> {
                itemStartGuideLayoutBinding.ivGuideLeft.setImageResource(R.mipmap.guide_left1)
                itemStartGuideLayoutBinding.ivGuideRight.setImageResource(R.mipmap.guide_right1)
                itemStartGuideLayoutBinding.tvGuideTipTop.setText(R.string.guide_tips_one_top)
                itemStartGuideLayoutBinding.tvGuideTipBottom.setText(R.string.guide_tips_one_bottom)
                itemStartGuideLayoutBinding.tvSkip.visibility = View.VISIBLE
                itemStartGuideLayoutBinding.tvStart.visibility = View.GONE
            }
            1 -> {
                itemStartGuideLayoutBinding.ivGuideLeft.setImageResource(R.mipmap.guide_left2)
                itemStartGuideLayoutBinding.ivGuideRight.setImageResource(R.mipmap.guide_right2)
                itemStartGuideLayoutBinding.tvGuideTipTop.setText(R.string.guide_tips_two_top)
                itemStartGuideLayoutBinding.tvGuideTipBottom.setText(R.string.guide_tips_two_bottom)
                itemStartGuideLayoutBinding.tvSkip.visibility = View.VISIBLE
                itemStartGuideLayoutBinding.tvStart.visibility = View.GONE
            }
            2 -> {
                itemStartGuideLayoutBinding.ivGuideLeft.setImageResource(R.mipmap.guide_left3)
                itemStartGuideLayoutBinding.ivGuideRight.setImageResource(R.mipmap.guide_right3)
                itemStartGuideLayoutBinding.tvGuideTipTop.setText(R.string.guide_tips_three_top)
                itemStartGuideLayoutBinding.tvGuideTipBottom.setText(R.string.guide_tips_three_bottom)
                itemStartGuideLayoutBinding.tvSkip.visibility = View.GONE
                itemStartGuideLayoutBinding.tvStart.visibility = View.VISIBLE
            }
        }

        // Listeners are set again on every bind, so each lambda captures the position of the page
        // currently bound. For example, binding position 2 logs a label that numbers the page as
        // 3.
        itemStartGuideLayoutBinding.tvStart?.clickNoFast {
            jumpToMain(it.context)
            GuidePointHelper.startPageClick("开屏页${position + 1}开启使用")
        }
        itemStartGuideLayoutBinding.tvSkip?.clickNoFast {
            jumpToMain(it.context)
            GuidePointHelper.startPageClick("开屏页${position + 1}跳过")
        }
    }

    /**
     * This count must stay in step with the position branches in onBindViewHolder.
     */
    override fun getItemCount() = 3


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemStartGuideLayoutBinding = ItemStartGuideLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The adjustment runs once per created holder, so reused holders keep it. Margins are in
        // AutoSize mm: left 210, top 80 + 229 = 309, converted to px. requestLayout makes the
        // changed params take effect.
        if (!SystemUtil.isDesignHeight720() && !SystemUtil.isVerticalScreen()) {
            val lp =itemStartGuideLayoutBinding.ivGuideLeft.layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin = AutoSizeUtils.mm2px(parent.context, 210f)
            lp.topMargin = AutoSizeUtils.mm2px(parent.context, (80 + 229).toFloat())
            itemStartGuideLayoutBinding.ivGuideLeft.requestLayout()
        }

        return BindingViewHolder(itemStartGuideLayoutBinding)
    }
}
