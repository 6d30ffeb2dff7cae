/*
 * Detects a completed payment by checking refreshed user data against a stored snapshot.
 * beginPolling repeatedly asks FdUserManager to refresh user info. An observer on the USER_REFRESH
 * event decides whether payment succeeded and sets isPaySuccess, which also ends polling. On
 * success it logs a point and shows a dialog whose button returns to the home fragment. It also
 * feeds the VIP goods paging list to an adapter and shows a config-driven info dialog.
 */
package io.zaltevia.car.pay

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.app.point.LoginPointHelper
import io.zaltevia.car.R
import io.zaltevia.car.api.MainApi
import io.zaltevia.car.home.HomeFragment
import io.zaltevia.car.pay.page.PayListAdapter
import io.zaltevia.car.pay.page.PayListViewModel
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.utils.ActivityUtil
import io.zaltevia.common.view.dialog.FdDesDialog
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.utils.CalendarUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

class PayPresenter @Inject constructor() : BasePresenter<PayView, PayModel>() {
    @Inject
    lateinit var api: MainApi;
    var isPaySuccess: Boolean = false;
    private var mPolingJob: Job? = null;
    /**
     * The observer reads this expiry and status snapshot; with the default status 7, success only
     * needs the user to be VIP.
     */
    var mUserSnapshotExpiredTime = 0L;
    var mUserSnapshotStatus = 7;

    /**
     * First tick comes after 6000 ms, then one every 3000 ms, and polling gives up on the tenth
     * tick.
     */
    private var refreshDelay = 6000L
    private var refreshInterval = 3000L
    private var refreshCount = 10
    /**
     * For statuses 3 and 1, success needs vipEndTime to pass the snapshot expiry: a stored 1000
     * and a refreshed 2000 counts as paid, an unchanged 1000 does not. Other statuses only need
     * the user to be VIP.
     */
    private val mUserRefreshObserver = object : Observer<Unit> {
        override fun onChanged(t: Unit?) {
            when (mUserSnapshotStatus) {
                3, 1 -> {
                    if ((mUserSnapshotStatus == 3 || mUserSnapshotStatus == 1)) {
                        if ((FdUserManager.getUser()?.vipEndTime ?: 0L) > mUserSnapshotExpiredTime) {
                            isPaySuccess = true;
                        }
                    }
                }
                else -> {
                    if (FdUserManager.isUserVip()) {
                        isPaySuccess = true;
                    }
                }
            }
            if (isPaySuccess) {
                LoginPointHelper.paySuccess(LoginPointBean().apply {
                    // Statuses 3 and 4 are logged as a renewal, every other status as a payment.
                    type = if (mUserSnapshotStatus == 3 || mUserSnapshotStatus == 4) "续费" else "付费";
                })
                showPaySuccessDialog()
            }
        }
    }

    // Refreshes the user info on a ticker until payment succeeds or the attempt limit is reached
    fun beginPolling() {
        // Cancels any earlier loop so repeated calls never run two tickers at once.
        mPolingJob?.cancel();
        mPolingJob = mOwner.lifecycleScope.launchWhenCreated {
            val channel = ticker(refreshInterval, refreshDelay)
            var count = 0
            for (unit in channel) {
                // The tenth tick reports the limit without refreshing, so at most nine refreshes
                // run, the last at 6 + 8 × 3 = 30 s, and the limit fires at 33 s.
                count++
                if (count >= refreshCount) {
                    mView?.onPollingLimit()
                    break
                }
                if (!isPaySuccess) {
                    FdUserManager.refreshUserInfo()
                } else {
                    break
                }
            }
            // Closes the ticker channel after the loop ends so it stops producing ticks.
            channel.cancel()
        }
    }


    fun getVipGoods(viewModel: PayListViewModel, adapter: PayListAdapter) {
        mOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submit when a newer paging snapshot arrives.
            viewModel.getVipGoods(api).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    fun registerReceiver() {
        // Bound to mOwner's lifecycle; unRegisterReceiver removes this same observer instance.
        FEvent.get<Unit>("USER_REFRESH").observe(mOwner, mUserRefreshObserver)
    }


    fun showDesDialog() {
        mView?.activityContext?.let {
            // An activity flag of 1 swaps both title and message, the message then coming from the
            // config's openRemark.
            val isActivity = ApolloConfigManager.getConfig().activityFlag == 1
            FdDesDialog.builder(it)
                .setDialogTitle(if (isActivity) R.string.pay_activity_des else R.string.pay_open_des)
                .setMessage(if (isActivity) ApolloConfigManager.getConfig().openRemark else R.string.pay_pay_des)
                .setPositiveButton(R.string.pay_know) { dialog, view -> dialog.dismiss() }
                .show();
        }
    }

    fun showPaySuccessDialog() {
        mView?.activityContext?.let { activityContext ->
            FdDesDialog.builder(activityContext)
                .setDialogTitle(R.string.pay_success)
                .setMessage(String.format(
                    getString(R.string.pay_success_des),
                    CalendarUtils.getFormatTime(FdUserManager.getUser()?.vipEndTime, "yyyy.MM.dd")
                )).setPositiveButton(R.string.pay_success_action) { dialog, which ->
                    HomeFragment.mAction=HomeFragment.ACTION_LISTENR;
                    // Dismissing, popping back to homeFragment (kept on the stack) and posting the
                    // listen action happen only if a suitable activity is found.
                    ActivityUtil.getSuitableActivity(activityContext)?.let {
                        dialog.dismiss();
                        it.findNavController(R.id.fragment_main)
                            .popBackStack(R.id.homeFragment, false)
                        FEvent.get<Unit>(HomeFragment.ACTION_LISTENR).post(Unit)
                    }
                }.show()
        }
    }

    fun unRegisterReceiver() {
        FEvent.get<Unit>("USER_REFRESH").removeObserver(mUserRefreshObserver)
    }
}
