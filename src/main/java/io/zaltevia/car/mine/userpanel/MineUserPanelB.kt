/*
 * A RelativeLayout panel that shows the current user's avatar, name or status line, a description
 * and one action button, with content chosen from FdUserManager's role. Construction inflates the
 * binding and runs updateUserStatus once, and callers run it again to refresh the panel. While
 * attached, the panel observes the "USER_CLOCK_ACTIVITY_REFRESH" event. On that event it reapplies
 * the clock-activity state from ApolloConfigManager, but only when the status saved in mUserStatus
 * is VIP.
 */
package io.zaltevia.car.mine.userpanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.R
import io.zaltevia.car.databinding.ViewMineUserPanelBBinding
import io.zaltevia.car.pay.PayHelper
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.car.utils.UserActionHelper
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.getColor
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.user.FdUserRole
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.imageloader.base.FdImageLoader
import org.jetbrains.anko.textColor

class MineUserPanelB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), Observer<Unit> {
    /**
     * Coarse statuses that every user role is collapsed into; they pick the branch
     * updateUserStatus builds.
     */
    companion object {
        const val USER_STATUS_NO_LOGIN = 0
        const val USER_STATUS_VIP = 1
        const val USER_STATUS_NO_VIP = 2
    }

    private lateinit var mBinding: ViewMineUserPanelBBinding
    var mListener: MineUserListener? = null
    /**
     * Written only by updateUserStatus and read by onChanged, so a refresh event acts on the
     * status from the last update.
     */
    private var mUserStatus = USER_STATUS_NO_LOGIN

    init {
        // attachToParent is true, so the layout's views become children of this RelativeLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mine_user_panel_b, this, true)
        init()
    }

    private fun init() {
        updateUserStatus()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so the matching removeObserver in
        // onDetachedFromWindow is what releases this view from the event source.
        FEvent.get<Unit>("USER_CLOCK_ACTIVITY_REFRESH").observeForever(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FEvent.get<Unit>("USER_CLOCK_ACTIVITY_REFRESH").removeObserver(this)
    }

    /**
     * When participating and finished, it shows expiry text and the signed card; when
     * participating but not finished, it shows the activity text and the sign card. When not
     * participating, only the text changes and both cards keep their visibility.
     */
    private fun updateClockStatus() {
        when {
            ApolloConfigManager.getClockConfigBean().isParticipate -> {
                if (ApolloConfigManager.getClockConfigBean().isFinished) {
                    mBinding.tvDes.text = UserActionHelper.getVipExpiredStr(context)
                    mBinding.includeMineClockSign.clClockSign.visibility = View.GONE
                    mBinding.includeMineClockSigned.clClockSigned.visibility = View.VISIBLE
                } else {
                    mBinding.tvDes.text = getString(R.string.user_clock_activity_desc)
                    mBinding.includeMineClockSign.clClockSign.visibility = View.VISIBLE
                    mBinding.includeMineClockSigned.clClockSigned.visibility = View.GONE
                }
            }
            else -> mBinding.tvDes.text = UserActionHelper.getVipExpiredStr(context)
        }
    }

    fun setUserPanelListener(listener: MineUserListener) {
        mListener = listener
    }

    fun updateUserStatus() {
        // The handler is replaced on each call; findNavController needs this view inside a
        // navigation host when clicked.
        mBinding.llSetting.clickNoFast {
            findNavController().navigate(R.id.settingFragment)
        }
        val user = FdUserManager.getUser()
        // VIP_EXPIRED maps to VIP, so expired members get the renew button; unknown statuses fall
        // back to not logged in.
        mUserStatus = when (FdUserManager.getUserRole().status) {
            FdUserRole.NON_LOGIN.status, FdUserRole.OTHER.status -> USER_STATUS_NO_LOGIN
            FdUserRole.VIP.status, FdUserRole.VIP_EXPIRED.status -> USER_STATUS_VIP
            FdUserRole.EXPERIENCE.status, FdUserRole.EXPERIENCE_EXPIRED.status, FdUserRole.NO_VIP.status -> USER_STATUS_NO_VIP
            else -> USER_STATUS_NO_LOGIN
        }
        if (USER_STATUS_NO_LOGIN == mUserStatus) {
            mBinding.tvDes.apply {
                // Inside this apply, textColor targets tvDes, while tvStatus is reached through
                // mBinding.
                textColor = getColor(R.color.color_FDD000)
                mBinding.tvStatus.text = getString(R.string.user_nologin_action)
                text = getString(R.string.user_mine_login_des)
            }
            mBinding.tvLoginOrPay.apply {
                text = getString(R.string.user_login_action)
                clickNoFast {
                    Sensor365Helper.clickMine(LoginPointBean().apply { click_type = "登录" })
                    LoginHelper.startLogin(context)
                }
            }
            FdImageLoader.with(context).loadModel(R.mipmap.user_holder).into(mBinding.ivAvatar)
        } else {
            mBinding.ivAvatar.loadCorner(context, user?.profilePhoto, holder = R.mipmap.user_holder)
            val nickName = user?.nickName
            // Uses userNo when the nickname is null or empty, and an empty string when there is no
            // user.
            mBinding.tvStatus.text = if (nickName.isNullOrEmpty()) user?.userNo ?: "" else user?.nickName
            if (USER_STATUS_VIP == mUserStatus) {
                mBinding.tvLoginOrPay.apply {
                    text = "立即续费"
                    clickNoFast {
                        Sensor365Helper.clickMine(LoginPointBean().apply { click_type = "续费VIP" })
                        // it is the clicked view, passed on to PayHelper.
                        PayHelper.startRenew(context, it)
                    }
                }
                mBinding.tvDes.apply {
                    textColor = getColor(R.color.white)
                    // This branch sets no text of its own; updateClockStatus decides what tvDes
                    // says.
                    updateClockStatus()
                }
            } else {
                mBinding.tvDes.apply {
                    textColor = getColor(R.color.color_FDD000)
                    // EXPERIENCE shows expiry text, EXPERIENCE_EXPIRED a no-VIP text, and NO_VIP
                    // the open-VIP text.
                    if (FdUserManager.getUserRole() == FdUserRole.EXPERIENCE) {
                        text = UserActionHelper.getVipExpiredStr(context)
                    } else if (FdUserManager.getUserRole() == FdUserRole.EXPERIENCE_EXPIRED) {
                        text = getString(R.string.user_no_vip_des)
                    } else {
                        text = getString(R.string.user_open_des)
                    }
                }
                mBinding.tvLoginOrPay.apply {
                    text = getString(R.string.user_login_open_vip)
                    clickNoFast {
                        Sensor365Helper.clickMine(LoginPointBean().apply { click_type = "开通VIP" })
                        PayHelper.startOpen(context, it)
                    }
                }
            }
        }
    }

    /**
     * Ignored for other statuses, because only the VIP layout shows clock state.
     */
    override fun onChanged(t: Unit?) {
        if (USER_STATUS_VIP == mUserStatus) updateClockStatus()
    }
}
