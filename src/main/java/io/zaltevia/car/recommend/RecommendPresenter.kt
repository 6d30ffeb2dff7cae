/*
 * Feeds paged recommendation items from the view model into a list adapter and lets a view
 * subscribe to three app-wide events. getRecommendList keeps the latest PagingData it collects so
 * removeRecommendGuideItem can later resubmit a filtered copy. That removal does nothing until the
 * stream has emitted at least once. registerReceiver and unRegisterReceiver take the same three
 * observers and are meant to be called as a pair.
 */
package io.zaltevia.car.recommend

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.filter
import io.zaltevia.car.api.MainApi
import io.zaltevia.car.common.item.CommonItemAdapter
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.car.recommend.page.RecommendViewModel
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.event.FEvent
import io.zaltevia.event.core.EventObservable
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RecommendPresenter @Inject constructor() : BasePresenter<RecommendView, RecommendModel>() {
    private val userRefresEvent: EventObservable<Unit> by lazy { FEvent.get("USER_REFRESH") }
    private val recommendPlayFirstEvent: EventObservable<Unit> by lazy { FEvent.get(
        "RECOMMEND_PLAY_FIRST") }

    private val mediaAudioStatusEvent: EventObservable<ProjectResourceIdModel> by lazy {
        FEvent.get("MEDIA_AUDIO_STATE")
    }
    @Inject lateinit var api: MainApi

    /**
     * Set only by getRecommendList, never by getRecommendListB, so guide removal acts on the first
     * adapter's stream alone.
     */
    private var paging720Data: PagingData<CommonItemBean>? = null

    /**
     * 获取推荐列表数据
     */
    fun getRecommendList(
        viewModel: RecommendViewModel,
        adapter: CommonItemAdapter
    ) {
        mOwner.lifecycleScope.launch {
            viewModel.getRecommendData(api)
                .collectLatest {
                    paging720Data = it
                    adapter.submitData(it)
                }
        }
    }

    /**
     * 获取推荐列表数据
     */
    fun getRecommendListB(
        viewModel: RecommendViewModel,
        adapter: CommonItemAdapterB,
        pageCount: Int = 12
    ) {
        // Nothing is cached here, so removeRecommendGuideItem cannot change this adapter;
        // pageCount goes to the view model and defaults to 12.
        mOwner.lifecycleScope.launch {
            viewModel.getRecommendData(api, pageCount)
                .collectLatest {
                    adapter.submitData(it)
                }
        }
    }

    fun registerReceiver(
        owner: LifecycleOwner,
        userObserver: Observer<Unit>,
        audioStatusObserver: Observer<ProjectResourceIdModel>,
        playFirstObserver: Observer<Unit>
    ) {
        userRefresEvent.observe(owner, userObserver)
        recommendPlayFirstEvent.observe(owner, playFirstObserver)
        mediaAudioStatusEvent.observe(owner, audioStatusObserver)
    }

    fun removeRecommendGuideItem(adapter: CommonItemAdapter){
        mOwner.lifecycleScope.launch{
            // Stays null until the first emission, in which case nothing is submitted.
            paging720Data?.let {
                // Drop guide items (type 1) from the cached paging data
                adapter.submitData(it.filter { it.type != 1 })
            }
        }
    }

    fun unRegisterReceiver(
        userObserver: Observer<Unit>,
        audioStatusObserver: Observer<ProjectResourceIdModel>,
        playFirstObserver: Observer<Unit>
    ) {
        // Removal matches observer instances, so objects other than those registered leave the
        // originals attached.
        userRefresEvent.removeObserver(userObserver)
        recommendPlayFirstEvent.removeObserver(playFirstObserver)
        mediaAudioStatusEvent.removeObserver(audioStatusObserver)
    }

}
