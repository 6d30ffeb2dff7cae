/*
 * Opens the pay screen, choosing between two destinations by a remote config flag. startOpen and
 * startRenew each show a confirm dialog that navigates only on the positive button. Both dialogs
 * share the same message and differ only in title and button label.
 */
package io.zaltevia.car.pay

import android.content.Context
import android.view.View
import androidx.navigation.Navigation
import com.tencent.bugly.crashreport.CrashReport
import io.zaltevia.car.R
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.view.dialog.FdPosNegaDialog

object PayHelper {
    fun jump2Pay(clickView: View) {
        // If the view has no NavController or the destination can't be reached, the exception is
        // logged and reported to Bugly instead of crashing.
        try {
            // A flag of 1 opens the activity pay screen; any other value opens the standard one.
            if (ApolloConfigManager.getConfig().activityFlag == 1) {
                Navigation.findNavController(clickView).navigate(R.id.activityPayFragment)
            } else {
                Navigation.findNavController(clickView).navigate(R.id.payFragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    fun startOpen(context: Context, clickView: View) {
        FdPosNegaDialog.builder(context)
            .autoDismiss()
            .setDialogTitle(R.string.pay_open_title)
            .setMessage(R.string.pay_renew_des)
            .setNegativeButton(R.string.base_cancel)
            .setPositiveButton(R.string.pay_open) {
                jump2Pay(clickView)
            }
            .show()
    }

    fun startRenew(context: Context, clickView: View) {
        FdPosNegaDialog.builder(context)
            .autoDismiss()
            .setDialogTitle(R.string.pay_renew_title)
            .setMessage(R.string.pay_renew_des)
            .setNegativeButton(R.string.base_cancel)
            .setPositiveButton(R.string.pay_renew) {
                jump2Pay(clickView)
            }
            .show()
    }
}
