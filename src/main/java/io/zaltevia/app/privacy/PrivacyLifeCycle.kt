/*
 * Hooks app startup to set up privacy-API monitoring and to save call statistics. In onCreate,
 * test-channel builds start PrivacySentry, which writes its results to a file and logs the output
 * path through a callback. Then, on every build, a process-wide observer is registered so that
 * PrivacyHelper.purAnalyzeData runs whenever the app moves to the background. onTerminate runs it
 * once more.
 */
package io.zaltevia.app.privacy

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.yl.lib.sentry.hook.PrivacyResultCallBack
import com.yl.lib.sentry.hook.PrivacySentry
import com.yl.lib.sentry.hook.PrivacySentryBuilder
import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.privacy.common.PrivacyHelper
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.utils.AppInfoUtils

class PrivacyLifeCycle : AppLifeCycles {

  override fun attachBaseContext(
      application: Application,
      base: Context?
  ) {
    super.attachBaseContext(application, base)
  }

  override fun onAppRequired(application: Application) {
    super.onAppRequired(application)
  }

  override fun onCreate(application: Application) {
    if (AppInfoUtils.isTestChannel(application)) {
      PrivacySentry.Privacy.init(
          application,
          PrivacySentryBuilder()
              .configResultFileName("buyer_privacy")
              .configVisitorModel(false)
              .enableFileResult(true)
              .configWatchTime(1000 * 60 * 30.toLong())
              .configResultCallBack(object : PrivacyResultCallBack {
                override fun onResultCallBack(filePath: String) {
                  FLog.e("文件输出路径:$filePath")
                }
              }))
    }
    // A device never calls onTerminate, so the analysis is also saved each time the app goes to the background.
    ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
      override fun onStop(owner: LifecycleOwner) {
        PrivacyHelper.purAnalyzeData(application)
      }
    })
  }

  override fun onTerminate(application: Application) {
    super.onTerminate(application)
    // Runs after the default handling, so the final save sees every record gathered up to
    // termination.
    PrivacyHelper.purAnalyzeData(application)
  }

}
