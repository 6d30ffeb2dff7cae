/*
 * Loads one category's books page by page, keyed by an Int page number that starts at 1. Each load
 * sends the user token, category id, page number and requested size on the IO dispatcher.
 */
package io.zaltevia.car.classification.page

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zaltevia.car.api.MainApi
import io.zaltevia.car.classification.bean.CfReqBean
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.common.user.FdUserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
*
* 分类分页数据请求
* */
class CfPagingSource(var id: Int, var api: MainApi) : PagingSource<Int, CommonItemBean>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommonItemBean> {
        return try {
            withContext(Dispatchers.IO) {
                val pageIndex = params.key ?: 1
                val requestPageSize = params.loadSize
                val response = api.getClassifactionList(
                    CfReqBean().apply {
                        token = FdUserManager.userToken
                        categoryId = id
                        pageNo = pageIndex
                        pageSize = requestPageSize
                    }
                )
                //  是否需要翻页
                val nextKey = if ((response.data?.size ?: 0) > 0) pageIndex + 1 else null
                // Paging goes on while a page has items. For example, page 3 returning 20 rows
                // gives nextKey 4, while an empty or null list gives null and stops. prevKey is
                // always null, so paging runs only forward.
                LoadResult.Page(response.data, prevKey = null, nextKey = nextKey)
            }

        } catch (exception: Exception) {
            LoadResult.Error(throwable = exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CommonItemBean>): Int? {
        // With a null key, a refresh starts again from page 1.
        return null
    }
}
