/*
 * Wraps CollectionSource in a Pager and caches the flow in viewModelScope, so collectors share
 * loaded data while the ViewModel lives.
 */
package io.zaltevia.car.collection.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.zaltevia.car.api.MainApi
import kotlinx.coroutines.flow.Flow

class CollectionViewModel : ViewModel() {
    /**
     * Each call builds a new Pager and a new cached flow.
     */
    fun getCollectList(api: MainApi): Flow<PagingData<CollectionListBookBean>> {
        return Pager(
            PagingConfig(pageSize = 20, initialLoadSize = 8),
            pagingSourceFactory = {
                CollectionSource(api)
            }
        ).flow.cachedIn(viewModelScope)
    }
}
