/*
 * Singleton that ties config-driven offline key-data uploading to an activity's lifecycle. launch
 * keeps the activity through a soft reference, observes its lifecycle, takes it as the completion
 * listener and asks the contract presenter for the upload config. success and failed both start
 * uploading only when switchOn is set. onDestroy stops the task and drops the activity, the
 * listener and the executor.
 */
package io.zaltevia.keydata

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.zaltevia.keydata.callback.OnCompleteListener
import io.zaltevia.keydata.contract.GetUploadKeyDataContract
import io.zaltevia.keydata.helper.GlobalUploadTaskExecutor
import io.zaltevia.keydata.helper.MediaKeyDataRecordHelper
import io.zaltevia.keydata.model.UploadConfigData
import java.lang.ref.SoftReference

/**
 * keyData相关功能提供者：读取上传配置，按配置启动离线数据上传任务，
 * 并通过 onComplete 主动通知调用者。
 */
class KeyDataSyncLauncher private constructor() : DefaultLifecycleObserver, GetUploadKeyDataContract.UploadKeyView {

    //显示各种模态对话框
    override fun showDialog() {
    }

    /**
     * Every dialog and toast override here is empty, so presenter UI requests show nothing.
     */
    override fun showDialog(msg: String?) {
    }

    override fun hideDialog() {
    }

    //短暂的提示文字显示
    override fun shortShow(strId: Int) {
    }

    override fun shortShow(msg: String?) {
    }

    override fun showErrorMessage(idRes: Int) {
    }

    override fun showErrorMessage(err: String?) {
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mOnCompleteListener = null
        // The task is stopped before the executor reference is dropped, because once it is nulled
        // nothing here can reach the task.
        globalUploadTaskExecutor?.stopUploadTask()
        globalUploadTaskExecutor = null
        actWeakReference = null
    }

    /**
     * A soft reference keeps the singleton from pinning the activity; once it is cleared, begin
     * and getActivityContext see null.
     */
    private var actWeakReference: SoftReference<AppCompatActivity>? = null
    private var globalUploadTaskExecutor: GlobalUploadTaskExecutor? = null
    var mOnCompleteListener: OnCompleteListener? = null
    /**
     * Defaults to 5 until a config arrives, then begin replaces it with intervalSeconds; nothing
     * in this class reads it.
     */
    var uploadIntervalSeconds = 5

    companion object {
        val instance: KeyDataSyncLauncher by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            KeyDataSyncLauncher()
        }
    }

    fun launch(activity: AppCompatActivity?) {
        if (activity == null) return
        actWeakReference = SoftReference(activity)
        //生命周期管理
        activity.lifecycle.addObserver(this)
        // The activity must implement OnCompleteListener, or this cast throws ClassCastException.
        mOnCompleteListener = activity as OnCompleteListener
        //读取配置
        val presenter = GetUploadKeyDataContract.P(this)
        presenter.getConfig()
    }

    private fun begin(uploadConfig: UploadConfigData?) {
        val actTmp = actWeakReference?.get()
        // Aborts when the activity is gone, whether the reference was cleared by the garbage
        // collector or by onDestroy.
        if (actTmp == null) return
        if (uploadConfig != null) {
            uploadIntervalSeconds = uploadConfig.intervalSeconds
            globalUploadTaskExecutor = GlobalUploadTaskExecutor()
            // Example: offlineIntervalSeconds 30 gives a delay of 30L; the block uses the
            // application context rather than the activity.
            globalUploadTaskExecutor?.beginUploadTaskWithDelay(uploadConfig.offlineIntervalSeconds.toLong()) {
                MediaKeyDataRecordHelper.uploadOfflineKeyData(actTmp.applicationContext)
            }
        }
    }

    /**
     * 成功回调
     */
    override fun success(uploadConfig: UploadConfigData) {
        if (uploadConfig.switchOn)
            begin(uploadConfig)
    }

    /**
     * 失败回调
     */
    override fun failed(uploadConfig: UploadConfigData?) {
        // Here the config may be null, which is treated the same as switched off.
        if (uploadConfig?.switchOn == true)
            begin(uploadConfig)
    }

    override fun getActivityContext(): AppCompatActivity? {
        return actWeakReference?.get()
    }
}
