/*
 * Shows a paged list of recommended items and starts playback from it. getRecommendListB receives
 * the view model and adapter once per fragment instance. Each new view reattaches the adapter and
 * collects its load states, which switch the status view, set up the layout manager once, post
 * guide events and reset the scroll. The presenter drives refresh, status and play-first through
 * three observers: they are registered in init and removed in doOnDestroyView. Item clicks and
 * playFirst both rebuild the shared PlayListManager play list from a copy of the adapter's current
 * items.
 */
package io.zaltevia.car.recommend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.R
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.car.common.item.CommonItemListener
import io.zaltevia.car.databinding.FragmentRecommendBBinding
import io.zaltevia.car.list.chooseCommonRecyConfig
import io.zaltevia.car.media.PlayListConvertUtil
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.car.recommend.page.RecommendViewModel
import io.zaltevia.car.view.bottomcontrol.status.StatusView
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.view.list.MyRefreshFooterWrapper
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecommendFragmentB : RecommendView, Hilt_RecommendFragmentB<FragmentRecommendBBinding, RecommendPresenter, RecommendView, RecommendModel>() {

    /**
     * Reset only in onCreate and not per view, so a recreated view reuses the existing paging
     * setup instead of calling getRecommendListB again.
     */
    private var mHasDoInit: Boolean = false

    private val viewModel: RecommendViewModel by viewModels()

    /**
     * The adapter lives as long as the fragment, because doOnDestroyView only detaches it from the
     * RecyclerView.
     */
    private val mAdapter: CommonItemAdapterB by lazy {
        CommonItemAdapterB(context, getItemClickListener())
    }

    /**
     * Copies the adapter snapshot's items into a new list, so later loads do not change what
     * callers hold. The declared type is nullable, but this never returns null.
     */
    internal fun getAdapterList(): MutableList<CommonItemBean>? {
        val list: MutableList<CommonItemBean> = mutableListOf()
        list.addAll(mAdapter.snapshot().items)
        return list
    }

    private fun getItemClickListener(): CommonItemListener {
        return object : CommonItemListener {
            /**
             * The clicked item only fills the tracking bean. The play list is replaced with every
             * item currently loaded.
             */
            override fun onItemSelected(item: CommonItemBean) {
                val bean = LoginPointBean().apply {
                    click_type = "推荐书籍"
                    var_id = item.id.toString()
                    var_name = item.title
                }
                Sensor365Helper.clickRecommend(bean)
                PlayListManager.updatePlayList(
                    PlayListConvertUtil.getBookListByItemList(
                        getString(R.string.recommend_reco),
                        getAdapterList()
                    ), "推荐"
                )
            }

        }
    }

    private var mUserRefreshObserver: Observer<Unit> = Observer {
        mAdapter.refresh()
    }

    /**
     * The payload is ignored, and every row rebinds whichever resource changed.
     */
    private var mStatusObserver: Observer<ProjectResourceIdModel> = Observer {
        mAdapter.notifyDataSetChanged()
    }

    private var mPlayFirstObserver: Observer<Unit> = Observer {
        playFirst()
    }

    override fun doOnDestroyView() {
        super.doOnDestroyView()
        mBinding?.recycleView?.adapter = null
        // The same observer instances passed in init must be given here, or they stay registered.
        presenter.unRegisterReceiver(
            mUserRefreshObserver, mStatusObserver, mPlayFirstObserver,
        )
    }

    override fun init() {
        presenter.registerReceiver(
            this, mUserRefreshObserver, mStatusObserver, mPlayFirstObserver
        )
        initList()
        viewLifecycleOwner?.let {
            // Only the row at position 0 is rebound when this guide event arrives.
            FEvent.get<Unit>("GUIDE_RECOMMEND_HIDE").observe(it, Observer<Unit> {
                mAdapter.notifyItemChanged(0)
            })
            // getChildAt counts the currently attached child views, not adapter positions. An
            // index past the attached children gives null, and nothing happens.
            FEvent.get<Int>("GUIDE_LISTENER_CLICK").observe(it, Observer<Int> { position ->
                mBinding?.recycleView?.getChildAt(position)?.let { child ->
                    child.callOnClick()
                }
            })
        }
    }

    override fun initListener() {
        initClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHasDoInit = false
    }

    override fun onResume() {
        super.onResume()
        // The !! cannot throw, because getAdapterList always returns a list.
        if (getAdapterList()?.size!! > 0) {
            FEvent.get<Unit>("GUIDE_RECOMMEND_SHOW").post(Unit)
        }
    }

    private fun initClick() {
        mBinding?.viewStatus?.setErrorClick {
            if (!NetWorkUtils.isNetConnect(context)) {
                toast("网络未连接")
            } else {
                refreshData()
            }
        }
    }

    private fun initList() {
        if (!mHasDoInit) {
            presenter.getRecommendListB(viewModel, mAdapter)
            mHasDoInit = true
        }
        // This runs on every view creation, including when the data was already loaded earlier.
        mBinding?.recycleView?.adapter = mAdapter
        // Collected on the view's lifecycle: the flow hands a recreated view the adapter's current state.
        viewLifecycleOwner.lifecycleScope.launch { mAdapter.loadStateFlow.collect {
            when (it.refresh) {
                is LoadState.Loading -> {
                }
                is LoadState.NotLoading -> {
                    mBinding?.viewStatus?.let {
                        // An empty result shows the status view in STATUS_ERROR, the same look as
                        // a failed load.
                        it.visibility = if (getAdapterList()!!.size > 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                        it.updateStatus(StatusView.STATUS_ERROR)
                    }
                    // The null check limits configuration to once per view, and only after items
                    // exist. The last flag is true when the first item has banners, e.g. a first
                    // item with two banners gives true.
                    if (mBinding?.recycleView?.layoutManager == null && getAdapterList()?.size!! > 0) {
                        mBinding?.recycleView?.let {
                            chooseCommonRecyConfig(it,
                                getActivityContext(),
                                0,
                                0,
                                0,
                                0,
                                true,
                                false,
                                getAdapterList()?.size!! > 0 && getAdapterList()!![0]!!.banners?.isNotEmpty() == true
                            )
                        }
                    }
                    // isVisible keeps the guide event from firing while the fragment is hidden.
                    if (getAdapterList()?.size!! > 0 && isVisible) {
                        FEvent.get<Unit>("GUIDE_RECOMMEND_SHOW").post(Unit)
                    }
                    Sensor365Helper.showRecommend()
                    mBinding?.recyclerRebound?.finishLoadMore()
                    // The scroll is reset twice. The rebound container resets at once, and the
                    // list follows 200 ms later with a smooth scroll plus a direct jump to
                    // position 0 at offset 0.
                    mBinding?.recyclerRebound?.scrollTo(0, 0)
                    mBinding?.recycleView?.postDelayed({
                        mBinding?.recycleView?.smoothScrollToPosition(0)
                        (mBinding?.recycleView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            0,
                            0
                        )
                    }, 200L)
                }
                is LoadState.Error -> {
                    mBinding?.let {
                        it.viewStatus?.let { viewStatus ->
                            viewStatus.visibility = View.VISIBLE
                            viewStatus.updateStatus(StatusView.STATUS_ERROR)
                        }
                        it.recyclerRebound?.finishLoadMore()
                    }
                }
                else -> {
                    // Other refresh states only end the footer's load-more animation.
                    mBinding?.recyclerRebound?.finishLoadMore()
                }
            }
        } }
        // Pulling up for more refreshes the whole list rather than appending to it. With no
        // network the footer is finished right away, so it does not keep spinning.
        mBinding?.recyclerRebound?.setOnLoadMoreListener {
            if (!NetWorkUtils.isNetConnect(context)) {
                toast(io.zaltevia.common.program.util.expand.getString(R.string.net_error_tip))
                mBinding?.recyclerRebound?.finishLoadMore()
            } else {
                val bean = LoginPointBean().apply { click_type = "换一换" }
                Sensor365Helper.clickRecommend(bean)
                refreshData()
            }
        }

        mBinding?.recyclerRebound?.setRefreshFooter(
            MyRefreshFooterWrapper(
                View.inflate(context, R.layout.foot_vertical_header_view, null)
            )
        )
    }

    fun refreshData() {
        mAdapter.refresh()
    }

    fun playFirst() {
        // This returns early only when MediaMachine.state equals 3 and the current book id matches
        // the item at index 1. With fewer than two items it always rebuilds and restarts.
        if (MediaMachine.state == 3 && getAdapterList()?.size!! > 1 && MediaMachine.currentMedia.bookId == getAdapterList()!![1]?.id) {
            return
        } else {
            PlayListManager.updatePlayList(
                PlayListConvertUtil.getBookListByItemList(
                    getString(R.string.recommend_reco),
                    getAdapterList()
                ), "推荐"
            )
            // Order matters: the play list is replaced first, the ready media is built from its
            // first entry, and then START is posted.
            val eventObservable = FEvent.get<MediaActionBean>("MEDIA_ACTION")
            val bean = MediaActionBean()
            bean.action = MediaAction.START
            val playList = PlayListManager.getPlayList()
            // An empty play list passes null, but START is still posted.
            MediaMachine.buildReadyMediaByBook(if (playList.isNullOrEmpty()) null else playList[0])
            eventObservable.post(bean)
        }
    }

}
