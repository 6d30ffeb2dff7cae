/*
 * Feeds paged listening history into a list adapter and subscribes screens to media audio state
 * events. Subscribing and unsubscribing use the same event key, so the same observer instance must
 * be passed to both.
 */
package io.zaltevia.car.historylist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import io.zaltevia.car.historylist.page.HistoryListBean
import io.zaltevia.car.historylist.page.HistoryListViewModel
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.view.list.BindingViewHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HistoryListPresenter @Inject constructor() : BasePresenter<HistoryListView, HistoryListModel>() {
    /**
     * 请求书籍列表
     */
    fun getRecentList(
        viewModel: HistoryListViewModel,
        adapter: PagingDataAdapter<HistoryListBean, BindingViewHolder>
    ) {
        // Tied to mOwner's lifecycle scope, so collection stops when that owner is destroyed.
        mOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData once newer PagingData arrives.
            viewModel.getRecentList().collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    /**
     * 注册音频状态监听
     */
    fun registerReceiver(owner: LifecycleOwner, audioStatusObserver: Observer<ProjectResourceIdModel>) {
        FEvent.get<ProjectResourceIdModel>("MEDIA_AUDIO_STATE").observe(owner, audioStatusObserver)
    }

    fun unRegisterReceiver(audioStatusObserver: Observer<ProjectResourceIdModel>) {
        // Removal matches by instance; pass the observer given to registerReceiver.
        FEvent.get<ProjectResourceIdModel>("MEDIA_AUDIO_STATE").removeObserver(audioStatusObserver)
    }
}
