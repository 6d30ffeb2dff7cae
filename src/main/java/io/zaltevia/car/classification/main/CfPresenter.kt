/*
 * Links the classification screen to its data and events: each list method launches a coroutine in
 * mOwner's lifecycleScope that collects the flow the view model builds from the injected api and
 * hands each emission to the given adapter. registerReceiver subscribes two observers to fixed
 * event keys, and unRegisterReceiver takes those same observers and removes them from the same
 * keys.
 */
package io.zaltevia.car.classification.main

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import io.zaltevia.car.api.MainApi
import io.zaltevia.car.classification.page.CfItemAdapter
import io.zaltevia.car.classification.page.CfViewModel
import io.zaltevia.car.classification.title.CfTitleItemAdapter
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CfPresenter @Inject constructor() :
    BasePresenter<ClassificationView, CfModel>() {
    @Inject
    lateinit var api: MainApi

    internal fun getCategoryBookList(viewModel: CfViewModel, adapter: CfItemAdapter, categoryId: Int) {
        // categoryId selects which category's books are requested; collectLatest cancels handling
        // of an older emission when a newer one arrives, so the adapter receives only the most
        // recent data.
        mOwner.lifecycleScope.launch {
            viewModel.getCategoryBookList(api, categoryId).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    internal fun getCategoryTitleList(viewModel: CfViewModel, adapter: CfTitleItemAdapter) {
        mOwner.lifecycleScope.launch {
            viewModel.getCategoryTitleList(api).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    fun registerReceiver(
        owner: LifecycleOwner,
        userObserver: Observer<Unit>,
        audioStatusObserver: Observer<ProjectResourceIdModel>
    ) {
        // Both subscriptions are bound to owner; the key strings must match the ones used in
        // unRegisterReceiver for removal to reach these observers.
        FEvent.get<Unit>("USER_REFRESH").observe(owner, userObserver)
        FEvent.get<ProjectResourceIdModel>("MEDIA_AUDIO_STATE").observe(owner, audioStatusObserver)
    }

    fun unRegisterReceiver(userObserver: Observer<Unit>, audioStatusObserver: Observer<ProjectResourceIdModel>) {
        FEvent.get<Unit>("USER_REFRESH").removeObserver(userObserver)
        FEvent.get<ProjectResourceIdModel>("MEDIA_AUDIO_STATE").removeObserver(audioStatusObserver)
    }
}
