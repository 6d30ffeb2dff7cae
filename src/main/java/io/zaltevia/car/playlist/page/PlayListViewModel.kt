/*
 * Builds a Pager over PlayListSource and caches its flow in viewModelScope so loaded pages outlive
 * collectors; each getPlayList call creates a separate Pager and cache.
 */
package io.zaltevia.car.playlist.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.zaltevia.datase.bean.BookBase
import kotlinx.coroutines.flow.Flow

class PlayListViewModel() : ViewModel() {
    fun getPlayList(): Flow<PagingData<BookBase>> {
        return Pager(
            config = PagingConfig(pageSize = 20, initialLoadSize = 8),
            pagingSourceFactory = { PlayListSource() }
        ).flow.cachedIn(viewModelScope)
    }
}
