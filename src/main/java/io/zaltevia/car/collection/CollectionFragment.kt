/*
 * Shows the user's collection as a paged list. The fragment passes its view model and paging
 * adapter to the presenter, which feeds pages into the adapter. The adapter's refresh state then
 * drives a loading dialog and an empty or error status view. Tapping an item rebuilds the play
 * list from every item loaded so far. Two event subscriptions are kept: a collected-refresh event
 * held from onCreate to onDestroy that reloads the list, and an audio-state event held from init
 * to onDestroyView that redraws rows.
 */
package io.zaltevia.car.collection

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
import io.zaltevia.car.collection.page.CollectionAdapter
import io.zaltevia.car.collection.page.CollectionItemListener
import io.zaltevia.car.collection.page.CollectionListBookBean
import io.zaltevia.car.collection.page.CollectionViewModel
import io.zaltevia.car.databinding.FragmentCollectListBinding
import io.zaltevia.car.list.chooseCommonRecyConfig
import io.zaltevia.car.media.PlayListConvertUtil
import io.zaltevia.car.view.bottomcontrol.BottomControlView
import io.zaltevia.car.view.bottomcontrol.status.StatusView
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.view.list.BindingViewHolder
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CollectionFragment : Hilt_CollectionFragment<FragmentCollectListBinding, CollectionPresenter, CollectionView, CollectionModel>(), CollectionView {

    /**
     * Set once the paging request starts and reset in onCreate, so a recreated view reuses the
     * fragment-scoped adapter rather than starting another request.
     */
    private var mHasDoInit: Boolean = false

    private val viewModel:CollectionViewModel by viewModels()

    /**
     * Built on first access and kept for the fragment's life; onDestroyView only detaches it. Both
     * layouts share the same click listener.
     */
    private val mAdapter : PagingDataAdapter<CollectionListBookBean, BindingViewHolder> by lazy {
        if (isDesignHeight720){
            CollectionAdapter(context, getItemClickListener())
        } else {
            CollectionAdapterB(context, getItemClickListener())
        }
    }

    /**
     * Fires on each MEDIA_AUDIO_STATE event; the value is ignored and every visible row is
     * rebound.
     */
    private var mStatusObserver = androidx.lifecycle.Observer<ProjectResourceIdModel> {
        mAdapter.notifyDataSetChanged()
        MediaMachine.state
    }

    /**
     * Holds only the pages loaded so far, so with 2 pages of 20 loaded the result has 40 items,
     * not the full collection.
     */
    private fun getAdapterList():List<CollectionListBookBean>  {
        val list = ArrayList<CollectionListBookBean>()
        list.addAll(mAdapter.snapshot().items)
        return list
    }

    /**
     * Observed from onCreate to onDestroy, so it also runs while no view exists; refresh reloads
     * from the first page.
     */
    private val mCollectedUpdateObserver = Observer<Unit> {
        //刷新页面
        mAdapter?.refresh()
    }

    private fun getItemClickListener(): CollectionItemListener {
        return object : CollectionItemListener {
            override fun onItemSelected(item: CollectionListBookBean) {
                // The tapped item is not passed on; the play list is replaced with all loaded
                // items, in adapter order.
                PlayListManager.updatePlayList(
                    PlayListConvertUtil.getBookListByCollectionList(getString(R.string.recommend_reco),getAdapterList()),
                    "我的收藏"
                )
            }
        }
    }

    private fun initClick() {
        mBinding?.includeRecycleview?.viewStatus?.setErrorClick {
            // When offline, only a toast is shown and no retry is made; otherwise refresh retries
            // from the first page.
            if (!NetWorkUtils.isNetConnect(context)) {
                toast("网络未连接")
            } else {
                mAdapter?.refresh()
            }
        }
    }

    private fun initList() {
        // The !! throws if the binding is gone, so initList must run while the view exists.
        chooseCommonRecyConfig(mBinding?.includeRecycleview?.recycleViewContent!!, activityContext)
        mBinding?.includeRecycleview?.recycleViewContent?.adapter = mAdapter
        // A logged-out user gets no request and the flag stays false, so a later init on the same
        // fragment can still start it.
        if (FdUserManager.isLoggedIn && !mHasDoInit) {
            //触发分页，请求数据
            presenter.getCollectList(viewModel,mAdapter)
            mHasDoInit = true
        }
        //监听刷新 加载状态
        // Collected on the view's lifecycle: the flow hands a recreated view the adapter's current state.
        viewLifecycleOwner.lifecycleScope.launch { mAdapter.loadStateFlow.collect {
            // Only the refresh state is checked, so loading further pages never shows the dialog.
            when (it.refresh) {
                is LoadState.Loading -> {
                    //加载中显示loading
                    showDialog()
                }
                is LoadState.NotLoading -> {
                    hideDialog()
                    // With 0 items loaded the status view shows the empty state; with 12 it is
                    // hidden. The empty status is set even when hidden.
                    mBinding?.includeRecycleview?.viewStatus?.visibility =
                        if (getAdapterList().size > 0) View.GONE else View.VISIBLE
                    mBinding?.includeRecycleview?.viewStatus?.updateStatus(StatusView.STATUS_EMPTY)
                }
                is LoadState.Error -> {
                    //加载失败，显示失败
                    hideDialog()
                    // Shown whatever the number of items already loaded.
                    mBinding?.includeRecycleview?.viewStatus?.visibility = View.VISIBLE
                    mBinding?.includeRecycleview?.viewStatus?.updateStatus(StatusView.STATUS_ERROR)
                }
                else -> {
                    //其他
                    hideDialog()
                }
            }
        } }
        // After 300 ms the refresh layout is put into its no-more-data state, which stops its own
        // load-more footer; findViewById may return null, which is tolerated.
        Handler().postDelayed({
            val refreshLayout = findViewById(R.id.refreshLayout) as SmartRefreshLayout?
            refreshLayout?.finishLoadMoreWithNoMoreData()
        }, 300)
    }

    override fun init() {
        // Observed with the fragment itself as owner, so onDestroyView must remove it before the
        // next init registers it again.
        presenter.registerReceiver(this, mStatusObserver)
        activity?.findViewById<BottomControlView>(R.id.view_bottom)?.visibility = View.VISIBLE
        mBinding?.viewFdcTitle?.setTitle(R.string.collection_title)
        initList()
    }

    override fun initListener() {
        initClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHasDoInit = false
        FEvent.get<Unit>("USER_COLLECTED_REFRESH").observeForever(mCollectedUpdateObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        FEvent.get<Unit>("USER_COLLECTED_REFRESH").removeObserver(mCollectedUpdateObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the RecyclerView release the adapter while the fragment keeps it. Nulling
        // the binding turns later mBinding?. calls into no-ops.
        mBinding?.includeRecycleview?.recycleViewContent?.adapter = null
        mBinding = null
        presenter.unRegisterReceiver(mStatusObserver)
    }
}
