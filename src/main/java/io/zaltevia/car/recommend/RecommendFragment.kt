/*
 * Shows recommended books as a horizontally scrolling paged list and turns that list into the play
 * list when a book is clicked or playback is started. The presenter connects the paging source to
 * the adapter through the view model once per fragment instance. A load-state listener then
 * switches the status view, posts the guide-show event and scrolls back to the start after each
 * load. Pulling the horizontal footer refreshes the whole list instead of appending to it.
 * Observers are registered in init and released in doOnDestroyView, and the adapter lives longer
 * than any single view.
 */
package io.zaltevia.car.recommend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.R
import io.zaltevia.car.common.item.CommonItemAdapter
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.car.common.item.CommonItemListener
import io.zaltevia.car.databinding.FragmentRecommendBinding
import io.zaltevia.car.list.chooseCommonRecyConfig
import io.zaltevia.car.media.PlayListConvertUtil
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.car.recommend.page.RecommendViewModel
import io.zaltevia.car.view.bottomcontrol.status.StatusView
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.program.util.expand.getString
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.lib_core.utils.NetWorkUtils
import io.zaltevia.view.list.MyHorizontalFooter

@AndroidEntryPoint
class RecommendFragment : Hilt_RecommendFragment<FragmentRecommendBinding, RecommendPresenter, RecommendView, RecommendModel>(), RecommendView {
    /**
     * Makes initList call presenter.getRecommendList only once per fragment instance; it is
     * cleared in onCreate and not when the view is recreated, so a new view just reattaches the
     * existing adapter.
     */
    private var mHasDoInit = false
    private val viewModel: RecommendViewModel by viewModels()
    /**
     * Holds the exact lambda that initList added, so doOnDestroyView can remove it; without this,
     * each recreated view would add one more listener to the long-lived adapter.
     */
    private var mLoadStateListener: ((CombinedLoadStates) -> Unit)? = null
    /**
     * Lazy and held by the fragment, so one adapter, with its loaded pages, is reused across view
     * recreations; doOnDestroyView only detaches it from the RecyclerView.
     */
    private val mAdapter by lazy {
        // 列表适配器
        CommonItemAdapter(
            context,
            getItemClickListener()
        )
    }

    /**
     * Copies the items currently loaded in the paging snapshot into a new list, which is empty
     * before the first load completes; later page changes do not alter a list already handed to
     * PlayListManager.
     */
    fun getAdapterList(): MutableList<CommonItemBean> {
        val list = ArrayList<CommonItemBean>()
        mAdapter?.snapshot()?.items?.let {
            list.addAll(it)
        }
        return list
    }

    private var mUserRefreshObserver = Observer<Unit> { dataList ->
        mAdapter.refresh()
    }

    /**
     * The received model is not read; every bound row is rebound whenever one arrives.
     */
    private var mStatusObserver = Observer<ProjectResourceIdModel> {
        mAdapter.notifyDataSetChanged()
    }

    private var mPlayFirstObserver = Observer<Unit> {
        playFirst()
    }

    /**
     * 推荐列表item点击事件
     */
    private fun getItemClickListener(): CommonItemListener {

        return object : CommonItemListener {
            /**
             * 将推荐列表更新为播放列表
             * @param item 列表点击数据
             */
            override fun onItemSelected(item: CommonItemBean) {
                Sensor365Helper.clickRecommend(LoginPointBean().apply {
                    click_type = "推荐书籍"
                    var_id = item.id.toString()
                    var_name = item.title
                })

                // The entire loaded list becomes the play list under the "推荐" source; the clicked
                // item is used only for the tracking event above.
                PlayListManager.updatePlayList(
                    PlayListConvertUtil.getBookListByItemList(
                        getString(R.string.recommend_reco),
                        getAdapterList()
                    ), "推荐"
                )
            }
        }
    }

    private fun initClick() {
        mBinding?.let {
            it.viewStatus?.let {
                it.setErrorClick {
                    // Retry is only attempted when a network is connected; offline, a toast
                    // appears and the status view stays as it is.
                    if (!NetWorkUtils.isNetConnect(context)) {
                        "网络未连接".toast()
                    } else {
                        refreshData()
                    }
                }
            }

        }
    }


    private fun initList() {
        // 请求列表数据
        if (!mHasDoInit) {
            //初始化paging数据源
            presenter.getRecommendList(viewModel, mAdapter)
            mHasDoInit = true
        }
        // The adapter and the layout manager are set on every call because each recreated view has
        // a fresh binding and RecyclerView.
        mBinding?.recycleView?.let {
            it.adapter = mAdapter
        }
        mBinding?.recycleView?.let {
            it.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
        mBinding?.let {
            it.recycleView?.let { rv -> chooseCommonRecyConfig(rv, this.getActivityContext(), 0) }
        }

        // Reacts only to the refresh state: Error shows the error status and ends the footer;
        // Loading changes nothing; NotLoading hides the status view only when items were loaded.
        // An empty result therefore still shows the error status.
        val loadStateListener: (CombinedLoadStates) -> Unit = {
            when (val refresh = it.refresh) {
                is LoadState.Error -> {
                    mBinding?.viewStatus?.let {
                        it.visibility = View.VISIBLE
                        it.updateStatus(StatusView.STATUS_ERROR)
                    }
                    mBinding?.recyclerRebound?.finishLoadMore()
                }
                is LoadState.Loading -> {
                }
                is LoadState.NotLoading -> {
                    mBinding?.viewStatus?.let {
                        //隐藏加载框
                        it.visibility =
                            if (getAdapterList().size > 0) View.GONE else View.VISIBLE
                        it.updateStatus(StatusView.STATUS_ERROR)
                    }

                    // The guide is announced only while the fragment is visible and has items;
                    // onResume posts the same event when returning.
                    if (getAdapterList().size > 0 && isVisible) {
                        FEvent.get<Unit>("GUIDE_RECOMMEND_SHOW").post(Unit)
                    }
                    Sensor365Helper.showRecommend()
                    mBinding?.recyclerRebound?.finishLoadMore()
                    // After every completed refresh the list returns to its start: the rebound
                    // container is reset now, and 200 ms later the RecyclerView smooth-scrolls and
                    // then snaps position 0 to offset 0.
                    mBinding?.recyclerRebound?.scrollTo(0, 0)
                    mBinding?.recycleView?.postDelayed({
                        mBinding?.recycleView?.smoothScrollToPosition(0)
                        (mBinding?.recycleView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            0,
                            0
                        )
                    }, 200)
                }
                else -> mBinding?.recyclerRebound?.finishLoadMore()
            }
        }
        mLoadStateListener = loadStateListener
        mAdapter.addLoadStateListener(loadStateListener)

        // 添加加载更多数据监听
        mBinding?.let {
            // A load-more pull does not fetch the next page; it calls refreshData to replace the
            // list with a new batch. The footer is finished by the load-state listener, or
            // immediately when offline.
            it.recyclerRebound?.setOnLoadMoreListener {
                if (!NetWorkUtils.isNetConnect(context)) {
                    R.string.net_error_tip.getString().toast()
                    mBinding?.let {
                        it.recyclerRebound?.finishLoadMore()
                    }
                } else {
                    Sensor365Helper.clickRecommend(LoginPointBean().apply {
                        click_type = "换一换"
                    })
                    refreshData()

                }
            }
            it.recyclerRebound?.setRefreshFooter(
                MyHorizontalFooter(
                    View.inflate(
                        context,
                        R.layout.foot_horizontal_header_view,
                        null
                    )
                )
            )
        }
    }

    /**
     * Detaching the adapter and removing the load-state listener let the old view be released
     * while the adapter survives; the unregister call mirrors the registration in init.
     */
    override fun doOnDestroyView() {
        super.doOnDestroyView()
        mBinding?.let {
            it.recycleView?.adapter = null
        }
        mLoadStateListener?.let { mAdapter.removeLoadStateListener(it) }
        mLoadStateListener = null
        presenter.unRegisterReceiver(
            mUserRefreshObserver,
            mStatusObserver,
            mPlayFirstObserver
        )
    }

    override fun init() {
        presenter.registerReceiver(
            this,
            mUserRefreshObserver,
            mStatusObserver,
            mPlayFirstObserver
        )

        // 初始化推荐列表
        initList()

        //监听简版推荐消失
        FEvent.get<Unit>("GUIDE_RECOMMEND_HIDE").observe(viewLifecycleOwner, Observer<Unit> {
            presenter.removeRecommendGuideItem(mAdapter)
        })
        // position is used as a child index among the views currently laid out, not as an adapter
        // position; getChildAt gives null when it is out of range, and then no click happens.
        FEvent.get<Int>("GUIDE_LISTENER_CLICK").observe(viewLifecycleOwner, Observer<Int> { position ->
            mBinding?.recycleView?.getChildAt(position)?.callOnClick()
        })
    }

    override fun initListener() {
        initClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new fragment instance must set up its own paging source, so the guard is reset here
        // rather than in the view callbacks.
        mHasDoInit = false
    }

    override fun onResume() {
        super.onResume()
        if (getAdapterList().size > 0) {
            FEvent.get<Unit>("GUIDE_RECOMMEND_SHOW").post(Unit)
        }
    }


    /**
     * 获取第一本 推荐，主要用于直接点击播放按钮时
     */
    fun playFirst() {

        //如果当前播放的媒体文件id与第一项推荐相同，直接返回
        if (MediaMachine.state == 3 &&
            getAdapterList() != null && getAdapterList().size >= 1 &&
            MediaMachine.currentMedia?.bookId == getAdapterList()[0].id
        ) {
            // Leaves the current playback alone when MediaMachine.state is 3 and the first loaded
            // item's id matches the current media's bookId.
            return
        }

        // Otherwise all loaded items replace the play list, then a START action is posted. Its
        // ready media is built from the play list's first entry, or from null when that list is
        // empty, for example when nothing has loaded yet.
        PlayListManager.updatePlayList(
            PlayListConvertUtil.getBookListByItemList(
                getString(R.string.recommend_reco), getAdapterList()
            ), "推荐"
        )
        FEvent.get<MediaActionBean>("MEDIA_ACTION")
            .post(MediaActionBean().apply {
                action = MediaAction.START
                MediaMachine.buildReadyMediaByBook(
                    if (!PlayListManager.getPlayList()
                            .isNullOrEmpty()
                    ) PlayListManager.getPlayList()?.get(0) else null)
            })
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // Invalidates the paging source and reloads from the first page; the load-state listener
        // in initList then updates the status view and the scroll position.
        mAdapter.refresh()
    }
}
