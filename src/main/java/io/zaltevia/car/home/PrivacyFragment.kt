/*
 * Shows a modal privacy-consent dialog whose text links to the service agreement and the privacy
 * policy. The dialog has two states, tracked by isNotDisagreeState and switched by the two
 * buttons. The first disagree press only swaps in hint texts, and a second disagree press exits
 * the app. Agreeing stores the consent, dismisses the dialog and notifies the optional listener.
 * The view binding is created in onCreateView, before onViewCreated wires the buttons and link
 * text through it.
 */
package io.zaltevia.car.home

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.yl.lib.sentry.hook.PrivacySentry
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.app.network.utils.FConfigUtils
import io.zaltevia.app.privacy.common.PrivacyUtil
import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentPrivacyBinding
import io.zaltevia.common.program.util.expand.getColor
import io.zaltevia.common.utils.span.ClickableSpan
import io.zaltevia.common.utils.span.SpanListener
import io.zaltevia.lib_core.utils.AppInfoUtils
import kotlin.system.exitProcess

/**
 * The no-arg constructor leaves listener null, so a dialog rebuilt that way saves consent but
 * calls no callback.
 */
class PrivacyFragment(val listener: OnPrivacyAgreeListener?) : DialogFragment() {
    constructor() : this(null)
    // true while the "disagree" hint is shown instead of the privacy text
    private var isNotDisagreeState = false
    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentPrivacyBinding

    interface OnPrivacyAgreeListener {
        fun onPrivacyAgree()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because the style must be set before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy, container, false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            val window = dialog.window
            val params = window!!.attributes
            // Centers the dialog window each time the fragment starts.
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With back-press and outside-touch cancelling both off, only the two buttons can close
        // the dialog.
        isCancelable = false
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        initView(view)
        initProtocol()
    }

    private fun exitApp() {
        activity?.finish()
        exitProcess(0)
    }

    private fun initProtocol() {
        mBinding.tvReadPrivacy.run {
            // Wraps the whole string in a coloured clickable span plus an underline, and runs
            // click when tapped.
            fun privateSpan(str: String, click: () -> Unit = {}): SpannableString {
                val resultSpan = SpannableString(str)
                resultSpan.setSpan(
                    ClickableSpan(getColor(R.color.color_FDD000), object : SpanListener {
                        override fun onClick() {
                            click()
                        }
                    }),
                    0,
                    str.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                resultSpan.setSpan(
                    UnderlineSpan(), 0,
                    str.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return resultSpan
            }
            // The link text is built by appending plain and linked pieces in order, so each span
            // covers only its own label.
            append(SpannableString("请您仔细阅读完整版"))
            append(privateSpan("用户服务协议") {
                LoginHelper.jumpProtocol(context)
            })
            append(SpannableString("和"))
            append(privateSpan("隐私政策") {
                LoginHelper.jumpPrivate(context)
            })
            // Without LinkMovementMethod the clickable spans get no taps, and the transparent
            // highlight hides the press colour.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = getColor(R.color.transparent)
        }
    }

    private fun initView(view: View) {
        mBinding.tvAgree.setOnClickListener {
            // In the hint state, "agree" only restores the original title, description and button
            // label.
            if (isNotDisagreeState) {
                mBinding.run {
                    tvPrivacyTitle.text = resources.getString(R.string.privacy_title)
                    tvPrivacyDesc.text = resources.getString(R.string.privacy_desc)
                    tvAgree.text = resources.getString(R.string.agree)
                }
            } else {
                // Extra consent tracking and logging runs only on test channel builds.
                if (AppInfoUtils.isTestChannel(activity)) {
                    PrivacySentry.Privacy.updatePrivacyShow()
                    PrivacyUtil.Util.doSelfFilePrinter(
                        "onPrivacyAgree",
                        "\u540c\u610f\u9690\u79c1\u6743\u9650=================================="
                    )
                }
                // Consent is saved before dismissal and before the listener runs, so the callback
                // can already read the agreed status.
                FConfigUtils.saveAgreePrivacyStatus()
                dismissAllowingStateLoss()
                listener?.onPrivacyAgree()
            }
            // Toggling after every press keeps the flag in step with the texts now shown, for
            // example false to true after the first disagree.
            isNotDisagreeState = !isNotDisagreeState
        }
        mBinding.tvDisagree.setOnClickListener {
            // A second disagree press, made while the hint is shown, ends the app instead of
            // switching texts again.
            if (isNotDisagreeState) {
                exitApp() // 退出APP
            } else {
                mBinding.run {
                    tvPrivacyTitle.text = resources.getString(R.string.privacy_hint)
                    tvPrivacyDesc.text = resources.getString(R.string.privacy_desc_hint)
                    tvAgree.text = resources.getString(R.string.i_know)
                }
            }
            // Same toggle as the agree button, so one flag drives both buttons.
            isNotDisagreeState = !isNotDisagreeState
        }
    }
}
