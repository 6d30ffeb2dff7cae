/*
 * Sets up app-wide services through the AppLifeCycles callbacks. onCreate adds two extra Retrofit
 * domains, registers the global audio receiver, and starts the SDK and refresh footers. It also
 * starts the car media module in the main process only and tracks activities. onAppRequired sets
 * up AutoSize screen adaptation and a watermark for test builds. The state they share is
 * mAutoSizeConfig, the AutoSize singleton, which both adapterScreenWidth and initAutoSize change.
 */
package io.zaltevia.car.appconfig

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.util.Log

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.horizontal.HorizontalFooter
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport

import io.zaltevia.app.login.manager.ShuMaiManager
import io.zaltevia.app.network.NetConstants
import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.network.app.isMainProcess
import io.zaltevia.car.R
import io.zaltevia.common.manager.AbsActivityManager
import io.zaltevia.common.media.broadcastreceiver.GlobalAudioStateReceiver
import io.zaltevia.common.media.carcontrol.mediacenter.CarMediaModule
import io.zaltevia.lib_core.utils.AppInfoUtils
import io.zaltevia.lib_core.utils.DensityUtil
import io.zaltevia.lib_core.utils.SystemUtil
import io.zaltevia.view.list.HorizontalLoadMoreFooter

import me.aurelion.x.ui.view.watermark.WaterMarkInfo
import me.aurelion.x.ui.view.watermark.WaterMarkManager
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import me.jessyan.autosize.utils.ScreenUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * 各种生命周期的实现类
 */
class AppLifeCyclesImpl : AppLifeCycles {

    /**
     * Fetched lazily and set to base on width by default; every later call changes this same
     * singleton, and the 720-height branch in initAutoSize turns width-basing off again.
     */
    val mAutoSizeConfig by lazy {
        AutoSizeConfig.getInstance().setCustomFragment(true).setBaseOnWidth(true)
    }

    /**
     * Takes the device's real pixel size from SystemUtil; a null result leaves the config
     * untouched.
     */
    private fun adapterScreenWidth(application: Application) {
        val size = SystemUtil.getDeviceRealSize(application)
        if(size != null){
            // Width and height are applied together and only when both are positive, so a zero
            // reading keeps AutoSize's own screen size.
            if (size[0] > 0 && size[1] > 0) {
                mAutoSizeConfig?.setScreenWidth(size[0])?.setScreenHeight(size[1])
            }
            // Set even when the size check above fails. The value is the status bar height plus
            // 50dp in system pixels, so a density of 1.5 adds 75 px.
            mAutoSizeConfig?.statusBarHeight = ScreenUtils.getStatusBarHeight() + (50 * Resources.getSystem().displayMetrics.density).toInt()
        }
    }

    private fun initAutoSize(application: Application) {
        try {
            //长安渠道且未启用 s311 配置时，按设备真实尺寸适配，并在配置变化后重新适配
            if (AppInfoUtils.isChangAnChannel(application) && !application.resources.getBoolean(R.bool.s311)) {
                adapterScreenWidth(application)
                // After a configuration change, the real size is re-read 100 ms later on the
                // looper of the thread that called back.
                application.registerComponentCallbacks(object : ComponentCallbacks {
                    override fun onConfigurationChanged(newConfig: Configuration?) {
                        newConfig?.apply {
                            Handler().postDelayed({
                                application?.let {
                                    adapterScreenWidth(application)
                                }
                            }, 100)
                        }
                    }

                    override fun onLowMemory() {
                    }
                })
            }
            // Chooses the design canvas in dp. The 720 case is 1920x720 and scales by height. A
            // vertical screen is 1080x1920, and any other screen is 1920x1070; both scale by
            // width.
            if (SystemUtil.isDesignHeight720()) {
                mAutoSizeConfig
                        .setBaseOnWidth(false)
                        .setDesignHeightInDp(720)
                        .setDesignWidthInDp(1920)
                        .unitsManager
                        .setSupportDP(false)
                        .setSupportSP(false)
                        .setSupportSubunits(Subunits.MM)
            } else {
                if (SystemUtil.isVerticalScreen()){
                    mAutoSizeConfig
                            .setDesignHeightInDp(1920)
                            .setDesignWidthInDp(1080)

                }else{
                    mAutoSizeConfig
                            .setDesignHeightInDp(1070)
                            .setDesignWidthInDp(1920)

                }
                // With dp and sp support off and MM subunits on, AutoSize adapts only values
                // written in mm.
                mAutoSizeConfig
                        .unitsManager
                        .setSupportDP(false)
                        .setSupportSP(false)
                        .setSupportSubunits(Subunits.MM)
            }

            // Logged at error level so the adapted values show under normal log filters.
            Log.e("appLifeCycle", "screenWidth:${AutoSizeConfig.getInstance().screenWidth}," +
            "screenHeight:${AutoSizeConfig.getInstance().screenHeight}," +
            "statusBarHeight:${ScreenUtils.getStatusBarHeight()}," +
                    "dp:${AutoSizeConfig.getInstance().initDensity}")
        } catch (e: Exception) {
            // Any failure is reported to the crash service and swallowed, so app start-up carries
            // on without adaptation.
            CrashReport.postCatchedException(e)
            e.printStackTrace()
        }
    }

    private fun initCarSdk(context: Context) {
        // Other processes of the app skip the car media setup completely; inside the main process
        // the three calls run in this order.
        if (context.isMainProcess()) {
            CarMediaModule.init(context)
            CarMediaModule.initMediaPolicy(context)
            CarMediaModule.initVehicleApi(context)
        }
    }

     private fun initRefresh(){
        // Sets the default footers for every vertical and horizontal refresh layout built after
        // this point.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context).setTextSizeTitle(5, 28f).setDrawableArrowSize(20f) };

        SmartRefreshHorizontal.setDefaultRefreshFooterCreator{ context, _ ->
            HorizontalFooter(HorizontalLoadMoreFooter(context))
        }
     }

    private fun initWaterMark(context: Application){
        // The watermark is set only for the test channel. It shows the label, the version name
        // prefixed with "v", rotated -45 degrees, in 30dp bold text. Its colour is black at about
        // 20% alpha (0x33), repeated every 60dp by 120dp.
        if (AppInfoUtils.isTestChannel(context)){
            WaterMarkManager.setText("示例应用测试版","v" + AppInfoUtils.getAppVersionName(context))
            WaterMarkManager.setInfo(WaterMarkInfo.create()
                .setDegrees(-45)
                .setTextSize(DensityUtil.dpToPx(context,30))
                .setTextColor(Color.parseColor("#33000000"))
                .setTextBold(true)
                .setDx(DensityUtil.dpToPx(context,60))
                .setDy(DensityUtil.dpToPx(context,120))
                .setAlign(Paint.Align.CENTER)
                .generate())
        }
    }

    override fun attachBaseContext(application: Application, context: Context?) {
        super.attachBaseContext(application, context)
    }

    override fun onCreate(application: Application) {
        //为 NOTICE_HOST、WECHAT_HOST 注册独立域名
        RetrofitUrlManager.getInstance()
            .putDomain("NOTICE_HOST", NetConstants.SERVER_NOTICE)
        RetrofitUrlManager.getInstance()
                .putDomain("WECHAT_HOST", NetConstants.API_WECHAT_HOST)
        //注册全局音频状态广播
        GlobalAudioStateReceiver.registerReceiver(application)
        ShuMaiManager.initSMSDK(application)
        initRefresh()
        initCarSdk(application)
        // Only creation and destruction are passed to AbsActivityManager; the other five callbacks
        // do nothing.
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
                AbsActivityManager.onResume(activity)
            }

            override fun onActivityDestroyed(activity: Activity?) {
                AbsActivityManager.onDestroy(activity)
            }

            override fun onActivityPaused(activity: Activity?) {

            }

            override fun onActivityStarted(activity: Activity?) {

            }

            override fun onActivityResumed(activity: Activity?) {

            }

            override fun onActivityStopped(activity: Activity?) {

            }

            override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {

            }
        })
    }

    override fun onAppRequired(application: Application) {
        super.onAppRequired(application)
        // Multi-process support is started before initAutoSize applies the custom config.
        AutoSize.initCompatMultiProcess(application)
        initAutoSize(application)
        initWaterMark(application)
    }

    override fun onTerminate(application: Application) {
    }
}
