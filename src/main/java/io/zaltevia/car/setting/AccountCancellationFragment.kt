/*
 * Screen that walks the user through cancelling their account. The confirm button asks the
 * presenter to check eligibility, and a positive check opens the verification code screen. A true
 * value posted on the "verificationCodeCheck" event then brings up a final confirmation dialog.
 * Confirming there sends the cancellation request, and on success the fragment posts a logout
 * event, pops back to home and starts login. The fragment is both the presenter's view and the
 * observer of the verification event.
 */
package io.zaltevia.car.setting

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.login.helper.LoginHelper
import io.zaltevia.app.network.exception.ResponseThrowable
import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentAccountCancellationBinding
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.simple.SimpleBaseModel
import io.zaltevia.common.view.dialog.FdPosNegaDialog
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class AccountCancellationFragment : Hilt_AccountCancellationFragment<FragmentAccountCancellationBinding, AccountCancelPresenter, AccountCancelView, SimpleBaseModel>(),
    AccountCancelView, Observer<Boolean?> {

    override fun init() {
        mBinding?.viewFdcTitle?.setTitle("注销账号")
        // When isDesignHeight720 is set, the cancel text is pushed down by 120 units converted
        // through mm2px, and requestLayout applies the changed margin.
        if (isDesignHeight720) {
            (mBinding?.tvAccountCancel?.layoutParams as? ConstraintLayout.LayoutParams)?.topMargin =
                AutoSizeUtils.mm2px(activityContext, 120F)
            mBinding?.tvAccountCancel?.requestLayout()
        }
    }

    override fun initListener() {
        mBinding?.tvAccountCancelThink?.clickNoFast {
            Navigation.findNavController(it).navigateUp()
        }

        mBinding?.tvAccountCancelOk?.clickNoFast {
            presenter.checkAccountCancellation()
        }
    }

    override fun onCheckAccountCancellationFailed(throwable: ResponseThrowable?) {
        throwable?.message?.toast()
    }

    override fun onCheckAccountCancellationSuccess(response: BaseJavaResponseModel<Boolean?>) {
        // data is a nullable Boolean, so both false and null show the server message instead of
        // navigating.
        if (response.data == true) {
            findNavController().navigate(R.id.verifyCodeFragment)
        } else {
            response.msg?.toast()
        }
    }

    override fun onAccountCancellationFailed(throwable: ResponseThrowable?) {
        throwable?.message?.toast()
    }

    override fun onAccountCancellationSuccess(response: BaseJavaResponseModel<Boolean?>) {
        // A false or null result does nothing, and no message is shown.
        if (response.data == true) {
            FEvent.get<Boolean>("USER_LOGIN_OUT").post(true)
            findNavController().popBackStack(R.id.homeFragment, false)
            LoginHelper.startLogin(context)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as both owner and observer, so onChanged below receives
        // each value posted on this event.
        FEvent.get<Boolean?>("verificationCodeCheck").observe(this, this)
    }

    override fun onChanged(t: Boolean?) {
        // Null and false values are ignored, and only true opens the confirmation dialog.
        if (t == true) {
            FdPosNegaDialog.builder(activityContext)
                .autoDismiss()
                .setDialogTitle("示例应用账号注销说明")
                .setLeftColor(R.color.color_WHITE_80PER)
                .setRightColor(R.color.color_WHITE_80PER)
                .setTitleColor(R.color.color_WHITE_40PER)
                .setLeftBackGroundColor(R.color.color_383a3e)
                .setRightBackGroundColor(R.color.color_ffff3b30)
                .setTitleSize(AutoSizeUtils.mm2px(context, 40F).toFloat())
                .setLeftSize(AutoSizeUtils.mm2px(context, 32F).toFloat())
                .setRightSize(AutoSizeUtils.mm2px(context, 32F).toFloat())
                .setMessage("注销账号是不可恢复的操作，请谨慎操作")
                .setNegativeButton("再考虑下") {
                    // Declining leaves this screen altogether rather than only closing the dialog.
                    findNavController().navigateUp()
                }.setPositiveButton("确定注销") {
                    presenter.requestAccountCancellation()
                }.show()
        }
    }
}
