/*
 * Shows the recently played list in a paged RecyclerView and keeps it in step with playback. The
 * adapter type is chosen once by isDesignHeight720. While the view exists, a status observer is
 * registered with the presenter and rebinds every row whenever it fires. initList runs the first
 * load through the presenter once per fragment creation, and only when a user is logged in. It
 * then maps the adapter's refresh load state onto the loading dialog and the empty or error status
 * view. Tapping an item replaces the play list with every loaded item.
 */
package io.zaltevia.car.historylist

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentRecentListBinding
import io.zaltevia.car.historylist.page.HistoryItemListener
import io.zaltevia.car.historylist.page.HistoryListAdapter
import io.zaltevia.car.historylist.page.HistoryListBean
import io.zaltevia.car.historylist.page.HistoryListViewModel
import io.zaltevia.car.list.chooseCommonRecyConfig
import io.zaltevia.car.media.PlayListConvertUtil
import io.zaltevia.car.view.bottomcontrol.BottomControlView
import io.zaltevia.car.view.bottomcontrol.status.StatusView
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.view.list.BindingViewHolder
import kotlinx.coroutines.launch

/**
 * 最近播放
 */
@AndroidEntryPoint
class HistoryListFragment : HistoryListView, Hilt_HistoryListFragment<FragmentRecentListBinding, HistoryListPresenter, HistoryListView, HistoryListModel>() {
    /**
     * Keeps init from reloading when the view is recreated; onCreate resets it.
     */
    private var mHasDoInit = false
    private val viewModel: HistoryListViewModel by viewModels()

    /**
     * Lazy, so the adapter outlives view recreation; both variants get the same click listener.
     */
    private val mAdapter: PagingDataAdapter<HistoryListBean, BindingViewHolder> by lazy {
        if (isDesignHeight720) {
            HistoryListAdapter(context, getItemClickListener())

        } else {
            HistoryListAdapterB(context, getItemClickListener())
        }
    }

    /**
     * A full rebind is needed because HistoryListAdapterB reads the playing item from MediaMachine
     * only during bind.
     */
    private var mStatusObserver = Observer<ProjectResourceIdModel> {
        // 播放状态变化时刷新列表
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 获取最新的数据源
     */
    private fun getAdapterList(): MutableList<HistoryListBean> {
        // Copies the snapshot's loaded items, so later paging updates don't change the returned
        // list.
        val list = mutableListOf<HistoryListBean>()
        list.addAll(mAdapter.snapshot().items)
        return list
    }

    /**
     * @return HistoryItemListener
     */
    private fun getItemClickListener(): HistoryItemListener? {
        // Builds the play list from the whole loaded list, not just the tapped item.
        return object : HistoryItemListener {
            override fun onItemSelected(item: HistoryListBean) {
                PlayListManager.updatePlayList(PlayListConvertUtil.getBookListByRecentList(getString(R.string.history_title), getAdapterList()),
                    "最近播放")
            }
        }
    }

    private fun initClick() {
        mBinding?.includeRecycleview?.viewStatus?.setErrorClick {
            // The retry only refreshes when the network is up; otherwise it shows a toast.
            if (NetWorkUtils.isNetConnect(context)) {
                // 刷新
                mAdapter.refresh()
            } else {
                "网络未连接".toast()
            }
        }
    }

    private fun initList() {
        // The !! requires the binding to be inflated before initList runs.
        chooseCommonRecyConfig(mBinding?.includeRecycleview?.recycleViewContent!!, activityContext)
        mBinding?.includeRecycleview?.recycleViewContent?.adapter = mAdapter

        if (FdUserManager.isLoggedIn && !mHasDoInit) {
            // 主动刷新
            presenter.getRecentList(viewModel, mAdapter)
            mHasDoInit = true
        }
        // Collected on the view's lifecycle: the flow hands a recreated view the adapter's current state.
        viewLifecycleOwner.lifecycleScope.launch { mAdapter.loadStateFlow.collect { it ->
            when (it.refresh) {
                is LoadState.Loading -> {
                    // loading
                    showDialog()
                }
                is LoadState.NotLoading -> {
                    // 加载数据
                    hideDialog()
                    // For example, a refresh that ends with 0 loaded items leaves the empty status
                    // visible; with 1 or more, it is hidden.
                    mBinding?.includeRecycleview?.viewStatus?.apply {
                        visibility = if (getAdapterList().size > 0) View.GONE else View.VISIBLE
                        updateStatus(StatusView.STATUS_EMPTY)
                    }

                }
                is LoadState.Error -> {
                    // 错误
                    hideDialog()
                    mBinding?.includeRecycleview?.viewStatus?.apply {
                        visibility = View.VISIBLE
                        updateStatus(StatusView.STATUS_ERROR)
                    }
                }
                else -> {
                    // 处理其它状态
                    hideDialog()
                }

            }
        } }

        // After 300 ms, the refresh layout is marked as having no more data; it is skipped if the
        // view is missing.
        Handler().postDelayed({
            val refreshLayout = findViewById(R.id.refreshLayout) as SmartRefreshLayout?
            refreshLayout?.finishLoadMoreWithNoMoreData()
        }, 300)
    }

    override fun doOnDestroyView() {
        super.doOnDestroyView()
        // The lazy adapter outlives the view, so it is detached here to drop the RecyclerView's
        // reference; the observer is then unregistered to match init.
        mBinding?.includeRecycleview?.recycleViewContent?.adapter = null
        presenter.unRegisterReceiver(mStatusObserver)
    }

    override fun init() {
        // The observer is registered before the list is built.
        presenter.registerReceiver(this, mStatusObserver)
        activity?.findViewById<BottomControlView>(R.id.view_bottom)?.visibility = View.VISIBLE
        mBinding?.viewFdcTitle?.setTitle(R.string.history_title)
        initList()
    }

    override fun initListener() {
        initClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHasDoInit = false
    }
}
