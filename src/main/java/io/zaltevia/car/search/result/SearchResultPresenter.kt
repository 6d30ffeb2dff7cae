/*
 * Starts a keyword search and feeds the paging stream from the view model into the list adapter
 * inside the owner's lifecycle scope, so collection ends with that lifecycle.
 */
package io.zaltevia.car.search.result

import androidx.lifecycle.lifecycleScope
import io.zaltevia.car.search.api.SearchApi
import io.zaltevia.common.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchResultPresenter @Inject constructor() : BasePresenter<ISearchResultView, SearchResultModel>() {

    @Inject
    lateinit var api: SearchApi

    private var mSearchJob: Job? = null

    fun getSearchResultList(viewModel: SearchResultViewModel, keyWord:String, adapter: SearchResultAdapter){
        // A new search stops the previous query's collector, so its pages no longer reach the adapter.
        mSearchJob?.cancel()
        mSearchJob = mOwner.lifecycleScope.launch {
            // collectLatest cancels a submitData call that is still suspended for older paging
            // data when newer data arrives.
            viewModel.getResultData(api,keyWord).collectLatest {pagingData->
                adapter.submitData(pagingData)
            }
        }
    }


}
