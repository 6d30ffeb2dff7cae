/*
 * Shows the VIP purchase screen: a horizontal list of goods that the presenter loads through the
 * paging view model, plus a QR code for the item the user picks. Picking an item logs a click
 * event, draws that item's QR code, redraws the list and asks the presenter to begin polling. When
 * the presenter reports the polling limit, a "refresh status" link appears that reloads the user
 * info. onCreateView builds the views and registers the presenter's receiver, and onDestroyView
 * undoes these steps, clearing the binding last so later callbacks find it null and do nothing.
 */
package io.zaltevia.car.pay

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentPayBinding
import io.zaltevia.car.pay.page.PayListAdapter
import io.zaltevia.car.pay.page.PayListBean
import io.zaltevia.car.pay.page.PayListViewModel
import io.zaltevia.car.pay.page.PayListener
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.car.view.bottomcontrol.BottomControlView
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.getColor
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.utils.QRCodeUtils
import io.zaltevia.common.utils.span.ClickableSpan
import io.zaltevia.common.utils.span.SpanListener
import io.zaltevia.lib_core.utils.NetWorkUtils
import me.jessyan.autosize.AutoSizeCompat

@AndroidEntryPoint
class PayFragment : Hilt_PayFragment<PayPresenter, PayView, PayModel>(), PayView {

    private val viewModel by viewModels<PayListViewModel>()

    /**
     * Created lazily and kept for the fragment's lifetime, so the same adapter is reused when the
     * view is recreated.
     */
    private val mAdapter by lazy { PayListAdapter(getItemClickListener()) }

    private var mBinding: FragmentPayBinding? = null

    /**
     * Holds the exact lambda instance passed to the adapter, because removeLoadStateListener needs
     * that same instance; an equal new lambda would not be removed.
     */
    private var mLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private fun createQrCode(url: String?) {
        mBinding?.ivQrCode?.setImageBitmap(QRCodeUtils.createQRCode(url))
    }

    private fun getItemClickListener(): PayListener {
        return object : PayListener {
            override fun onItemSelected(item: PayListBean) {
                Sensor365Helper.clickPay(LoginPointBean().apply {
                    click_type = "SKU点击"
                    var_id = item.goodsId.toString()
                    var_name = item.name ?: ""
                })
                createQrCode(item.qrCodeUrl)
                // Redraws every row, not only the one that was picked.
                mAdapter.notifyDataSetChanged()
                presenter?.beginPolling()
            }
        }
    }

    private fun init() {
        // Records the user's VIP end time and status as they are when the screen opens; with no
        // user these fall back to 0 and 7.
        presenter?.mUserSnapshotExpiredTime = FdUserManager.getUser()?.vipEndTime ?: 0L
        presenter?.mUserSnapshotStatus = FdUserManager.getUser()?.userStatus ?: 7
        mBinding?.apply {
            viewFdcTitle.setTitle(R.string.pay_title)

            // Hides the host activity's bottom control bar, if the activity has one.
            activity?.findViewById<BottomControlView>(R.id.view_bottom)?.visibility = View.GONE

            var openTitle = getString(R.string.user_no_vip_des)
            var renewTitle = getString(R.string.user_renew_vip_des)

            // Remote config titles override the local defaults when set
            ApolloConfigManager.getConfig().apply {
                if (payMarketingOpenTitle.isNotEmpty()) {
                    openTitle = payMarketingOpenTitle
                }
                if (payMarketingRenewalTitle.isNotEmpty()) {
                    renewTitle = payMarketingRenewalTitle
                }
            }

            // Users who already hold VIP see the renewal text, and everyone else sees the open
            // text.
            tvTip.text = if (FdUserManager.isHasVip()) renewTitle else openTitle
        }
        initList()
        initClick()
        initRefresh()
    }

    private fun initClick() {
        mBinding?.tvOpenDialog?.clickNoFast {
            Sensor365Helper.clickPay(LoginPointBean().apply {
                click_type = "开通说明"
            })
            presenter?.showDesDialog()
        }
    }

    private fun initList() {
        mBinding?.apply {
            recycleViewPayList.layoutManager = LinearLayoutManager(getActivityContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            recycleViewPayList.adapter = mAdapter
            presenter?.apply {
                // Hands the view model and adapter to the presenter, which feeds the goods into
                // the list.
                getVipGoods(viewModel, mAdapter)
            }

            // Loading does nothing. An error shows a network tip when offline and a generic tip
            // otherwise. The page-view event fires on every load-state update whose refresh is
            // NotLoading, so it can be logged more than once.
            val loadStateListener: (CombinedLoadStates) -> Unit = {
                when (it.refresh) {
                    is LoadState.Loading -> {
                    }
                    is LoadState.Error -> {
                        if (!NetWorkUtils.isNetConnect(activity)) {
                            resources.getString(R.string.net_error_tip).toast()
                        } else {
                            resources.getString(R.string.error_tip).toast()
                        }
                    }
                    is LoadState.NotLoading -> {
                        Sensor365Helper.showPay()
                    }
                }
            }
            mAdapter.addLoadStateListener(loadStateListener)
            mLoadStateListener = loadStateListener
        }
    }

    private fun initRefresh() {
        val strRefresh = SpannableString("已支付？")
        val sb = SpannableString("刷新状态")
        sb.setSpan(ClickableSpan(getColor(R.color.color_FDD000), object : SpanListener {
            override fun onClick() {
                FdUserManager.refreshUserInfo()
            }
        }), 0, "刷新状态".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.setSpan(UnderlineSpan(), 0, "刷新状态".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding?.tvRefresh?.append(strRefresh)
        mBinding?.tvRefresh?.append(sb)
        // Without LinkMovementMethod the ClickableSpan gets no taps; the transparent highlight
        // removes the pressed background.
        mBinding?.tvRefresh?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.tvRefresh?.setHighlightColor(getColor(R.color.transparent))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The density is changed before inflating so that the layout's sizes are computed with it.
        if (isVerticalOrientation) {
            AutoSizeCompat.autoConvertDensityBaseOnHeight(resources, verticalBasedHeight)
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay, container, false)
        // init reads mBinding, so it must run after the inflate.
        init()

        presenter?.apply {
            registerReceiver()
        }
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The long-lived adapter is detached from the old RecyclerView and its listener removed; a
        // recreated view attaches them again through init.
        mBinding?.recycleViewPayList?.adapter = null
        mLoadStateListener?.let { mAdapter.removeLoadStateListener(it) }
        mLoadStateListener = null
        presenter?.apply {
            unRegisterReceiver()
        }
        mBinding = null
    }

    /**
     * Called by the presenter once polling stops at its limit, so the user can refresh by hand.
     */
    override fun onPollingLimit() {
        mBinding?.tvRefresh?.visibility = View.VISIBLE
    }
}
