/*
 * Shows a paged onboarding guide whose pager and indicator strip adapt to screen orientation.
 * onCreate inflates the layout and chooses vertical or horizontal paging. It installs
 * NewGuideAdapter and builds one indicator image per adapter page. The page-change callback then
 * marks only the indicator at the selected position and reports the shown page through
 * GuidePointHelper. Indicator clicks and swipes both go through the pager's current item, so the
 * callback is the single place that updates indicator selection.
 */
package io.zaltevia.guide

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.simple.SimpleBaseModel
import io.zaltevia.common.simple.SimpleBaseView
import io.zaltevia.common.simple.SimplePresenter
import io.zaltevia.guide.adapter.NewGuideAdapter
import io.zaltevia.guide.databinding.ActivityStartGuideLayoutBinding
import io.zaltevia.guide.sensor.GuidePointHelper
import io.zaltevia.lib_core.utils.SystemUtil
import me.jessyan.autosize.utils.AutoSizeUtils.mm2px

@AndroidEntryPoint
@Route(path = "/guide/NewGuideActivity")
class NewGuideActivity: Hilt_NewGuideActivity<SimplePresenter, SimpleBaseView, SimpleBaseModel>(), SimpleBaseView {
    lateinit var activityStartGuideLayoutBinding: ActivityStartGuideLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityStartGuideLayoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_start_guide_layout)
        // The background is replaced only in portrait; landscape keeps whatever the layout
        // declares.
        activityStartGuideLayoutBinding.guideParent.takeIf {
            SystemUtil.isVerticalScreen()
        }?.setBackgroundResource(R.mipmap.new_guide_port_bg)

        activityStartGuideLayoutBinding.vpMain.orientation =
            if (SystemUtil.isVerticalScreen()) ViewPager2.ORIENTATION_VERTICAL else ViewPager2.ORIENTATION_HORIZONTAL

        activityStartGuideLayoutBinding.vpMain.adapter = NewGuideAdapter()
        activityStartGuideLayoutBinding.vpMain.registerOnPageChangeCallback(mOnPageChangeCallback)

        val llIndicator = activityStartGuideLayoutBinding.llIndicator
        val width: Int
        val height: Int

        // Size is swapped by orientation, in AutoSize mm units converted to px. Portrait gives
        // bars 6 mm wide and 80 + 80 = 160 mm tall stacked vertically. Landscape gives bars 237 mm
        // wide and 6 mm tall laid out side by side.
        width = if (SystemUtil.isVerticalScreen()) {
            llIndicator.orientation = LinearLayout.VERTICAL
            mm2px(llIndicator.context, 6f)
        } else {
            llIndicator.orientation = LinearLayout.HORIZONTAL
            mm2px(llIndicator.context, 237f)
        }

        height = if (SystemUtil.isVerticalScreen()) {
            mm2px(llIndicator.context, (80 + 80).toFloat())
        } else {
            mm2px(llIndicator.context, 6f)
        }

        // The fallback of 3 applies only when no adapter is set. Here NewGuideAdapter is already
        // attached, so this is its fixed count of 3.
        val itemCount = activityStartGuideLayoutBinding.vpMain.adapter?.itemCount ?: 3
        for (i in 0 until itemCount) {
            val indicator = AppCompatImageView(llIndicator.context)
            indicator.setImageResource(R.drawable.indicator_selected_bg)
            indicator.clickNoFast {
                // 指示器点击也切换ViewPager2的选中页面
                activityStartGuideLayoutBinding.vpMain.setCurrentItem(i)
            }
            val params = LinearLayout.LayoutParams(width, height)
            llIndicator.addView(indicator, params)
        }
        // The pager starts on page 0, so its indicator is selected by hand here. This relies on
        // the loop above having added at least one child.
        val selectedIndicator = llIndicator.getChildAt(0)
        selectedIndicator.isSelected = true

        // In portrait the indicator column is re-anchored. The constraints are cloned, the bottom
        // and left anchors dropped, and the column pinned 24 mm from the parent's right edge.
        // Connecting both top and bottom to the parent centres it vertically.
        if (SystemUtil.isVerticalScreen()) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(activityStartGuideLayoutBinding.guideParent)
            constraintSet.clear(llIndicator.id, ConstraintSet.BOTTOM)
            constraintSet.clear(llIndicator.id, ConstraintSet.LEFT)
            constraintSet.connect(llIndicator.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, mm2px(llIndicator.context, 24f))
            constraintSet.connect(llIndicator.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraintSet.connect(llIndicator.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.applyTo(activityStartGuideLayoutBinding.guideParent)
        }
    }

    /**
     * This is created during construction, before onCreate. It touches the lateinit binding only
     * when a page is selected, after the binding has been assigned.
     */
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Position is zero-based while the label counts from one, so page 0 is reported with
            // the number 1.
            GuidePointHelper.startPageShow("开屏页${position + 1}")

            // Identity comparison selects only the child at the selected position and clears every
            // other indicator.
            for (view in activityStartGuideLayoutBinding.llIndicator.children) {
                view.isSelected = (view === activityStartGuideLayoutBinding.llIndicator.getChildAt(position))
            }
        }
    }
}
