/*
 * Builds the paging stream of book results for a keyword from a new paging source.
 */
package io.zaltevia.car.search.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.zaltevia.car.search.api.SearchApi
import io.zaltevia.car.search.bean.SearchBookModel
import kotlinx.coroutines.flow.Flow

class SearchResultViewModel : ViewModel() {

    fun getResultData(api:SearchApi, keyword:String,pageSize: Int= 20): Flow<PagingData<SearchBookModel>> {
        // Setting initialLoadSize to pageSize makes the first load request the same count as later
        // loads, instead of the library's default of three pages.
        return  Pager(PagingConfig(pageSize,initialLoadSize =pageSize)){
            SearchResultPagingSource(api,keyword)
        }.flow.cachedIn(viewModelScope)

    }
}
