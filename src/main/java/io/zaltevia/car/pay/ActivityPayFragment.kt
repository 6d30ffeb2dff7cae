/*
 * Shows a banner, a horizontal paged list of VIP goods and a QR code for the chosen item, and
 * hands loading and payment-status polling to the presenter. onCreateView inflates the binding,
 * runs init and registers the presenter's receiver. onDestroyView undoes this: it unregisters the
 * receiver, removes the load-state listener, detaches the adapter and drops the binding. Picking
 * an item redraws the list, draws that item's QR code and starts polling. When onPollingLimit is
 * called, a tappable line appears that refreshes the user info.
 */
package io.zaltevia.car.pay

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentActivityPayBinding
import io.zaltevia.car.pay.page.PayListAdapter
import io.zaltevia.car.pay.page.PayListBean
import io.zaltevia.car.pay.page.PayListViewModel
import io.zaltevia.car.pay.page.PayListener
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.car.view.bottomcontrol.BottomControlView
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.common.program.util.expand.getColor
import io.zaltevia.common.program.util.expand.loadCorner
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.common.utils.QRCodeUtils
import io.zaltevia.common.utils.span.ClickableSpan
import io.zaltevia.common.utils.span.SpanListener
import io.zaltevia.lib_core.utils.NetWorkUtils
import me.jessyan.autosize.AutoSizeCompat

@AndroidEntryPoint
class ActivityPayFragment : Hilt_ActivityPayFragment<PayPresenter, PayView, PayModel>(), PayView {

    /**
     * Set only between onCreateView and onDestroyView, so every use goes through ?. and does
     * nothing after teardown.
     */
    private var mBinding: FragmentActivityPayBinding? = null

    /**
     * Scoped to the host activity, so the paged data outlives this fragment's view.
     */
    private val viewModel: PayListViewModel by activityViewModels()

    /**
     * Lazy, so the same adapter is kept across view recreation for the fragment's lifetime.
     */
    private val mAdapter: PayListAdapter by lazy {
        PayListAdapter(getItemClickListener())
    }

    /**
     * Reset in onCreate, so goods are requested once per fragment instance, not on every
     * onCreateView.
     */
    private var mHasDoInit = false

    /**
     * Kept so onDestroyView can remove exactly the listener that initList added.
     */
    private var mLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHasDoInit = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Density is changed before inflation, so the layout's dimensions are scaled by height.
        if (isVerticalOrientation) {
            AutoSizeCompat.autoConvertDensityBaseOnHeight(resources, verticalBasedHeight)
        }
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_activity_pay, container, false
        )
        init()
        // Paired with unRegisterReceiver in onDestroyView.
        presenter.registerReceiver()
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unRegisterReceiver()
        // The adapter outlives the view; without this, each view creation would add another
        // listener that still touches the old view.
        mLoadStateListener?.let { mAdapter.removeLoadStateListener(it) }
        mLoadStateListener = null
        mBinding?.apply {
            recycleViewPayList.adapter = null
        }
        mBinding = null
    }

    private fun init() {
        //活动图
        mBinding?.ivActivityBanner?.loadCorner(
            context,
            ApolloConfigManager.getConfig().payPicUrl,
            radius = 0,
            holder = R.drawable.banner_423
        )

        // Takes a snapshot of the user's VIP end time and status when the page opens; with no
        // user, 0 and 7 are stored.
        presenter.mUserSnapshotExpiredTime = FdUserManager.getUser()?.vipEndTime ?: 0
        presenter.mUserSnapshotStatus = FdUserManager.getUser()?.userStatus ?: 7


        mBinding?.viewFdcTitle?.setTitle(R.string.pay_title)
        activity?.findViewById<BottomControlView>(R.id.view_bottom)?.visibility = View.GONE

        initList()
        initClick()
        initRefresh()
    }

    private fun initClick() {
        mBinding?.tvOpenDialog?.clickNoFast {
            Sensor365Helper.clickPay(LoginPointBean().apply {
                click_type = "开通说明"
            })
            presenter.showDesDialog()
        }
    }

    private fun initList() {
        mBinding?.recycleViewPayList?.adapter = mAdapter
        mBinding?.recycleViewPayList?.layoutManager =
            LinearLayoutManager(getActivityContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        // On a recreated view the adapter is only reattached; the goods request is not repeated.
        if (!mHasDoInit) {
            presenter.getVipGoods(viewModel, mAdapter)
            mHasDoInit = true
        }

        //监听列表
        val listener: (CombinedLoadStates) -> Unit = {
            if (it.refresh is LoadState.Loading) {

            } else if (it.refresh is LoadState.NotLoading) {
                // Reported each time a refresh finishes without error.
                Sensor365Helper.showPay()

            } else if (it.refresh is LoadState.Error) {
                //网络错误
                if (!NetWorkUtils.isNetConnect(activity)) {
                    // A failed refresh shows a network message when there is no connection and a
                    // general error otherwise.
                    resources.getString(R.string.net_error_tip).toast()
                } else {
                    resources.getString(R.string.error_tip).toast()
                }
            }
        }
        mLoadStateListener = listener
        mAdapter.addLoadStateListener(listener)
    }

    override fun onPollingLimit() {
        mBinding?.tvRefresh?.visibility = View.VISIBLE
    }

    private fun initRefresh() {
        // Colours and underlines the whole string; EXCLUSIVE_EXCLUSIVE keeps text appended later
        // from inheriting the spans.
        fun clickSpan(str: String, click: () -> Unit = {}): SpannableString {
            return SpannableString(str).also {
                it.setSpan(
                    ClickableSpan(
                        getColor(R.color.color_FDD000),
                        object : SpanListener {
                            override fun onClick() {
                                click()
                            }
                        }), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.setSpan(UnderlineSpan(), 0, str.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        mBinding?.tvRefresh?.apply {
            append(SpannableString("已支付？"))
            append(clickSpan("刷新状态") {
                FdUserManager.refreshUserInfo()
            })
            // ClickableSpan only gets taps with LinkMovementMethod, and the transparent highlight
            // hides the press background.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = getColor(R.color.transparent)
        }
    }

    private fun getItemClickListener(): PayListener {
        return object : PayListener {
            override fun onItemSelected(item: PayListBean) {
                Sensor365Helper.clickPay(LoginPointBean().apply {
                    click_type = "SKU点击"
                    var_id = item.goodsId.toString()
                    var_name = item.name ?: ""
                })
                // Redraws every row after a selection, not just the tapped one.
                mAdapter.notifyDataSetChanged()
                createQrCode(item.qrCodeUrl)

                // Polling starts only after the QR code is shown; reaching its limit calls
                // onPollingLimit, which reveals the refresh link.
                presenter.beginPolling()
            }
        }
    }

    private fun createQrCode(url: String?) {
        // The URL may be null and is passed to QRCodeUtils unchanged.
        mBinding?.ivQrCode?.setImageBitmap(QRCodeUtils.createQRCode(url))
    }

}
