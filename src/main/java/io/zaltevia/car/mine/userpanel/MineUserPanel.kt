/*
 * Shows the signed-in user's avatar, name, description and one action button, laid out by their
 * role. updateUserStatus folds the role from FdUserManager into one of three panel states and
 * stores it in mUserStatus. It then fills the views and sets the button to log in, renew or open
 * VIP. It runs once at construction and can be called again to refresh. While attached, the panel
 * observes the "USER_CLOCK_ACTIVITY_REFRESH" event, and onChanged reads mUserStatus so that only
 * the VIP state re-runs updateClockStatus.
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
import io.zaltevia.car.databinding.ViewMineUserPanelBinding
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

class MineUserPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), Observer<Unit> {
    /**
     * Several user roles collapse into these three values, which decide the button and description
     * shown.
     */
    companion object {
        const val USER_STATUS_NO_LOGIN = 0//未登录
        const val USER_STATUS_VIP = 1//VIP用户
        const val USER_STATUS_NO_VIP = 2//非VIP用户
    }

    private var mBinding: ViewMineUserPanelBinding

    var mListener: MineUserListener? = null

    // USER_STATUS_NO_LOGIN 0 未登录
    // USER_STATUS_VIP 1 VIP用户
    // USER_STATUS_NO_VIP 2 非VIP
    private var mUserStatus: Int = 0

    init {
        // Inflating with attachToParent true makes the layout's views children of this
        // RelativeLayout, and it must come before init() because updateUserStatus writes to these
        // bindings.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mine_user_panel, this, true)
        init()
    }

    private fun init() {
        updateUserStatus()
    }

    /**
     * For example, a participant who has not finished gets the activity description and the sign
     * layout. A finished participant gets the VIP expiry text and the signed layout.
     */
    private fun updateClockStatus() {
        if (ApolloConfigManager.getClockConfigBean().isParticipate) {
            //参与
            if (ApolloConfigManager.getClockConfigBean().isFinished) {
                //已打卡完成
                mBinding.tvDes.text = UserActionHelper.getVipExpiredStr(context)

                mBinding.includeMineClockSign.clClockSign.visibility = View.GONE
                mBinding.includeMineClockSigned.clClockSigned.visibility = View.VISIBLE
            } else {
                mBinding.tvDes.text = getString(R.string.user_clock_activity_desc)

                mBinding.includeMineClockSign.clClockSign.visibility = View.VISIBLE
                mBinding.includeMineClockSigned.clClockSigned.visibility = View.GONE
            }
        } else {
            //未参与
            mBinding.tvDes.text = UserActionHelper.getVipExpiredStr(context)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // observeForever is not tied to a lifecycle, so the matching removeObserver on detach
        // keeps the panel from being notified after it leaves the window.
        FEvent.get<Unit>("USER_CLOCK_ACTIVITY_REFRESH").observeForever(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FEvent.get<Unit>("USER_CLOCK_ACTIVITY_REFRESH").removeObserver(this)
    }

    fun setUserPanelListener(listener: MineUserListener) {
        mListener = listener
    }

    fun updateUserStatus() {
        //设置跳转
        mBinding.llSetting.clickNoFast {
            findNavController().navigate(R.id.settingFragment)
        }

        val user = FdUserManager.getUser()
        // For example, VIP_EXPIRED maps to the VIP state and still gets the renew button.
        // EXPERIENCE_EXPIRED maps to the non-VIP state.
        when (FdUserManager.getUserRole().status) {
            FdUserRole.NON_LOGIN.status, FdUserRole.OTHER.status -> {
                mUserStatus = USER_STATUS_NO_LOGIN
            }
            FdUserRole.VIP.status, FdUserRole.VIP_EXPIRED.status -> {
                mUserStatus = USER_STATUS_VIP
            }
            FdUserRole.EXPERIENCE.status, FdUserRole.EXPERIENCE_EXPIRED.status -> {
                mUserStatus = USER_STATUS_NO_VIP
            }
            FdUserRole.NO_VIP.status -> {
                mUserStatus = USER_STATUS_NO_VIP
            }
            else -> {
                mUserStatus = USER_STATUS_NO_LOGIN
            }
        }
        // Not logged in: yellow description, login button, placeholder avatar and no activity
        // prompt.
        if (mUserStatus == USER_STATUS_NO_LOGIN) {
            mBinding.tvDes.textColor = getColor(R.color.color_FDD000)
            mBinding.tvStatus.text = getString(R.string.user_nologin_action)
            mBinding.tvDes.text = getString(R.string.user_mine_login_des)

            mBinding.tvLoginOrPay.text = getString(R.string.user_login_action)
            mBinding.tvLoginOrPay.clickNoFast {
                Sensor365Helper.clickMine(LoginPointBean().apply {

                    click_type = "登录"
                })
                LoginHelper.startLogin(context)
            }
            mBinding.tvActivityDes.visibility = View.GONE

            FdImageLoader.with(context)
                .loadModel(R.mipmap.user_holder)
                .into(mBinding.ivAvatar)
        } else {
            val avatar: String? = user?.profilePhoto
            mBinding.ivAvatar.loadCorner(
                context,
                avatar,
                holder = R.mipmap.user_holder
            )

            // A null or empty nickname falls back to userNo, and to an empty string when the user
            // or userNo is null.
            mBinding.tvStatus.text = if (user?.nickName.isNullOrEmpty()) {
                user?.userNo ?: ""
            } else {
                user?.nickName
            }
            //设置活动配置
            if (ApolloConfigManager.getActivityConfig().activityPrompt.isNullOrEmpty()) {
                mBinding.tvActivityDes.visibility = View.GONE
            } else {
                mBinding.tvActivityDes.visibility = View.VISIBLE
                mBinding.tvActivityDes.text = ApolloConfigManager.getActivityConfig().activityPrompt
            }

            if (mUserStatus == USER_STATUS_VIP) {
                mBinding.tvLoginOrPay.text = "立即续费"
                mBinding.tvLoginOrPay.clickNoFast {
                    Sensor365Helper.clickMine(LoginPointBean().apply {
                        click_type = "续费VIP"
                    })
                    PayHelper.startRenew(context,it)
                }
                // In this branch the description text is written only by updateClockStatus on the
                // next line.
                mBinding.tvDes.textColor = getColor(R.color.white)

                //更新打卡状态
                updateClockStatus()
            } else {
                mBinding.tvDes.textColor = getColor(R.color.color_FDD000)
                // The exact role is read again here because the non-VIP state covers EXPERIENCE,
                // EXPERIENCE_EXPIRED and NO_VIP, each with its own description.
                if (FdUserManager.getUserRole() == FdUserRole.EXPERIENCE) {//体验用户
                    mBinding.tvDes.text = UserActionHelper.getVipExpiredStr(context)
                } else if (FdUserManager.getUserRole() == FdUserRole.EXPERIENCE_EXPIRED) {//体验过期用户
                    mBinding.tvDes.text = getString(R.string.user_no_vip_des)
                } else {//未开通用户
                    mBinding.tvDes.text = getString(R.string.user_open_des)
                }
                mBinding.tvLoginOrPay.text = getString(R.string.user_login_open_vip)
                mBinding.tvLoginOrPay.clickNoFast {
                    Sensor365Helper.clickMine(LoginPointBean().apply {
                        click_type = "开通VIP"
                    })
                    PayHelper.startOpen(context, it)
                }
            }
        }
    }

    /**
     * Refresh events are ignored outside the VIP state, since updateClockStatus would overwrite
     * the role-specific description set there.
     */
    override fun onChanged(t: Unit?) {
        if (mUserStatus == USER_STATUS_VIP) {
            updateClockStatus()
        }
    }
}
