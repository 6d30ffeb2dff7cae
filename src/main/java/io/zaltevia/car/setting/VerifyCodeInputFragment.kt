/*
 * Asks the current user's phone for a verification code and checks what the user types, passing
 * "logOff" as the source on every presenter request. init shows the masked number, stores it on
 * the presenter and requests a code right away. The presenter then drives the UI through the
 * VerifyView callbacks below. A successful send starts a 60-second countdown that blocks
 * re-requests until it finishes. A correct code posts to "verificationCodeCheck" and navigates
 * back; a wrong one resets the input.
 */
package io.zaltevia.car.setting

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.ishumei.smantifraud.SmAntiFraud
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.login.bean.GeeSendMsgModel
import io.zaltevia.app.login.mobile.VerifyModel
import io.zaltevia.app.login.mobile.VerifyPresenter
import io.zaltevia.app.login.mobile.VerifyView
import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentVerifyCodeInputBinding
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.getColor
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.datase.bean.User
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.StringUtil
import io.zaltevia.view.verfiycode.VerityCodeViewLayout

/**
 * Verify code input fragment
 */
@AndroidEntryPoint
class VerifyCodeInputFragment : Hilt_VerifyCodeInputFragment<FragmentVerifyCodeInputBinding, VerifyPresenter, VerifyView, VerifyModel>(), VerifyView {

  private var timer: CountDownTimer? = null
  /**
   * Countdown length in ticks; with TIME_INTERVAL in milliseconds, the total is 60 * 1000 = 60000
   * ms.
   */
  private val TIME_SPAN = 60
  private val TIME_INTERVAL = 1000
  /**
   * Set when a send succeeds and cleared in onFinish; the resend click checks it.
   */
  private var isCountingDown = false

  // Masks the four digits after the first three of a phone number
  private fun hideBetweenFourNumber(str: String?): String? {
    var mStr = str
    // For example, "13812345678" becomes "138****5678". Strings of seven characters or fewer come
    // back unchanged, and null stays null.
    if (!StringUtil.isNullOrEmpty(str) && (str?.length ?: 0) > 7) {
      mStr = "${str?.substring(0, 3)}****${str?.substring(7)}"
    }
    return mStr
  }

  private fun initCountDown() {
    // The timer is only built here; it starts in onSendVerityCodeSuccess, so it can be started
    // again after each successful resend.
    timer = object : CountDownTimer(TIME_SPAN * TIME_INTERVAL.toLong(), TIME_INTERVAL.toLong()) {
      @SuppressLint("ResourceAsColor")
      override fun onFinish() {
        // Restores the request label, re-enables the view and allows a new request.
        mBinding?.tvTextCountDown?.let {
          it.text = io.zaltevia.common.program.util.expand.getString(R.string.requestCode)
          it.isEnabled = true
          it.setTextColor(getColor(R.color.white))
          isCountingDown = false
        }
      }

      override fun onTick(millisUntilFinished: Long) {
        mBinding?.tvTextCountDown?.let {
          // Integer division truncates, so 59400 ms left shows as 59.
          it.text = "重新获取" + millisUntilFinished / TIME_INTERVAL + "秒"
        }

      }
    }

  }

  override fun init() {
    mBinding?.viewFdcTitle?.setTitle("验证码")
    initCountDown()
    FdUserManager.getUser()?.let {
      mBinding?.tvPhoneNumber?.text = hideBetweenFourNumber(it.mobile)
      presenter.phoneNumInfo.mPhone = it.mobile
      // The area code falls back to "+86" when the user has none, and the device id comes from
      // SmAntiFraud.
      presenter.onRequestCheckGee("", SmAntiFraud.getDeviceId(), presenter.phoneNumInfo.mPhone,FdUserManager.getUser()?.areaCode ?:"+86","logOff")
    }

  }

  override fun initListener() {

    mBinding?.tvTextCountDown?.clickNoFast {
      // Taps during the countdown are ignored.
      if (isCountingDown) return@clickNoFast
      presenter.onRequestCheckGee("", SmAntiFraud.getDeviceId(), presenter.phoneNumInfo.mPhone,FdUserManager.getUser()?.areaCode ?:"+86","logOff")
    }
    mBinding?.inputVerifyCode?.setOnInputVerityCompleteListener(object : VerityCodeViewLayout.OnInputVerityCompleteListener {
      override fun onCompleted(verityCode: String?) {
        // The mobile falls back to an empty string; verityCode!! throws if the view reports null.
        presenter.requestVerificationCodeCheck(FdUserManager.getUser()?.areaCode ?:"+86",FdUserManager.getUser()?.mobile ?:"", verityCode!!,"logOff")
      }
    })
  }


  override fun onCheckCVerificationCodeCheckFailed(e: Throwable?) {
    super.onCheckCVerificationCodeCheckFailed(e)
  }

  @SuppressLint("ResourceAsColor")
  override fun onSendVerityCodeError(errorHint: String?, throwable: Throwable?, source: String?) {
    // Only the label is restored; the timer never starts and isCountingDown stays false, so the
    // user can tap again.
    mBinding?.tvTextCountDown?.let {
      it.text = io.zaltevia.common.program.util.expand.getString(R.string.requestCode)
    }
  }

  override fun onSendVerityCodeSuccess(
    errorHint: String?,
    geeSendMsgModel: GeeSendMsgModel?,
    source: String?
  ) {
    timer?.start()
    isCountingDown = true
  }


  override fun onLoginError(e: Throwable?) {
    super.onLoginError(e)
  }

  override fun onLoginSuccess(user: User?) {
    super.onLoginSuccess(user)
  }

  override fun onCheckGeeKeyFailed(e: Throwable?) {
  }

  override fun onCheckVerificationCodeCheckSuccess(isSuccess: Boolean) {
    if (isSuccess) {
      // Listeners on this event key receive true before the page closes.
      FEvent.get<Boolean?>("verificationCodeCheck").post(true)
      mBinding?.viewFdcTitle?.back()
    } else {
      // The code input is reset so the user can enter the code again.
      mBinding?.inputVerifyCode?.reset(true)
      toast("验证码输入错误")
    }
  }

  override fun reFreshTextHint(errorHint: String?) {
  }

  @SuppressLint("ResourceAsColor")
  override fun onGetGeeStatusError(errorHint: String?, thr: Throwable?) {
    // Same recovery as a failed send: the request label is restored and no countdown runs.
    mBinding?.tvTextCountDown?.let {
      it.text = io.zaltevia.common.program.util.expand.getString(R.string.requestCode)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops the ticks, which would otherwise keep firing after the fragment is destroyed.
    timer?.cancel()
  }

}
