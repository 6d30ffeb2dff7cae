/*
 * Builds a centered dialog with a title, a message, and positive and negative buttons. Each setter
 * returns the same dialog, so calls can be chained, and the text size and color of the title and
 * of each button can be adjusted. Both buttons can run a caller action and then close the dialog
 * when auto-dismiss is on. Every dismissal goes to one optional listener.
 */
package io.zaltevia.common.view.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatDialog

import io.zaltevia.common.program.util.expand.click
import io.zaltevia.common.program.util.expand.getColor
import io.zaltevia.common.program.util.expand.setText
import io.zaltevia.view.R
import io.zaltevia.view.databinding.ViewDialogPosNegaBinding

class FdPosNegaDialog constructor(context: Context) : AppCompatDialog(context, R.style.Dialog_Transparent) {

    /**
     * Both buttons check this at click time, so the order of autoDismiss() and the button setters
     * does not matter.
     */
    private var autoDismiss = false
    private var onKlDialogDismissListener: OnKlDialogDismissListener? = null

    companion object {

        @JvmStatic
        fun builder(context: Context): FdPosNegaDialog {
            return FdPosNegaDialog(context)
        }
    }

    /**
     * Must stay above init, which hands its root to setContentView; Kotlin runs initializers in
     * declaration order.
     */
    private val mBinding: ViewDialogPosNegaBinding = ViewDialogPosNegaBinding.inflate(LayoutInflater.from(getContext()))

    init {
        setContentView(mBinding.root)
        window!!.setGravity(Gravity.CENTER)
        // Called for every dismissal, including outside touches and back presses; only the
        // listener most recently given to setDismissListener is told.
        setOnDismissListener {
            if (null != onKlDialogDismissListener) {
                onKlDialogDismissListener!!.onDismiss()
            }
        }
    }

    /**
     *设置点击后消失
     * */
    fun autoDismiss(): FdPosNegaDialog {
        this.autoDismiss = true
        return this
    }

    fun setCanceloutside(cancel: Boolean): FdPosNegaDialog {
        this.setCanceledOnTouchOutside(cancel)
        return this
    }


    fun setDialogTitle(title: Any?): FdPosNegaDialog {
        // A null title leaves the title view as the layout defines it.
        title?.let {
            mBinding.tvDialogTitle.setText(it)
            mBinding.tvDialogTitle.visibility = View.VISIBLE
        }
        return this
    }

    fun setDismissListener(onKlDialogDismissListener: OnKlDialogDismissListener): FdPosNegaDialog {
        this.onKlDialogDismissListener = onKlDialogDismissListener
        return this
    }

    /**
     *设置提示信息
     */
    fun setMessage(message: Any?): FdPosNegaDialog {
        // A null message leaves the current text in place.
        message?.let {
            mBinding.tvDialogDesc.setText(it)
        }
        return this
    }

    fun setPositiveButton(text: Any, rightClick: (FdPosNegaDialog) -> Unit): FdPosNegaDialog {
        mBinding.tvDialogPosButton.click {
            // The action runs before any automatic dismissal, so it can still use the dialog's
            // views.
            rightClick.invoke(this)
            if (autoDismiss) {
                dismiss()
            }
        }
        mBinding.tvDialogPosButton.setText(text)
        mBinding.tvDialogPosButton.visibility = View.VISIBLE
        return this
    }

    fun setRightColor(rightColor: Int): FdPosNegaDialog {
        mBinding.tvDialogPosButton.setTextColor(rightColor.getColor())
        return this
    }

    fun setRightBackGroundColor(backGroundColor: Int): FdPosNegaDialog {
        mBinding.tvDialogPosButton.setBackColor(backGroundColor.getColor())
        return this
    }

    fun setRightSize(rightSize: Float): FdPosNegaDialog {
        // The size is taken in raw pixels, so 36f is 36 px on every screen density.
        mBinding.tvDialogPosButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize)
        return this
    }

    /**
     * 设置确定按钮
     */
    fun setPositiveButton(text: Any): FdPosNegaDialog {
        // Without autoDismiss(), clicking this button does nothing.
        mBinding.tvDialogPosButton.click {
            if (autoDismiss) {
                dismiss()
            }
        }
        mBinding.tvDialogPosButton.setText(text)
        mBinding.tvDialogPosButton.visibility = View.VISIBLE
        return this
    }

    fun setNegativeButton(text: Any): FdPosNegaDialog {
        // Without autoDismiss(), clicking this button does nothing.
        mBinding.tvDialogNegaButton.setOnClickListener {
            if (autoDismiss) {
                dismiss()
            }
        }
        mBinding.tvDialogNegaButton.setText(text)
        mBinding.tvDialogNegaButton.visibility = View.VISIBLE
        return this
    }

    fun setNegativeButton(text: Any, leftClick: (FdPosNegaDialog) -> Unit): FdPosNegaDialog {
        // setOnClickListener replaces any earlier listener, so only the last call's action runs.
        mBinding.tvDialogNegaButton.setOnClickListener {
            leftClick.invoke(this)
            if (autoDismiss) {
                dismiss()
            }
        }
        mBinding.tvDialogNegaButton.setText(text)
        mBinding.tvDialogNegaButton.visibility = View.VISIBLE
        return this
    }

    fun setLeftColor(leftColor: Int): FdPosNegaDialog {
        mBinding.tvDialogNegaButton.setTextColor(leftColor.getColor())
        return this
    }

    fun setLeftBackGroundColor(backGroundColor: Int): FdPosNegaDialog {
        mBinding.tvDialogNegaButton.setBackColor(backGroundColor.getColor())
        return this
    }

    fun setLeftSize(leftSize: Float): FdPosNegaDialog {
        mBinding.tvDialogNegaButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize)
        return this
    }

    fun setTitleColor(titleColor: Int): FdPosNegaDialog {
        mBinding.tvDialogTitle.setTextColor(titleColor.getColor())
        return this
    }

    fun setTitleSize(titleSize: Float): FdPosNegaDialog {
        mBinding.tvDialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        return this
    }

    interface OnKlDialogDismissListener {
        fun onDismiss()
    }

}
