/*
 * Handles what happens around login and logout. On logout it records a token-expired marker and
 * the encrypted user id in MMKV, then clears the user. On login it stores the new user and sets up
 * analytics again. Both paths pause active playback, mark the media machine for refresh, notify
 * the playlist and post USER_REFRESH so that listeners reload. It also opens the login screen, and
 * opens web pages for the two agreement documents after a network check.
 */
package io.zaltevia.app.login.helper

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import io.zaltevia.app.login.R
import io.zaltevia.app.point.LoginPointHelper
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.datase.bean.User
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.utils.AppInfoUtils
import io.zaltevia.lib_core.utils.DeviceUtil
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import io.zaltevia.sensors.BaseSensorParamBean
import io.zaltevia.sensors.SensorsDataManager

object LoginHelper {

    /**
     * With isforce true only the success toast is skipped; every cleanup step still runs.
     */
    fun onLogoutSuccess(isforce:Boolean = false) {
        //先记录下，做痕迹
        var mmkv = SharePreferencesUtil.getInstance().getMmkv(App.instance, "zaltevia_car_normal")
        // The marker is written only when the store exists and an encrypted uid is present. It
        // runs before logout() so that the uid comes from the session being ended.
        if (mmkv != null&& !TextUtils.isEmpty(FdUserManager.getEncryptedUid())) {
            mmkv.putBoolean("is_token_expired",true)
            mmkv.putString("user_id_when_login_out",FdUserManager.getEncryptedUid())
        }

        //清除下用户信息
        FdUserManager.logout()
        MediaMachine.refresh = true
        stopMedia()
        PlayListManager.onUserChange()
        //删除用户信息
        SensorsDataManager.getInstance().clearBaseInfo(DeviceUtil.getDeviceModel(),AppInfoUtils.getChannel(App.instance))

        FEvent.get<Unit>("USER_REFRESH").post(Unit)
        if(!isforce){
            R.string.login_out_success.getString().toast()
        }
    }

    fun startLogin(context: Context?) {
        context?.let {
            ARouter.getInstance().build("/login/LoginActivity").navigation()
        }
    }

    /**
     * 停掉正在播放的音频
     */
    private fun stopMedia() {
        val machine = MediaMachine
        // Acts only when MediaMachine is in state 3; in any other state playback is left alone.
        // The pause is sent as a MEDIA_ACTION event, and the current media is rebuilt as ready
        // while the event bean is set up.
        if (machine.state == 3) {
            FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                action = MediaAction.PAUSE

                //preload下
                machine.buildReadyMediaByBook(machine.currentMedia)
            })
        }
    }

    //登录成功
    fun onLoginSuccess(context: Activity?, user: User) {
        // When the activity is null nothing runs, not even storing the user.
        context?.let { con ->
            R.string.login_success.getString().toast()
            MediaMachine.refresh = true
            stopMedia()
            PlayListManager.onUserChange()
            FdUserManager.updateUser(user)

            FEvent.get<Unit>("USER_REFRESH").post(Unit)

            // The user is read back after updateUser, so analytics log in with the stored user's
            // encrypted uid.
            var userInfo = FdUserManager.getUser()
            SensorsDataManager.getInstance().login(userInfo?.encryptedUid)

            val sensorsBaseBean = BaseSensorParamBean()
            sensorsBaseBean.setPlatform("车载APK")
            sensorsBaseBean.setModel(DeviceUtil.getDeviceModel())
            sensorsBaseBean.setStatus(FdUserManager.getUserStatus())
            sensorsBaseBean.setChannel(AppInfoUtils.getChannel(con))
            SensorsDataManager.getInstance().initBaseInfo(sensorsBaseBean)

            LoginPointHelper.loginSuccess()
            // Subscribers get the launching intent's "from" extra, or an empty string, to decide
            // where to go after login.
            FEvent.get<String>("AFTER_USER_LOGIN_JUMP").post(con.intent?.getStringExtra("from") ?: "")
        }
    }

    fun onLoginError(context: Context?) {
        context?.let {
            R.string.login_qrCode_error.getString().toast()
        }
    }

    fun jumpPrivate(context: Context?) {
        context ?: return
        // Without a connection a toast is shown and no page opens; jumpProtocol applies the same
        // check.
        if (!NetWorkUtils.isNetConnect(context)) {
            "网络不给力,请检查网络设置".toast()
            return
        }
        ARouter.getInstance().build("/web/ContainerActivity")
                .withString("ARGUMENT_URL","https://hybrid.app.example/app/eula/index.html?type=1&tab=1&refer_page=car")
            .navigation()
    }

    fun jumpProtocol(context: Context?) {
        context ?: return
        if (!NetWorkUtils.isNetConnect(context)) {
            "网络不给力,请检查网络设置".toast()
            return
        }
        ARouter.getInstance().build("/web/ContainerActivity")
            .withString("ARGUMENT_URL", "https://c.app.example/openplatform/openplatform.eula/?tab=2")
            .navigation()
    }
}
