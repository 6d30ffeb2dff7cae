/*
 * Shows a WeChat QR-code login screen and drives the login from it. On view creation it inflates
 * the binding, builds the agreement and hint text, wires clicks and asks the presenter to poll for
 * QR data. Each QR bean goes to WechatHelper.auth with this fragment as the OAuthListener.
 * onAuthGotQrcode then shows the image, and onAuthFinish passes the auth code to
 * presenter.loginByWeChat. The login result reaches onLoginSuccess, which either navigates to
 * verification with bind parameters or finishes the activity.
 */
package io.zaltevia.app.login.qrcode

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import com.tencent.mm.opensdk.diffdev.OAuthListener
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.login.R
import io.zaltevia.app.login.bean.BindMobileReqBean
import io.zaltevia.app.login.bean.WechatLoginQrBean
import io.zaltevia.app.login.bean.WechatUser
import io.zaltevia.app.login.databinding.FragmentQrcodeBinding
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.app.login.tripartite.wechat.WechatHelper
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.app.point.LoginPointHelper
import io.zaltevia.common.program.util.expand.getColor
import io.zaltevia.common.utils.span.ClickableSpan
import io.zaltevia.common.utils.span.SpanListener
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.utils.BitmapUtil
import me.jessyan.autosize.AutoSizeCompat

@AndroidEntryPoint
class QrCodeFragment : Hilt_QrCodeFragment<QrCodePresenter, QrCodeView, QrCodeModel>(), QrCodeView, OAuthListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access is a safe call, so callbacks
     * that arrive without a view change nothing.
     */
    private var mBinding: FragmentQrcodeBinding? = null

    /**
     * Called from onCreateView only after mBinding is inflated; otherwise every setup step below
     * would be skipped.
     */
    private fun init() {
        mBinding?.viewFdcTitle?.setTitle(R.string.login)
        initProtocol()
        initListener()
        initClick()

        // Fetches the QR code right away and again every 30 seconds while the lifecycle allows;
        // each result restarts WechatHelper.auth.
        presenter.getQrCodeMsg(30)
    }

    private fun initClick() {
        // Records the click event first, then navigates to login_verify.
        mBinding?.tvOther?.setOnClickListener {
            LoginPointHelper.clickLogin(LoginPointBean().apply {
                click_type = "切换至手机号登录"
            })

            Navigation.findNavController(it)
                .navigate(R.id.login_verify)
        }

        // Toggles the agreement check. tvCodeCover stays visible while ivProtoSel is unselected
        // and becomes INVISIBLE once it is selected.
        mBinding?.viewSelHot?.setOnClickListener {
            mBinding?.ivProtoSel?.let {
                mBinding?.ivProtoSel?.isSelected = !(mBinding?.ivProtoSel?.isSelected ?: false)
            }

            if (mBinding?.ivProtoSel?.isSelected == true) {
                mBinding?.tvCodeCover?.visibility = View.INVISIBLE
                return@setOnClickListener
            }
            mBinding?.tvCodeCover?.visibility = View.VISIBLE
        }
    }

    private fun initListener() {

    }

    private fun initProtocol() {
        // Covers the whole string with a coloured clickable span and an underline.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended afterwards from inheriting either span.
        fun protocolSpan(str: String, click: () -> Unit = {}) = SpannableString(str).apply {
            setSpan(ClickableSpan(R.color.color_FDD000.getColor(), object : SpanListener {
                override fun onClick() {
                    click()
                }
            }), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(UnderlineSpan(), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mBinding?.tvProtocol?.append(SpannableString("登录即代表同意星河阅览"))
        mBinding?.tvProtocol?.append(protocolSpan("用户服务协议") {
            LoginHelper.jumpProtocol(context)
        })
        mBinding?.tvProtocol?.append(SpannableString("及"))
        mBinding?.tvProtocol?.append(protocolSpan("隐私政策") {
            LoginHelper.jumpPrivate(context)
        })
        // Lets the TextView dispatch taps to the clickable spans; the transparent highlight avoids
        // a tinted press background.
        mBinding?.tvProtocol?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.tvProtocol?.highlightColor = R.color.transparent.getColor()

        mBinding?.tvDes?.append(SpannableString("打开微信扫描二维码登录"))
        mBinding?.tvDes?.append(SpannableString("星河阅览").apply {
            setSpan(ForegroundColorSpan(R.color.color_FDD000.getColor()), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
    }

    /**
     * A null or empty authCode counts as failure: it shows the login error and reports errorCode
     * to the crash reporter. Otherwise the code is exchanged for a user.
     */
    override fun onAuthFinish(errorCode: OAuthErrCode?, authCode: String?) {
        FLog.i("alex QrCodeFragment onAuthFinish:${errorCode}")

        if (authCode.isNullOrEmpty()) {
            LoginHelper.onLoginError(context = activityContext)
            CrashReport.postCatchedException(Throwable("errorCode:${errorCode?.toString()}"))
        } else {
            presenter.loginByWeChat(authCode)
        }
    }

    /**
     * Only the image bytes are decoded and shown; the url argument is ignored.
     */
    override fun onAuthGotQrcode(url: String?, bytes: ByteArray?) {
        val bitmap = BitmapUtil.getPicFromBytes(bytes, BitmapFactory.Options())
        mBinding?.ivQrCode?.setImageBitmap(bitmap)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The density is adjusted before inflation so the layout is measured with height-based
        // scaling.
        if (isVerticalOrientation) {
            AutoSizeCompat.autoConvertDensityBaseOnHeight(resources, verticalBasedHeight)
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_qrcode, container, false)
        init()
        return mBinding?.root
    }

    /**
     * Detaches the fragment from WechatHelper so auth callbacks stop reaching it once it is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        WechatHelper.clearListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onLoginError() {

    }

    /**
     * The dialog is always hidden first. If a bind is needed, it opens login_verify with
     * VERIFY_TYPE 2 and WECHAT_PARAMS built from the user, whose fields stay null if user is null.
     * Otherwise a non-null user completes login and closes the activity, and a null user leaves
     * the screen as is.
     */
    override fun onLoginSuccess(user: WechatUser?, isNeedBind: Boolean) {
        hideDialog()
        if (isNeedBind) {
            NavHostFragment.findNavController(this).navigate(R.id.login_verify, Bundle().apply {
                putInt("VERIFY_TYPE", 2)

                putSerializable("WECHAT_PARAMS", BindMobileReqBean().apply {
                    openId = user?.openId
                    unionId = user?.unionId
                    accessToken = user?.accessToken
                })
            })
        } else if (user != null) {
            LoginHelper.onLoginSuccess(context = activityContext, user = user)
            activity?.finish()
        }
    }

    override fun onQrcodeScanned() {
        FLog.i("alex QrCodeFragment onQrcodeScanned:")
    }

    override fun onReadyQrCodeError() {

    }

    /**
     * Every polled QR result restarts auth with this listener; a null bean is ignored.
     */
    override fun onReadyQrCodeSuccess(qrCodeBean: WechatLoginQrBean?) {
        qrCodeBean?.let {
            WechatHelper.auth(it, this)
        }
    }
}
