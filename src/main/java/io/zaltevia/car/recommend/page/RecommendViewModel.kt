/*
 * Builds a paged Flow of CommonItemBean loaded through RecommendPagingSource from the given
 * MainApi, with page size and first load both set to pageCount, and caches it in the view model's
 * scope.
 */
package io.zaltevia.car.recommend.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import io.zaltevia.car.api.MainApi
import io.zaltevia.car.common.item.CommonItemBean

import kotlinx.coroutines.flow.Flow

class RecommendViewModel : ViewModel() {

    fun getRecommendData(api: MainApi, pageCount: Int = 8): Flow<PagingData<CommonItemBean>> =
        Pager(
            PagingConfig(
                pageSize = pageCount, //每一页加载的数据
                initialLoadSize = pageCount,
            )
        ) {
            // Pager calls this factory again on each invalidation, so every refresh gets a fresh
            // paging source.
            RecommendPagingSource(api)
        }.flow.cachedIn(viewModelScope) //为Flow进行缓存
}
