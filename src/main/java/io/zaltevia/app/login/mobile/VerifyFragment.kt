/*
 * Shows a phone-number and SMS-code screen that logs the user in or binds a mobile number,
 * depending on the VERIFY_TYPE argument. init reads the arguments and sets the title, button text
 * and protocol row for the mode, while initListener wires the clicks. Tapping the request-code
 * button sends the phone and area code to the presenter; the presenter's callbacks either restore
 * the button via codeReset or start the 60-second timer. Submitting checks the inputs, then calls
 * either presenter.loginByCode or presenter.bindMobile.
 */
package io.zaltevia.app.login.mobile

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation

import com.google.gson.Gson
import com.ishumei.smantifraud.SmAntiFraud

import dagger.hilt.android.AndroidEntryPoint

import io.zaltevia.app.login.areasearch.AreaSearchDialog
import io.zaltevia.app.login.areasearch.AreaSearchListener
import io.zaltevia.app.login.areasearch.RegionUtil
import io.zaltevia.app.login.bean.BindMobileReqBean
import io.zaltevia.app.login.bean.GeeSendMsgModel
import io.zaltevia.app.login.constants.LoginCommonConstants
import io.zaltevia.app.login.databinding.FragmentVerifyBinding
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.app.point.LoginPointHelper
import io.zaltevia.common.program.util.expand.getColor
import io.zaltevia.common.program.util.expand.getString as getResString
import io.zaltevia.common.program.util.expand.getTextStr
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.utils.span.ClickableSpan
import io.zaltevia.common.utils.span.SpanListener
import io.zaltevia.datase.bean.User
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.utils.SystemUtil

import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class VerifyFragment : Hilt_VerifyFragment<FragmentVerifyBinding, VerifyPresenter, VerifyView, VerifyModel>(), VerifyView {

    /**
     * Values for the VERIFY_TYPE argument; any value other than VERIFY_LOGIN is handled as
     * binding.
     */
    companion object {
        const val VERIFY_LOGIN = 1
        const val VERIFY_BIND = 2
    }

    private var mVerifyType = VERIFY_LOGIN

    /**
     * True from a successful code send until the timer finishes; while true, request-code taps do
     * not send again.
     */
    private var isCountingDown = false

    private var timer: CountDownTimer? = null

    // 计时器计数时长
    private val TIME_SPAN = 60

    // 计时器时间间隔
    private val TIME_INTERVAL = 1000

    /**
     * Bind request passed in as WECHAT_PARAMS, or created on first bind submit if absent; submit
     * fills in the remaining fields.
     */
    private var mBindMobile: BindMobileReqBean? = null

    /**
     * Restores the request-code label and hides the spinner after a failed send, since the click
     * handler cleared the label and showed the spinner.
     */
    private fun codeReset() {
        mBinding?.tvRequestCode?.text = io.zaltevia.app.login.R.string.requestCode.getResString()
        mBinding?.progressLoading?.visibility = View.GONE
    }

    override fun init() {
        if (SystemUtil.isVerticalScreen()) {
            // In portrait, pushes the content down by 310 mm converted to pixels; requestLayout is
            // needed because the params object is changed in place.
            val layoutParams = mBinding?.clVerContent?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = AutoSizeUtils.mm2px(activityContext, 310f)
            mBinding?.clVerContent?.requestLayout()
        }
        // A missing VERIFY_TYPE defaults to 1, which is login mode.
        arguments?.let {
            mVerifyType = it.getInt("VERIFY_TYPE", 1)
            mBindMobile = it.getSerializable("WECHAT_PARAMS") as BindMobileReqBean?
        }

        // Bind mode hides the other-login entry and never builds the protocol text, so the
        // protocol check on submit applies only to login.
        if (mVerifyType != VERIFY_LOGIN) {
            mBinding?.viewFdcTitle?.setTitle(io.zaltevia.app.login.R.string.bing_mobile)
            mBinding?.tvCommit?.text = getString(io.zaltevia.app.login.R.string.bing_mobile)
            mBinding?.clOtherLogin?.visibility = View.GONE
        } else {
            mBinding?.viewFdcTitle?.setTitle(io.zaltevia.app.login.R.string.login)
            mBinding?.tvCommit?.text = getString(io.zaltevia.app.login.R.string.login)
            mBinding?.clOtherLogin?.visibility = View.VISIBLE
            initProtocol()
        }
        mBinding?.tvAreaCode?.text = RegionUtil.getRegionCode()
        initCountDown()
    }

    override fun initListener() {
        initClick()
    }

    override fun reFreshTextHint(errorHint: String?) = Unit

    private fun initCountDown() {
        // Counts 60 × 1000 = 60000 ms in 1000 ms steps; the timer is only built here and started
        // from onSendVerityCodeSuccess.
        timer = object : CountDownTimer(TIME_SPAN * TIME_INTERVAL.toLong(), TIME_INTERVAL.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, e.g. 42300 ms left shows "42s".
                mBinding?.tvRequestCode?.text = (millisUntilFinished / TIME_INTERVAL).toString() + "s"
            }

            // Restores the label, enables the button and clears isCountingDown; this only runs
            // while the binding still exists.
            override fun onFinish() {

                mBinding?.let {
                    it.tvRequestCode.text = io.zaltevia.app.login.R.string.requestCode.getResString()
                    it.tvRequestCode.isEnabled = true
                    it.tvRequestCode.setTextColor(io.zaltevia.app.login.R.color.white.getColor())
                    isCountingDown = false
                }
            }
        }
    }

    override fun onSendVerityCodeError(errorHint: String?, throwable: Throwable?, source: String?) {
        codeReset()
    }

    /**
     * Only a successful send starts the countdown, so a failed send lets the user retry at once.
     */
    override fun onSendVerityCodeSuccess(errorHint: String?, geeSendMsgModel: GeeSendMsgModel?, source: String?) {
        mBinding?.progressLoading?.visibility = View.GONE
        timer?.start()
        isCountingDown = true
    }

    /**
     * Cancelling stops ticks from reaching a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun onCheckCVerificationCodeCheckFailed(e: Throwable?) {
        super.onCheckCVerificationCodeCheckFailed(e)

    }

    override fun onCheckVerificationCodeCheckSuccess(success: Boolean) {
        super.onCheckVerificationCodeCheckSuccess(success)

    }

    override fun onGetGeeStatusError(errorHint: String?, thr: Throwable?) {
        codeReset()
    }

    override fun onCheckGeeKeyFailed(throwable: Throwable?) = Unit

    override fun onLoginError(throwable: Throwable?) = Unit

    /**
     * The dialog is hidden in every case, but the login is finished and the activity closed only
     * when a user is returned.
     */
    override fun onLoginSuccess(user: User?) {
        hideDialog()
        user?.let {
            LoginHelper.onLoginSuccess(activityContext, user)
            activity?.finish()
        }
    }

    private fun initClick() {
        mBinding?.tvRequestCode?.setOnClickListener {
            // The typed phone is stored on the presenter before the checks, so it is updated even
            // when the tap is then rejected.
            presenter.phoneNumInfo.mPhone = mBinding?.inputMobile?.getTextStr()

            if (presenter.phoneNumInfo.mPhone.isNullOrEmpty()) {
                "请填写手机号".toast()
                return@setOnClickListener
            }
            if (!isCountingDown) {
                mBinding?.progressLoading?.visibility = View.VISIBLE
                mBinding?.tvRequestCode?.text = ""
                // While no countdown runs, clears the label and shows the spinner until a send
                // callback resets or starts the timer.
                presenter.onRequestCheckGee("", SmAntiFraud.getDeviceId(), presenter.phoneNumInfo.mPhone, presenter.phoneNumInfo.getAreaCode(), "appreg")

            }
        }
        // Checks run in a fixed order: protocol (login only), then phone, then code; the first one
        // that fails shows a toast and stops.
        mBinding?.tvCommit?.setOnClickListener {
            presenter.phoneNumInfo.mPhone = mBinding?.inputMobile?.getTextStr()
            if (mVerifyType == VERIFY_LOGIN) {
                if (mBinding?.ivProtoSel?.isSelected != true) {
                    "请阅读并勾选下方协议".toast()
                    return@setOnClickListener
                }
            }

            if (presenter.phoneNumInfo.mPhone.isNullOrEmpty()) {
                "请填写手机号".toast()
                return@setOnClickListener
            }
            if (mBinding?.inputCode?.getTextStr().isNullOrEmpty()) {
                "请填写验证码".toast()
                return@setOnClickListener
            }
            // Login passes an empty code string if the input text is null.
            if (mVerifyType == VERIFY_LOGIN) {
                presenter.loginByCode(presenter.phoneNumInfo.mPhone, presenter.phoneNumInfo.getAreaCode(), mBinding?.inputCode?.getTextStr() ?: "")
            } else {
                if (mBindMobile == null) {
                    mBindMobile = BindMobileReqBean()
                }
                FLog.i("max VerifyFragment bindClick:" + Gson().toJson(mBindMobile))
                // These assignments overwrite any matching fields that came in with WECHAT_PARAMS.
                mBindMobile?.areaCode = presenter.phoneNumInfo.getAreaCode()
                mBindMobile?.mobile = presenter.phoneNumInfo.mPhone
                mBindMobile?.verificationCode = mBinding?.inputCode?.getTextStr()
                mBindMobile?.channelId = LoginCommonConstants.CHANNEL_CAR
                mBindMobile?.source = LoginCommonConstants.REGISTER_CHANNEL

                presenter.bindMobile(mBindMobile!!)
            }
        }
        // After the dialog confirms, the area code label is reread from RegionUtil.
        mBinding?.clArea?.setOnClickListener {
            AreaSearchDialog.launch(activity, object : AreaSearchListener {
                override fun onAreaConfirm() {
                    mBinding?.tvAreaCode?.text = RegionUtil.getRegionCode()
                }
            })
        }
        // Records a click event, then returns to the previous navigation destination.
        mBinding?.clOtherLogin?.setOnClickListener {
            LoginPointHelper.clickLogin(LoginPointBean().apply { click_type = "切换至扫码登录" })
            Navigation.findNavController(it).navigateUp()
        }

        // The larger tap area toggles the checkbox's selected state, which submit reads as
        // protocol acceptance.
        mBinding?.viewSelHot?.setOnClickListener {
            mBinding?.ivProtoSel?.isSelected = !(mBinding?.ivProtoSel?.isSelected ?: false)
        }
    }

    /**
     * Appending builds one sentence from plain text and two clickable links; it runs once per
     * init, in login mode.
     */
    private fun initProtocol() {
        mBinding?.tvProtocol?.append(SpannableString("登录即代表同意示例应用"))
        mBinding?.tvProtocol?.append(
            getSpannableString("用户服务协议") {
                LoginHelper.jumpProtocol(context)
            }
        )
        mBinding?.tvProtocol?.append(SpannableString("及"))
        mBinding?.tvProtocol?.append(
            getSpannableString("隐私政策") {
                LoginHelper.jumpPrivate(context)
            }
        )
        // LinkMovementMethod lets the TextView pass taps to the ClickableSpans; the transparent
        // highlight hides the tap highlight.
        mBinding?.tvProtocol?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.tvProtocol?.highlightColor = io.zaltevia.app.login.R.color.transparent.getColor()
        mBinding?.ivProtoSel?.visibility = View.VISIBLE
    }

    /**
     * Styles the whole string as one link: a colored ClickableSpan that calls click, plus an
     * underline.
     */
    private fun getSpannableString(str: String, click: () -> Unit = {}): SpannableString {
        return SpannableString(str).apply {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later appended next to this string from being
            // added to the span.
            setSpan(
                ClickableSpan(io.zaltevia.app.login.R.color.color_FDD000.getColor(), object : SpanListener {
                    override fun onClick() {
                        click()
                    }
                }),
                0,
                str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(UnderlineSpan(), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
