/*
 * Connects the app to the car's media center, audio policy and vehicle info services from one
 * shared object. init, initMediaPolicy and initVehicleApi each start an SDK client and set a flag
 * from its readiness callback, and init's callback also registers mMusicClient and keeps the
 * returned token. The media center methods return silently until mIsMediaInitSuccess is true, then
 * pass that token. getAudioAttributes and pSDisplayId yield null or -1 until the policy and
 * vehicle flags are set.
 */
package io.zaltevia.common.media.carcontrol.mediacenter

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.view.Display
import com.ecarx.sdk.mediacenter.MediaCenterAPI
import com.ecarx.sdk.openapi.ECarXApiClient
import com.ecarx.sdk.policy.PolicyAPI
import com.ecarx.sdk.vehicle.VehicleAPI
import io.zaltevia.common.lifecycle.CommonLifeCycle
import kotlin.jvm.JvmStatic

object CarMediaModule: ICarMediaModule {

    var mIsMediaInitSuccess = false
    var mIsMediaFocusInitSuccess = false
    var mIsVehicleInitSuccess = false

    var mPolicyAPI : PolicyAPI? = null
    var mVehicleAPI : VehicleAPI? = null

    /**
     * Set by getToken from registerMusic; the guarded media center calls pass it as their first
     * argument.
     */
    var mMeidaModuleToken: Any = ""

    /**
     * Built on first use and then reused, so each playback-state update sends the same instance.
     */
    val mMusicPlaybackInfo by lazy {
        MyMusicPlaybackInfo()
    }

    val mMusicClient by lazy {
        return@lazy CustomMusicClient()
    }

    // 当前媒体源类型
    var mCurrentType = 6

    /**
     * Runs only inside init's ready callback, right after mIsMediaInitSuccess has been set.
     */
    private fun getToken(context: Context) {
        val token = MediaCenterAPI.get(context).registerMusic(context.getPackageName(), mMusicClient)
        this.mMeidaModuleToken = token
    }

    // Reports the current source type and playback state to the media center
    override fun updateCurrentMedia(context: Context) {

        if (!mIsMediaInitSuccess) {
            return
        }

        MediaCenterAPI.get(context).updateCurrentSourceType(mMeidaModuleToken, mCurrentType)
        MediaCenterAPI.get(context).updateMusicPlaybackState(mMeidaModuleToken, mMusicPlaybackInfo)
    }

    /**
     * 更新错误信息
     *
     * @param errMsg     错误信息
     */
    override fun updateErrorMsg(context: Context, errMsg: String) {
        if (!mIsMediaInitSuccess) {
            return
        }

        //第一个参数是token，自行对应
        MediaCenterAPI.get(context).updateErrorMsg(mMeidaModuleToken, mCurrentType, errMsg)
    }



    /**
     * Readiness arrives through the callback; a false result leaves every guarded media center
     * call a no-op.
     */
    fun init(context: Context) {
        val mMediaCenterAPI = MediaCenterAPI.get(context)
        mMediaCenterAPI?.init(context, object : ECarXApiClient.Callback {
            override fun onAPIReady(ready: Boolean) {
                if (ready) {
                    mIsMediaInitSuccess = true
                    getToken(context)
                }
            }
        })
    }

    fun initMediaPolicy(context: Context) {
        try {
            mPolicyAPI = PolicyAPI.get(context)
            // The callback assigns the readiness value directly, so a later false report clears
            // the flag again.
            mPolicyAPI?.init(context) { p0 -> mIsMediaFocusInitSuccess = p0 }
        } catch (e: Throwable) {
            e.printStackTrace()

        }
    }


    /**
     * Its flag gates the display type 4 lookups in getAudioAttributes and pSDisplayId.
     */
    fun initVehicleApi(context: Context) {
        try {
            mVehicleAPI = VehicleAPI.get(context)
            mVehicleAPI?.init(context) { p0 -> mIsVehicleInitSuccess = p0 }
        } catch (e: Throwable) {
            e.printStackTrace()

        }
    }

    /**
     * Unlike the other guarded calls, exceptions thrown here are caught and printed.
     */
    override fun requestPlay(context: Context) {
        try {
            if (!mIsMediaInitSuccess) {
                return
            }
            MediaCenterAPI.get(context).requestPlay(mMeidaModuleToken)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateMediaList(context: Context) {
        if (!mIsMediaInitSuccess) {
            return
        }
        // A fresh MyMusicPlayListInfo is built for every call.
        MediaCenterAPI.get(context).updateMediaList(mMeidaModuleToken, MyMusicPlayListInfo())
    }

    /**
     * Returns null unless policy init succeeded, the SDK level is O or higher and the policy
     * service returns attributes.
     */
    @JvmStatic
    fun getAudioAttributes(): AudioAttributes? {
        if(!mIsMediaFocusInitSuccess){
            return null
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null
        }

        val audioAttributes = mPolicyAPI?.audioAttributes?:return null

        // With Bluetooth connected and vehicle info ready, MEDIA usage is resolved for display
        // type 4, a display that may itself be null; otherwise it is resolved without a display.
        val usage =
            if (CommonLifeCycle.bluetoothConnected && mIsVehicleInitSuccess) audioAttributes.getAudioAttributesUsage("MEDIA", mVehicleAPI?.carInfo?.getDisplay(4)) else audioAttributes.getAudioAttributesUsage("MEDIA")
        val contentType = audioAttributes.getAudioAttributesContentType("MUSIC")
        val audioAttributesBuilder =
            AudioAttributes.Builder().setUsage(usage).setContentType(contentType)
        return audioAttributesBuilder.build()
    }

    /**
     * Calls a public getDisplay method found by reflection on the context's class; a missing
     * method, a thrown error or a null display all give 0.
     */
    fun getCurrentDisplayId(activity: Context): Int {
        return try {
            val method = activity.javaClass.getMethod("getDisplay")
            method.isAccessible = true
            val display = method.invoke(activity)
            if (display != null) {
                return (display as Display).displayId
            }
            0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    // Id of display type 4, or -1 when unavailable
    val pSDisplayId: Int
        get() {
            if (!mIsVehicleInitSuccess) {
                return -1
            }
            // A null carInfo or display also falls through to -1.
            return (mVehicleAPI?.carInfo?.getDisplay(4)?.displayId)?:-1
        }
}
