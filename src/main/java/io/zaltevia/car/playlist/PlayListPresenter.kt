/*
 * Links the playlist fragment to its data and to audio-state events. getPlayList collects paging
 * data from the view model inside mOwner's lifecycle scope and pushes each page set into the
 * adapter. The register and unregister methods add and remove an observer on the
 * "MEDIA_AUDIO_STATE" channel obtained from FEvent.
 */
package io.zaltevia.car.playlist

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import io.zaltevia.car.playlist.page.PlayListAdapter
import io.zaltevia.car.playlist.page.PlayListViewModel
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PlayListPresenter @Inject constructor() : BasePresenter<PlayListView, PlayListModel>() {

    fun getPlayList(viewModel: PlayListViewModel, adapter: PlayListAdapter) {
        mOwner.lifecycleScope.launch {
            // collectLatest cancels the previous submitData when a newer PagingData arrives, so
            // the adapter always follows the latest stream.
            viewModel.getPlayList().collectLatest {
                adapter.submitData(it)
            }
        }
    }

    fun registerReceiver(owner: LifecycleOwner, audioStatusObserver: Observer<ProjectResourceIdModel>){
        FEvent.get<ProjectResourceIdModel>("MEDIA_AUDIO_STATE").observe(owner, audioStatusObserver)
    }

    /**
     * Removes only the same observer instance passed to registerReceiver, so callers must keep
     * that reference.
     */
    fun unRegisterReceiver(audioStatusObserver: Observer<ProjectResourceIdModel>){
        FEvent.get<ProjectResourceIdModel>("MEDIA_AUDIO_STATE").removeObserver(audioStatusObserver)
    }
}
