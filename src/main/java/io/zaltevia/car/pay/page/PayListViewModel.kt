/*
 * Builds the paged goods stream for the screen: each call creates a new Pager around a fresh
 * PayListSource, cached in viewModelScope so collectors reuse loaded pages while the ViewModel
 * lives.
 */
package io.zaltevia.car.pay.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.zaltevia.car.api.MainApi
import kotlinx.coroutines.flow.Flow

class PayListViewModel : ViewModel() {

    fun getVipGoods(api: MainApi): Flow<PagingData<PayListBean>> {
        val config = PagingConfig(
            pageSize = 20,
            initialLoadSize = 8
        )
        return Pager(config, pagingSourceFactory = {
            PayListSource(api)
        }).flow.cachedIn(viewModelScope)
    }
}
