/*
 * Links the collection screen to its data and to playback events. getCollectList launches a
 * coroutine in the owner's lifecycle scope that streams the view model's paging data into the
 * given adapter. registerReceiver and unRegisterReceiver must receive the same observer instance
 * to add it to and remove it from MEDIA_AUDIO_STATE. api is field-injected and must be set before
 * getCollectList runs.
 */
package io.zaltevia.car.collection

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import io.zaltevia.car.api.MainApi
import io.zaltevia.car.collection.page.CollectionListBookBean
import io.zaltevia.car.collection.page.CollectionViewModel
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.view.list.BindingViewHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CollectionPresenter @Inject constructor() :
    BasePresenter<CollectionView, CollectionModel>() {

    @Inject
    lateinit var api: MainApi

    fun getCollectList(
        viewModel: CollectionViewModel,
        adapter: PagingDataAdapter<CollectionListBookBean, BindingViewHolder>
    ) {
        mOwner.lifecycleScope.launch {
            // collectLatest cancels the running submitData when a new PagingData arrives, so only
            // the newest generation feeds the adapter.
            viewModel.getCollectList(api).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    fun registerReceiver(owner:LifecycleOwner,audioStatusObserver: androidx.lifecycle.Observer<ProjectResourceIdModel>){
        FEvent.get<ProjectResourceIdModel>("MEDIA_AUDIO_STATE").observe(owner, audioStatusObserver)
    }

    fun unRegisterReceiver(audioStatusObserver: androidx.lifecycle.Observer<ProjectResourceIdModel>){
        FEvent.get<ProjectResourceIdModel>("MEDIA_AUDIO_STATE").removeObserver(audioStatusObserver)
    }
}
