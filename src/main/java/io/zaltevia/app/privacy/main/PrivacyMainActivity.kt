/*
 * Test screen where each button directly calls one privacy-sensitive API through
 * PrivacyTestMethod. The last button calls PrivacySentry.Privacy.stop and then opens the detail
 * screen by its ARouter path. That screen reads the saved and current analysis data through
 * PrivacyHelper.
 */
package io.zaltevia.app.privacy.main

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.yl.lib.sentry.hook.PrivacySentry
import com.yl.lib.sentry.hook.util.PrivacyLog
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.privacy.R
import io.zaltevia.app.privacy.common.PrivacyTestMethod
import io.zaltevia.app.privacy.databinding.ActivityPrivacyTestBinding
import io.zaltevia.common.program.util.expand.click
import io.zaltevia.common.simple.SimpleBaseModel
import io.zaltevia.common.simple.SimpleBaseView
import io.zaltevia.common.simple.SimplePresenter

@Route(path = "/privacy/PrivacyTestActivity")
@AndroidEntryPoint
class PrivacyMainActivity : Hilt_PrivacyMainActivity<SimplePresenter, SimpleBaseView, SimpleBaseModel>(), SimpleBaseView {

    lateinit var binding: ActivityPrivacyTestBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_privacy_test)
        binding.apply {
            // The returned value is ignored; only the call is made.
            btnDeviceId.click {
                PrivacyTestMethod.getAndroidId(this@PrivacyMainActivity)
            }
            btnImei.click {
                // The IMEI read runs only on API level 26 or higher, and its result is written to
                // PrivacyLog.
                if (Build.VERSION.SDK_INT >= 26) {
                    val deviceId: String = PrivacyTestMethod.getIMEI(this@PrivacyMainActivity)
                    PrivacyLog.i("imei is $deviceId")
                }
            }
            btnImsi.click {
            }
            btnIccid.click {
                PrivacyTestMethod.getICCID(this@PrivacyMainActivity)
            }
            btnForceFinish.click {
                // stop runs before navigation. The path string must match the @Route path on
                // PrivacyDetailActivity exactly, or ARouter finds no target.
                PrivacySentry.Privacy.stop();
                ARouter.getInstance().build("/privacy/PrivacyDetailActivity").navigation()
            }
        }
    }
}
