/*
 * Shows the current user's login and membership state in a panel built from view_user_panel.
 * Construction inflates the binding into this view and runs updateUserStatus once; callers run it
 * again whenever the user changes. The user role is mapped to one of three status constants stored
 * in mUserStatus. That value picks either a login group with a placeholder avatar, or a user group
 * with avatar, name, a config-driven activity prompt and a renew or open-VIP button. Every click
 * first records a tracking event, then starts login or payment.
 */
package io.zaltevia.car.view.userpanel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.R
import io.zaltevia.car.databinding.ViewUserPanelBinding
import io.zaltevia.car.pay.PayHelper
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.car.utils.UserActionHelper
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.user.FdUserRole
import io.zaltevia.lib_core.utils.imageloader.base.FdImageLoader
import kotlin.jvm.JvmOverloads

class UserPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds one of the USER_STATUS_* constants; it is rewritten at the start of every
     * updateUserStatus call and only read inside it.
     */
    private var mUserStatus = 0

    private lateinit var mBinding:ViewUserPanelBinding
    init {
        // attachToParent is true, so the layout root becomes a child of this RelativeLayout; this
        // must run before init(), because updateUserStatus reads mBinding.
        mBinding = DataBindingUtil.inflate<ViewUserPanelBinding>(
            LayoutInflater.from(context),R.layout.view_user_panel,
            this, true
        )
        init()
    }

    private fun init() {
        updateUserStatus()
    }

    /**
     * Each call reassigns visibility, texts, images and click listeners, replacing the listeners
     * set by earlier calls, so it can be re-run after login or purchase.
     */
    fun updateUserStatus(){
        val userInfo = FdUserManager.getUser()
        val userRole = FdUserManager.getUserRole()

        // Mapping is by status value: an expired VIP still counts as VIP and gets the renew
        // button, experience users count as non-VIP, and any unmatched status falls back to not
        // logged in.
        when(userRole.status){
            FdUserRole.NON_LOGIN.status,FdUserRole.OTHER.status ->
                mUserStatus = USER_STATUS_NO_LOGIN

            FdUserRole.VIP.status,FdUserRole.VIP_EXPIRED.status ->
                mUserStatus = USER_STATUS_VIP

            FdUserRole.EXPERIENCE.status,
            FdUserRole.EXPERIENCE_EXPIRED.status,
            FdUserRole.NO_VIP.status,
            FdUserRole.NO_VIP.status
            ->
                mUserStatus = USER_STATUS_NO_VIP

            else ->
                mUserStatus = USER_STATUS_NO_LOGIN
        }

        //未登录状态
        if(mUserStatus == USER_STATUS_NO_LOGIN){
            mBinding.groupLogin.visibility = View.VISIBLE
            mBinding.groupUser.visibility = View.GONE
            mBinding.tvLogin.setOnClickListener {
                Sensor365Helper.clickRecommend(LoginPointBean(
                    click_type = "登录"
                ))
                LoginHelper.startLogin(context)
            }
            // Loads the local placeholder explicitly, so after logout the avatar does not keep
            // showing the previous user's photo.
            FdImageLoader.with(context)
                    .loadModel(R.mipmap.user_holder)
                    .into(mBinding.ivAvatar)
        }
        else{
            // userInfo may be null here, making avatarUrl null; the same user_holder resource is
            // set as placeholder and error image.
            val avatarUrl = userInfo?.profilePhoto
            mBinding.groupLogin.visibility = View.GONE
            mBinding.groupUser.visibility = View.VISIBLE
            FdImageLoader.with(context)
                .loadModel(avatarUrl)
                .placeholder(R.mipmap.user_holder)
                .errorPic(R.mipmap.user_holder)
                .into(mBinding.ivAvatar)

            // Name fallback order is non-empty nickname, then userNo, then empty string; for
            // example, nickName "" with userNo "1024" shows "1024".
            mBinding.tvName.text = if (userInfo?.nickName.isNullOrEmpty()) {
                userInfo?.userNo ?: ""
            } else {
                userInfo?.nickName
            }

            //设置副标题
            if(ApolloConfigManager.getActivityConfig().activityPrompt.isNullOrEmpty()){
                mBinding.tvActivityDes.visibility = View.GONE
            }
            else{
                mBinding.tvActivityDes.visibility = View.VISIBLE
                mBinding.tvActivityDes.setText(ApolloConfigManager.getActivityConfig().activityPrompt)
            }
            //设置按钮
            if(mUserStatus == USER_STATUS_VIP){
                // Reached for both VIP and VIP_EXPIRED, so an expired VIP also sees the renew
                // label and the getVipExpiredStr description.
                mBinding.tvAction.setBackgroundResource(R.drawable.bg_66000000_corner)
                mBinding.tvAction.setText(getString(R.string.user_login_renew))
                mBinding.tvUserDes.setText(UserActionHelper.getVipExpiredStr(context))
                mBinding.tvAction.setOnClickListener {
                    Sensor365Helper.clickRecommend(LoginPointBean(
                        click_type = "续费VIP"
                    ))
                    PayHelper.startRenew(context,it)
                }
            }else{
                mBinding.tvAction.setBackgroundResource(R.drawable.bg_gdt_ff7214_e62929_corner)
                mBinding.tvAction.setText(getString(R.string.user_login_open_vip))
                // Compares the whole role object from a fresh getUserRole call, not its status;
                // NO_VIP and any other role get the generic open description.
                if (FdUserManager.getUserRole() == FdUserRole.EXPERIENCE) {
                    mBinding.tvUserDes.setText(UserActionHelper.getVipExpiredStr(context))
                } else if (FdUserManager.getUserRole() == FdUserRole.EXPERIENCE_EXPIRED) {
                    mBinding.tvUserDes.setText(getString(R.string.user_no_vip_des))
                } else {
                    mBinding.tvUserDes.setText(getString(R.string.user_open_des))
                }
                mBinding.tvAction.setOnClickListener {
                    // The tracked click_type is the same string resource that is shown as the
                    // button label.
                    Sensor365Helper.clickRecommend(LoginPointBean(
                        click_type = getString(R.string.user_login_open_vip)
                    ))
                    PayHelper.startOpen(context,it)
                }
            }
        }

    }

    /**
     * Values stored in mUserStatus; they are only compared within this view.
     */
    companion object {

        const val USER_STATUS_NO_LOGIN = 0

        const val USER_STATUS_VIP = 1

        const val USER_STATUS_NO_VIP = 2
    }
}
