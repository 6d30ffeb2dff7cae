/*
 * Overlay view that shows a one-time listening guide and records when it is dismissed. After
 * inflation it subscribes to the GUIDE_RECOMMEND_SHOW event, and each event runs
 * updateCoverPosition. That method uses the login state, the stored flags and the recorded media
 * to decide whether to show the overlay and where to place the cover highlight. Either button
 * reports a click through GuidePointHelper and calls hideGuide, which clears the flags so later
 * events leave the overlay hidden. The start button also posts initPosition on
 * GUIDE_LISTENER_CLICK.
 */
package io.zaltevia.guide.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import io.zaltevia.common.media.recorder.MediaRecorderManager
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.event.FEvent
import io.zaltevia.guide.R
import io.zaltevia.guide.databinding.GuideListenerViewLayoutBinding
import io.zaltevia.guide.sensor.GuidePointHelper
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import io.zaltevia.lib_core.utils.SystemUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class GuideListenerView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    val TAG = "GuideView"
    /**
     * Value posted with GUIDE_LISTENER_CLICK. It starts at 1 and becomes 2 only in layouts where
     * the cover is moved right; nothing sets it back to 1.
     */
    var initPosition = 1
    private val mGuideListenerViewLayoutBinding: GuideListenerViewLayoutBinding

    init {
        mGuideListenerViewLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.guide_listener_view_layout, this, true)
        mGuideListenerViewLayoutBinding?.let {
            it.tvGuideKnow.clickNoFast {
                hideGuide()
                GuidePointHelper.guidePopClick("听书引导弹窗", if (FdUserManager.isLoggedIn) "已登录" else "未登录", "知道了")
            }
            it.clStartPlay.clickNoFast {
                GuidePointHelper.guidePopClick("听书引导弹窗", if (FdUserManager.isLoggedIn) "已登录" else "未登录", if (FdUserManager.isLoggedIn) "立即收听" else "开始收听")
                hideGuide()
                // Tells listeners which position the cover was placed over, as set by the last
                // updateCoverPosition run.
                FEvent.get<Int>("GUIDE_LISTENER_CLICK").post(initPosition)
            }

        }
        // Only a LifecycleOwner host gets the observer. With any other context,
        // updateCoverPosition is never called and the overlay keeps the visibility from its
        // layout.
        if (context is LifecycleOwner) {
            FEvent.get<Unit>("GUIDE_RECOMMEND_SHOW").observe(context, Observer {
                updateCoverPosition()
            })
        }
    }

    /**
     * Hides the overlay and writes false to the flags that updateCoverPosition reads with a
     * default of true, so the next GUIDE_RECOMMEND_SHOW leaves it hidden. sp_first_login is
     * cleared only for a logged-in user, so a guest dismissal still lets the logged-in guide
     * appear later.
     */
    private fun hideGuide() {
        visibility = GONE
        SharePreferencesUtil.getInstance().putBoolean("APP_CONFIG", "sp_not_login_first_in_recommend", false)
        if (FdUserManager.isLoggedIn) {
            SharePreferencesUtil.getInstance().putBoolean("APP_CONFIG", "sp_first_login", false)
        }
    }

    /**
     * Chooses between the guest guide and the logged-in guide. Each path shows the overlay only
     * while its stored flag is still true, sets the message, and resizes or moves ivGuideCover
     * using mm values that AutoSizeUtils converts to pixels.
     */
    private fun updateCoverPosition() {
        if (!FdUserManager.isLoggedIn) {
            val sp_first_in = SharePreferencesUtil.getInstance().getBoolean("APP_CONFIG", "sp_not_login_first_in_recommend", true)
            if (!sp_first_in) {
                return
            }
            GuidePointHelper.guidePopShow("听书引导弹窗")
            visibility = VISIBLE
            mGuideListenerViewLayoutBinding.tvGuideLoginMsg.setText(R.string.first_not_login_msg)
            val ivGuideCover = mGuideListenerViewLayoutBinding.ivGuideCover
            val layoutParams = ivGuideCover.layoutParams
            // Without margin params the cover keeps its laid-out size, but the overlay is still
            // shown.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // Example: a screen with a 720 design height gets a 441x502 cover at left 756 and
                // top 100, and initPosition 2, so the start button posts 2.
                if (SystemUtil.isDesignHeight720()) {
                    layoutParams.width = AutoSizeUtils.mm2px(ivGuideCover.context, 441F)
                    layoutParams.height = AutoSizeUtils.mm2px(ivGuideCover.context, 502F)
                    layoutParams.topMargin = AutoSizeUtils.mm2px(ivGuideCover.context, 100F)
                    layoutParams.leftMargin = AutoSizeUtils.mm2px(ivGuideCover.context, 756F)
                    initPosition = 2
                } else if (SystemUtil.isVerticalScreen()) {
                    layoutParams.leftMargin = AutoSizeUtils.mm2px(ivGuideCover.context, 40F)
                } else {
                    layoutParams.width = AutoSizeUtils.mm2px(ivGuideCover.context, 403F)
                    layoutParams.height = AutoSizeUtils.mm2px(ivGuideCover.context, 454F)
                    layoutParams.topMargin = AutoSizeUtils.mm2px(ivGuideCover.context, 494F)
                    layoutParams.leftMargin = AutoSizeUtils.mm2px(ivGuideCover.context, 40F)
                }
            }
            ivGuideCover.requestLayout()
        } else {
            val sp_first_in = SharePreferencesUtil.getInstance().getBoolean("APP_CONFIG", "sp_first_login", true)
            val allRecorder = MediaRecorderManager.getRecorderDao().getAllData()
            // The logged-in guide appears only on the first login, and only when the recorder
            // database returns no entries (null or empty).
            if (sp_first_in && (allRecorder.isNullOrEmpty() || allRecorder.size <= 0)) {
                visibility = VISIBLE
                GuidePointHelper.guidePopShow("听书引导弹窗")
                if (FdUserManager.isUserVip()) {
                    mGuideListenerViewLayoutBinding.tvGuideLoginMsg.setText(R.string.first_vip_login_no_record_msg)
                } else {
                    mGuideListenerViewLayoutBinding.tvGuideLoginMsg.setText(R.string.first_login_no_record_msg)
                }
                val ivGuideCover = mGuideListenerViewLayoutBinding.ivGuideCover
                val layoutParams = ivGuideCover.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    if (SystemUtil.isDesignHeight720()) {
                        layoutParams.width = AutoSizeUtils.mm2px(ivGuideCover.context, 441F)
                        layoutParams.height = AutoSizeUtils.mm2px(ivGuideCover.context, 502F)
                        layoutParams.topMargin = AutoSizeUtils.mm2px(ivGuideCover.context, 100F)
                        layoutParams.leftMargin = AutoSizeUtils.mm2px(ivGuideCover.context, 756F)
                        initPosition = 2
                    } else if (SystemUtil.isVerticalScreen()) {
                        // For VIP users the cover shifts right (290 in portrait, 348 in landscape)
                        // and initPosition becomes 2; other users stay at left 40.
                        if (FdUserManager.isUserVip()) {
                            initPosition = 2
                            layoutParams.leftMargin = AutoSizeUtils.mm2px(ivGuideCover.context, 290F)
                        } else {
                            layoutParams.leftMargin = AutoSizeUtils.mm2px(ivGuideCover.context, 40F)
                        }
                    } else {
                        layoutParams.width = AutoSizeUtils.mm2px(ivGuideCover.context, 403F)
                        layoutParams.height = AutoSizeUtils.mm2px(ivGuideCover.context, 454F)
                        layoutParams.topMargin = AutoSizeUtils.mm2px(ivGuideCover.context, 494F)
                        if (FdUserManager.isUserVip()) {
                            initPosition = 2
                            layoutParams.leftMargin = AutoSizeUtils.mm2px(ivGuideCover.context, 348F)
                        } else {
                            layoutParams.leftMargin = AutoSizeUtils.mm2px(ivGuideCover.context, 40F)
                        }
                    }
                }
                ivGuideCover.requestLayout()
            }
        }
    }


    /**
     * Consumes every touch that reaches the overlay, so taps do not fall through to views beneath
     * it while it is visible; the two buttons still receive their own clicks.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }


}
