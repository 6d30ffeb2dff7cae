/*
 * Builds a centered dialog with a title, a scrollable message and one positive button. It is set
 * up through chained setters that each return the same dialog. Button clicks run the caller's
 * action and then close the dialog if auto-dismiss was switched on. Every dismissal is reported to
 * one optional listener.
 */
package io.zaltevia.common.view.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDialog

import io.zaltevia.common.program.util.expand.click
import io.zaltevia.common.program.util.expand.getColor
import io.zaltevia.common.program.util.expand.setText
import io.zaltevia.view.R
import io.zaltevia.view.databinding.ViewDialogDesBinding

class FdDesDialog constructor(context: Context) : AppCompatDialog(context, R.style.Dialog_Transparent) {
    /**
     * Read when the button is clicked, not when its listener is attached, so autoDismiss() may be
     * called before or after setPositiveButton.
     */
    private var autoDismiss = false
    private var onKlDialogDismissListener: OnKlDialogDismissListener? = null


    companion object {

        @JvmStatic
        fun builder(context: Context): FdDesDialog {
            return FdDesDialog(context)
        }
    }

    /**
     * Declared above init so the layout is already inflated when init passes its root to
     * setContentView, because Kotlin runs initializers in declaration order.
     */
    private val mBinding: ViewDialogDesBinding = ViewDialogDesBinding.inflate(LayoutInflater.from(getContext()))

    init {
        setContentView(mBinding.root)
        window!!.setGravity(Gravity.CENTER)
        // Forwards every dismissal (button, outside touch or back press) to the listener stored
        // last by setDismissListener; with none stored nothing happens.
        setOnDismissListener {
            if (null != onKlDialogDismissListener) {
                onKlDialogDismissListener!!.onDismiss()
            }
        }
    }

    /**
     *设置点击后消失
     * */
    fun autoDismiss(): FdDesDialog {
        this.autoDismiss = true
        return this
    }

    fun setCanceloutside(cancel: Boolean): FdDesDialog {
        this.setCanceledOnTouchOutside(cancel)
        return this
    }


    fun setDialogTitle(title: Any?): FdDesDialog {
        // A null title changes nothing, so the title view keeps the visibility its layout gives
        // it.
        title?.let {
            mBinding.tvDialogTitle.setText(it)
            mBinding.tvDialogTitle.visibility = View.VISIBLE
        }
        return this
    }

    fun setDismissListener(onKlDialogDismissListener: OnKlDialogDismissListener): FdDesDialog {
        this.onKlDialogDismissListener = onKlDialogDismissListener
        return this
    }

    /**
     *设置提示信息
     */
    fun setMessage(message: Any?): FdDesDialog {
        message?.let {
            // Lets a message longer than the view scroll inside it.
            mBinding.tvDialogDesc.movementMethod = ScrollingMovementMethod.getInstance()
            mBinding.tvDialogDesc.setText(it)
        }
        return this
    }

    fun setPositiveButton(text: Any, rightClick: (FdDesDialog, View) -> Unit): FdDesDialog {
        mBinding.tvDialogPosButton.click {
            // The caller's action runs first, and the dialog closes afterwards only if
            // autoDismiss() was called.
            rightClick.invoke(this, it)
            if (autoDismiss) {
                dismiss()
            }
        }
        mBinding.tvDialogPosButton.setText(text)
        mBinding.tvDialogPosButton.visibility = View.VISIBLE
        return this
    }

    fun setRightColor(rightColor: Int): FdDesDialog {
        mBinding.tvDialogPosButton.setTextColor(rightColor.getColor())
        return this
    }

    /**
     * 设置确定按钮
     */
    fun setPositiveButton(text: Any): FdDesDialog {
        mBinding.tvDialogPosButton.click {
            if (autoDismiss) {
                dismiss()
            }
        }
        mBinding.tvDialogPosButton.setText(text)
        mBinding.tvDialogPosButton.visibility = View.VISIBLE
        return this
    }


    interface OnKlDialogDismissListener {
        fun onDismiss()
    }
}
