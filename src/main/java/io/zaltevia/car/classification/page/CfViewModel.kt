/*
 * Builds paged flows for a category's books and for the category titles. Each call makes a new
 * Pager, and cachedIn(viewModelScope) keeps the loaded pages until the ViewModel is cleared, so
 * collectors of the same returned flow share them.
 */
package io.zaltevia.car.classification.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import io.zaltevia.car.api.MainApi
import io.zaltevia.car.classification.bean.CfTitleBean
import io.zaltevia.car.common.item.CommonItemBean
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class CfViewModel @Inject constructor() : ViewModel() {
    /**
     * Prefetch is counted in items, so 40 means the next page starts loading once the user is
     * within two pages of 20 of the end.
     */
    fun getCategoryBookList(api: MainApi, categoryId: Int): Flow<PagingData<CommonItemBean>> =
        Pager(PagingConfig(pageSize = 20, prefetchDistance = 40, initialLoadSize = 20)) {
            CfPagingSource(categoryId, api)
        }.flow.cachedIn(viewModelScope)

    fun getCategoryTitleList(api: MainApi): Flow<PagingData<CfTitleBean>> =
        Pager(PagingConfig(pageSize = 50)) {
            CfTitleSource(api)
        }.flow.cachedIn(viewModelScope)

}
