/*
 * Fetches every category title in one request on the IO dispatcher and returns it as a single
 * page.
 */
package io.zaltevia.car.classification.page

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zaltevia.car.api.MainApi
import io.zaltevia.car.classification.bean.CfTitleBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
*
* 分类标题数据请求
* */
class CfTitleSource(var api: MainApi) : PagingSource<Int, CfTitleBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CfTitleBean> {
        return try {
            withContext(Dispatchers.IO) {
                val pageIndex = params.key ?: 1
                val requestPageSize = params.loadSize
                val response = api.getClassifactionTitleList()
                // Both keys are null, so the pager never asks for another page. The page key and
                // load size are read but not sent.
                LoadResult.Page(response.data, prevKey = null, nextKey = null)
            }

        } catch (exception: Exception) {
            LoadResult.Error(throwable = exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CfTitleBean>): Int? {
        // A refresh simply repeats the single request.
        return null
    }
}
