/*
 * Shows one category's paged item list, tying a paging adapter to a load-more layout and a status
 * view. init first registers the two observers with the presenter, then initList sets up the
 * recycler, asks the presenter once per fragment creation to load the category into the adapter,
 * and collects the adapter's load states. Those load states drive the load-more footer and the
 * empty or error status. Tapping an item sends a tracking event and replaces the play list with
 * every item loaded so far. doOnDestroyView undoes the adapter attachment and the observer
 * registration.
 */
package io.zaltevia.car.classification.main

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.R
import io.zaltevia.car.classification.bean.CfTitleBean
import io.zaltevia.car.classification.page.CfItemAdapter
import io.zaltevia.car.classification.page.CfViewModel
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.car.common.item.CommonItemListener
import io.zaltevia.car.databinding.FragmentBooklistBinding
import io.zaltevia.car.list.chooseCommonRecyConfig
import io.zaltevia.car.list.defaultTop20
import io.zaltevia.car.media.PlayListConvertUtil
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.car.view.bottomcontrol.status.StatusView
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.lib_core.utils.NetWorkUtils
import kotlinx.coroutines.launch

/**
 * **************************************************
 * @des   单个分类fragment
 ***************************************************
 */
@AndroidEntryPoint
class CfContentFragment : Hilt_CfContentFragment<FragmentBooklistBinding, CfPresenter, ClassificationView, CfModel>, ClassificationView {


    /**
     * Set after the first load request and cleared only in onCreate, so a recreated view reuses
     * the adapter's pages instead of asking again.
     */
    private var mHasDoInit: Boolean = false

    /**
     * A null category loads id 0 and uses an empty name for the play list.
     */
    var categoryBean: CfTitleBean? = null

    /**
     * Delegates with null, so an instance built this way has no category.
     */
    constructor() : this(null)

    /**
     * 页面状态
     */
    private val viewModel by viewModels<CfViewModel>()

    /**
     * A lazy fragment field, so the same adapter and its loaded pages outlive view recreation.
     */
    private val mAdapter by lazy {
        CfItemAdapter(
            context,
            getItemClickListener()
        )
    }

    constructor(categoryBean: CfTitleBean?) {
        this.categoryBean = categoryBean

    }

    /**
     * ***********************
     * user refresh
     * *********************
     */
    private var mUserRefreshObserver = Observer<Unit> {
    }

    /**
     * ***********************
     * status change
     * *********************
     */
    private var mStatusObserver = Observer<ProjectResourceIdModel> {
        // No changed position is known, so every visible row is rebound to show the new status.
        mAdapter.notifyDataSetChanged()
    }

    private fun getAdapterList(): MutableList<CommonItemBean> {
        val inversionList = mutableListOf<CommonItemBean>()
        // snapshot().items holds only the entries loaded so far, and the copy is not changed by
        // later page loads.
        inversionList.addAll(mAdapter.snapshot().items)
        return inversionList
    }

    /**
     * The tapped item is used only for tracking; the play list is built from the whole loaded
     * list.
     */
    private fun getItemClickListener() = object : CommonItemListener {
        override fun onItemSelected(item: CommonItemBean) {

        val loginPointBean = LoginPointBean()
        loginPointBean.var_id = "${item.id}"
        loginPointBean.var_name = item.title
        Sensor365Helper.clickClassBook(loginPointBean)
        PlayListManager.updatePlayList(
            PlayListConvertUtil.getBookListByItemList(
                categoryBean?.name ?: "",
                getAdapterList()
            ), categoryBean?.name ?: ""
        )
        }
    }

    /**
     * The adapter is attached before the first load request, so the first page has a place to
     * land.
     */
    private fun initList() {
        (mBinding as FragmentBooklistBinding?)?.recycleViewContent?.let {
            chooseCommonRecyConfig(
                it,
                activityContext,
                top = defaultTop20,
                isCfFragment = true
            )
        }
        (mBinding as FragmentBooklistBinding?)?.recycleViewContent?.adapter = mAdapter


        // For example, the first view after onCreate requests the list, but a view rebuilt from
        // the back stack skips this call.
        if (!mHasDoInit) {
            (presenter as CfPresenter).getCategoryBookList(viewModel, mAdapter, categoryBean?.id?:0)
            mHasDoInit = true
        }

        // These flags are local to one view, so they start false again whenever the view is
        // recreated.
        var hasLoadingMore = false
        var hasRefreshing = false
        // Runs on the view's lifecycle scope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { mAdapter.loadStateFlow.collect {
            when (it.append) {
                is LoadState.Loading -> {//loading more
                    // Clears an earlier "no more data" footer so loading more can be shown again.
                    hasLoadingMore = true
                    val smartRefreshLayout: SmartRefreshLayout? =
                        findViewById(R.id.refreshLayout) as SmartRefreshLayout?
                    smartRefreshLayout?.resetNoMoreData()
                }
                is LoadState.NotLoading -> {
                    // Only closes the footer when a page load was actually running, so other
                    // NotLoading emissions leave it alone.
                    if (hasLoadingMore) {
                        hasLoadingMore = false
                        if (it.source.append.endOfPaginationReached) {
                            //加载更多的回调状态
                            val smartRefreshLayout: SmartRefreshLayout? =
                                findViewById(R.id.refreshLayout) as SmartRefreshLayout?
                            smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            //加载更多的回调状态
                            val smartRefreshLayout: SmartRefreshLayout? =
                                findViewById(R.id.refreshLayout) as SmartRefreshLayout?
                            smartRefreshLayout?.finishLoadMore(true)
                        }
                    }
                }
                is LoadState.Error -> {
                    //加载更多的回调状态
                    val smartRefreshLayout: SmartRefreshLayout? =
                        findViewById(R.id.refreshLayout) as SmartRefreshLayout?
                    smartRefreshLayout?.finishLoadMore(false)
                }
                else -> {
                    //加载更多的回调状态
                    val smartRefreshLayout: SmartRefreshLayout? =
                        findViewById(R.id.refreshLayout) as SmartRefreshLayout?
                    smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                }
            }
            // The refresh state decides whether the status view covers the list.
            when (it.refresh) {
                is LoadState.NotLoading -> {// 显示内容列表或无数据
                    // Reported once per finished refresh, not again for each page appended.
                    if (hasRefreshing) Sensor365Helper.showClass()
                    hasRefreshing = false
                    (mBinding as FragmentBooklistBinding?)?.viewStatus?.apply {
                        // With 0 items the empty status stays visible, and with 5 items it is
                        // hidden.
                        updateStatus(StatusView.STATUS_EMPTY)
                        visibility = if (getAdapterList().size > 0) View.GONE else View.VISIBLE
                    }
                }
                is LoadState.Loading -> {
                    hasRefreshing = true
                }
                is LoadState.Error -> {// 显示错误页面
                    (mBinding as FragmentBooklistBinding?)?.viewStatus?.apply {
                        // Shown even when older items are still in the adapter.
                        visibility = View.VISIBLE
                        updateStatus(StatusView.STATUS_ERROR)
                    }
                }
                else -> {
                }
            }

        } }

        val smartRefreshLayout: SmartRefreshLayout? =
            findViewById(R.id.refreshLayout) as SmartRefreshLayout?
        smartRefreshLayout?.setOnLoadMoreListener {
            // retry only re-attempts a failed load; the adapter fetches further pages as rows are
            // bound.
            mAdapter.retry()
        }



    }


    override fun doOnDestroyView() {
        super.doOnDestroyView()
        (mBinding as FragmentBooklistBinding?)?.recycleViewContent?.adapter = null
        // Pairs with the registration in init, using the same observer instances.
        presenter.unRegisterReceiver(mUserRefreshObserver, mStatusObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each new instance starts without a load request, so its first init loads.
        mHasDoInit = false
    }

    override fun init() {
        (mBinding as FragmentBooklistBinding?)?.recycleViewContent?.itemAnimator?.apply {
            (this as SimpleItemAnimator).supportsChangeAnimations = false
        }
        (mBinding as FragmentBooklistBinding?)?.recycleViewContent?.itemAnimator = null
        // Registered before initList, so status changes that arrive during the first load are
        // already observed.
        presenter.registerReceiver(this, mUserRefreshObserver, mStatusObserver)
        initList()
    }

    override fun initListener() {

        (mBinding as FragmentBooklistBinding?)?.viewStatus?.setErrorClick {
                // Without a network connection, the user gets a toast and the error view stays.
                if (!NetWorkUtils.isNetConnect(context)){
                    toast("网络未连接")
                    return@setErrorClick
                }
                // Reloads from the first page, which emits Loading and then NotLoading or Error in
                // the refresh branch above.
                mAdapter.refresh()
            }

    }
}
