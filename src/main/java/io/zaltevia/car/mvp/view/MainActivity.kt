/*
 * Hosts the main screen. It binds a layout holding a bottom play-control view and a recent-play
 * view, adds two injected presenters to its lifecycle, and listens to FEvent channels and the
 * global audio-state receiver to keep those views current. Listeners are registered in onCreate
 * and removed in onDestroy, so the entries in registerReceiver and unRegisterReceiver must stay
 * paired by name and type. On resume it starts a media service when MediaCenterAPI returns null.
 * Configuration changes pause audio when the current display id differs from the saved one.
 */
package io.zaltevia.car.mvp.view

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.PlatformUtil
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.Navigation

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ecarx.sdk.mediacenter.MediaCenterAPI

import dagger.hilt.android.AndroidEntryPoint

import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.car.R
import io.zaltevia.car.databinding.ActivityMainBinding
import io.zaltevia.car.entity.CollectBean
import io.zaltevia.car.mvp.model.MainModel
import io.zaltevia.car.mvp.present.MainPresenter
import io.zaltevia.car.setting.PrivateSettingPresenter
import io.zaltevia.car.view.bottomcontrol.PlayControlPresenter
import io.zaltevia.car.view.bottomcontrol.PlayControlView
import io.zaltevia.car.view.bottomcontrol.PlayControlViewListener
import io.zaltevia.common.media.broadcastreceiver.GlobalAudioStateReceiver
import io.zaltevia.common.media.carcontrol.mediacenter.CarMediaModule
import io.zaltevia.common.media.control.MediaControlCenter
import io.zaltevia.common.media.service.AudioService
import io.zaltevia.common.media.service.GuangQiService
import io.zaltevia.common.media.service.MediaSessionServer
import io.zaltevia.common.program.util.expand.click
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.event.FEvent
import io.zaltevia.keydata.KeyDataSyncLauncher
import io.zaltevia.keydata.callback.OnCompleteListener
import io.zaltevia.keydata.dao.MediaKeyDataForUploadTBDaoHelper
import io.zaltevia.keydata.dao.MediaPlayRecordsDataForUploadTBDaoHelper
import io.zaltevia.keydata.db.test.UploadKeyDataFragmentDialog
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.lib_core.utils.AppInfoUtils
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import io.zaltevia.riskcontrol.RiskControlManager

import javax.inject.Inject

/**
 * 首页
 */
@Route(path = "/app/MainActivity")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainPresenter, MainView, MainModel>(), MainView, PlayControlView, OnCompleteListener {

    /**
     * Set in onCreate before registerReceiver runs, so the listeners below only use it after it
     * has been assigned.
     */
    private lateinit var mBinding: ActivityMainBinding

    /**
     * Hilt injects this during super.onCreate. onCreate then attaches this activity as its view
     * and adds it as a lifecycle observer, and onDestroy removes it.
     */
    @Inject
    lateinit var mPlayControlPresenter: PlayControlPresenter

    @Inject
    lateinit var mPrivateSettingPresenter: PrivateSettingPresenter

    /**
     * Given to the bottom view in onCreate, so its collect action toggles collection through
     * mPlayControlPresenter.
     */
    var mPlayControlListener: PlayControlViewListener = object : PlayControlViewListener {
        override fun onCollect() {
            mPlayControlPresenter.collectOrUn()
        }

    }

    /**
     * Null models are ignored, and state and message are unused, so the bottom bar only updates
     * when a concrete resource is reported.
     */
    private val globalAudioStateListener: GlobalAudioStateReceiver.OnAudioStateChangedListener = object : GlobalAudioStateReceiver.OnAudioStateChangedListener {
        override fun onAudioPlayerStateListener(model: ProjectResourceIdModel?, state: Int, message: String?) {
            if (model != null) {
                mBinding.viewBottom.onAudioPlayerStateChange(model)
            }
        }
    }


    /**
     * This observer is registered with observeForever, unlike the others, so it depends on the
     * explicit removeObserver in unRegisterReceiver rather than on the lifecycle.
     */
    private val mCollectedUpdateObserver: Observer<Unit> = object : Observer<Unit> {
        override fun onChanged(unit: Unit?) {
            mBinding.viewBottom.updateBaseUi()
        }
    }

    /**
     * On each USER_REFRESH, every user-dependent part is reloaded: bottom bar, book detail, upload
     * distinct ids, recent plays, risk-control login, clock status and privacy settings.
     */
    private val mUserRefreshObserver: Observer<Unit> = object : Observer<Unit> {
        override fun onChanged(unit: Unit?) {
            mBinding.viewBottom.onUserRefresh()
            presenter.getBookDetail()
            //更新数据上传的distinctId
            MediaKeyDataForUploadTBDaoHelper.instance.updateDistinctId(App.instance)
            MediaPlayRecordsDataForUploadTBDaoHelper.instance.updateDistinctId()
            mBinding.recentPlayView.getRecentPlay()
            RiskControlManager.loginByUserId(FdUserManager.getUserId())
            MediaControlCenter.requestClockActivityStatus()
            mPrivateSettingPresenter.getPrivateUserSetting()
        }
    }

    private val mUserSqueezeObserver = object : Observer<Unit?> {
        override fun onChanged(unit: Unit?) {
            // The order is: step the nav host back, clear the login state with
            // onLogoutSuccess(true), then open login.
            Navigation.findNavController(this@MainActivity, R.id.fragment_main).navigateUp()
            LoginHelper.onLogoutSuccess(true)
            //跳转到登录页面
            LoginHelper.startLogin(this@MainActivity)
        }
    }

    /**
     * Receives this activity so it can use the activity's lifecycleScope and nav controller.
     */
    private val mAfterUserLoginObserver: Observer<String> = AfterUserLoginObserver(this@MainActivity)

    //添加数据库测试布局方法
    private fun addUploadKeyDataTestLayout() {
        // Builds a button in code and adds it to android.R.id.content, so it sits on top of the
        // bound layout. Margins and padding are raw pixels, not dp.
        val textView = TextView(activityContext)
        val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.topMargin = 60
        lp.leftMargin = 30
        textView.layoutParams = lp
        textView.text = "打开数据库"
        textView.setTextColor(Color.parseColor("#D18946"))
        textView.setPadding(10, 50, 10, 10)
        textView.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_white_top_radius_20, null)
        textView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val uploadKeyDataFragmentDialog = UploadKeyDataFragmentDialog()
                uploadKeyDataFragmentDialog.show(this@MainActivity.supportFragmentManager, "key_data")
            }
        })



        val rootView = findViewById<FrameLayout>(android.R.id.content)
        rootView.addView(textView)
    }


    override fun onComplete(bookName: String) {

    }

    /**
     * Three channels use observe(this), which ties delivery to this activity's lifecycle.
     * USER_COLLECTED_REFRESH uses observeForever.
     */
    private fun registerReceiver() {
        GlobalAudioStateReceiver.addAudioPlayerListener(globalAudioStateListener)
        FEvent.get<Unit>("USER_REFRESH")
            .observe(this, mUserRefreshObserver)
        FEvent.get<Unit?>("USER_SQUEEZE")
            .observe(this, mUserSqueezeObserver)
        FEvent.get<Unit>("USER_COLLECTED_REFRESH")
            .observeForever(mCollectedUpdateObserver)
        FEvent.get<String>("AFTER_USER_LOGIN_JUMP")
            .observe(this, mAfterUserLoginObserver)
    }

    private fun unRegisterReceiver() {
        GlobalAudioStateReceiver.removeAudioPlayerListener(globalAudioStateListener)
        FEvent.get<Unit>("USER_REFRESH").removeObserver(mUserRefreshObserver)
        FEvent.get<Unit?>("USER_SQUEEZE").removeObserver(mUserSqueezeObserver)
        FEvent.get<Unit>("USER_COLLECTED_REFRESH").removeObserver(mCollectedUpdateObserver)
        FEvent.get<String>("AFTER_USER_LOGIN_JUMP").removeObserver(mAfterUserLoginObserver)
    }

    /**
     * Requests configs, activity configs and clock status each time the window is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.getConfigs()
        presenter.getActivityConfigs()
        MediaControlCenter.requestClockActivityStatus()
    }

    override fun onCollectSuccess(collectBean: CollectBean?) {
        // Posts to the channel that mCollectedUpdateObserver listens on, so the bottom bar redraws
        // its collect state.
        FEvent.get<Unit>("USER_COLLECTED_REFRESH").post(Unit)
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Example: saved id 0 and current id 2 means audio pauses and 2 is saved, so moving back
        // to 0 pauses again. An unchanged id does nothing.
        val currentDisplay: Int = CarMediaModule.getCurrentDisplayId(this)
        if (currentDisplay != SharePreferencesUtil.getInstance().getInt("APP_CONFIG", "display_id")) {
            //如果屏幕不同则暂停。
            AudioService.pauseAudio()
            saveDisplayId(currentDisplay)
        }
    }

    /**
     * The binding must exist before viewBottom.init and registerReceiver, because both use
     * mBinding. The display id saved here is the baseline that onConfigurationChanged compares
     * against.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyDataSyncLauncher.instance.launch(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mBinding.viewBottom.init(mPlayControlListener)
        Navigation.findNavController(this, R.id.fragment_main).navigateUp()
        registerReceiver()
        FdUserManager.refreshUserInfo()
        saveDisplayId(CarMediaModule.getCurrentDisplayId(this))
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // The view is attached before the presenter joins the lifecycle, so lifecycle callbacks
        // reach a presenter that already has its view.
        mPlayControlPresenter.attachView(this)
        lifecycle.addObserver(mPlayControlPresenter)
        lifecycle.addObserver(mPrivateSettingPresenter)
        mBinding.recentPlayView.getRecentPlay()


        //测试渠道显示测试入口
        if (AppInfoUtils.isTestChannel(application)){
            // Only test-channel builds show btTest. Tapping it routes to the privacy test screen
            // through ARouter.
            mBinding.btTest.visibility = View.VISIBLE
            mBinding.btTest.click {
                ARouter.getInstance().build("/privacy/PrivacyTestActivity").navigation()
            }
        }

    }


    /**
     * Removing the listeners here stops the observeForever observer and the global audio listener
     * from receiving callbacks after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterReceiver()
        mBinding.viewBottom.onDestroy()
        lifecycle.removeObserver(mPlayControlPresenter)
        lifecycle.removeObserver(mPrivateSettingPresenter)
    }

    override fun onResume() {
        super.onResume()
        MediaControlCenter.onResume()
        //启动mediaSession Server
        val api = MediaCenterAPI.get(this)
        // When no media center API is returned, a service is started. On API 26 and above it is
        // started as a foreground service, and below that with a plain startService.
        if (api == null) {//未注册时才启动服务
            // A platform value above 0 selects GuangQiService. A value of 0 or below falls through
            // to MediaSessionServer.
            if (PlatformUtil.getInstance(this).getVehiclePlatform() > 0) {//广汽车机
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(Intent(this, GuangQiService::class.java))
                } else {
                    startService(Intent(this, GuangQiService::class.java))
                }

            } else { //其他车机通过MediaSessionServer进行媒体加载。
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(Intent(this, MediaSessionServer::class.java))
                } else {
                    startService(Intent(this, MediaSessionServer::class.java))
                }

            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppInfoUtils.isTestChannel(this)
    }




    /**
     * Lets other code re-run only the bottom bar's user refresh, without the rest of
     * mUserRefreshObserver's work.
     */
    fun refreshBottomView() {
        mBinding.viewBottom.onUserRefresh()
    }

    /**
     * Writes to APP_CONFIG/display_id, the same key that onConfigurationChanged reads for its
     * comparison.
     */
    fun saveDisplayId(displayId: Int) {
        SharePreferencesUtil.getInstance().putInt("APP_CONFIG", "display_id", displayId)
    }
}
