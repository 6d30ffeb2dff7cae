/*
 * Loads pages of book search results for one keyword from the search API on the IO dispatcher, and
 * keeps only books whose titles carry a keyword marker. Each load sends the page number from the
 * paging key (1 when absent), the requested size, the user token when present and the cursor saved
 * from the previous response. It then saves the new cursor, so loads on one instance depend on
 * running in order. Paging moves forward only and stops after a filtered page comes back empty.
 */
package io.zaltevia.car.search.result

import android.text.TextUtils
import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zaltevia.car.search.api.SearchApi
import io.zaltevia.car.search.bean.SearchBookModel
import io.zaltevia.car.search.utils.SearchUtils
import io.zaltevia.common.user.FdUserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

class SearchResultPagingSource(var api: SearchApi, var keyword: String) : PagingSource<Int, SearchBookModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchBookModel> {
        return try {
            withContext(Dispatchers.IO) {
                // 获取要请求的当前页码
                val pageNo = params.key ?: 1
                // 设置每页多少条数据
                val loadSize = params.loadSize
                // A fresh map is built for every load, and the token is added only when it is
                // non-empty.
                val res = api.searchUnited(HashMap<String, Any>().apply {
                    val userToken = FdUserManager.userToken
                    if (!TextUtils.isEmpty(userToken)) put("token", userToken.toString())
                    put("keyWord", keyword) //搜索关键字
                    put("pageNo", pageNo)   //当前页数
                    put("pageSize", loadSize) //当前页大小
                    put("resourceType", 1)  //资源类型
                    put("subType", 1)       //资源子类型
                    // The first load sends no cursor because mScrollId starts null; each later
                    // request carries the cursor from the response before it.
                    mScrollId?.let { put("scrollId", it) }
                })
                // 只保留标题中带有关键字标记的书
                var needShowData = res.data?.book?.books?.let { books ->
                    val list = ArrayList<SearchBookModel>()
                    for (i in books) {
                        // A book is kept when either marker appears in its title.
                        if (i.title!!.contains(SearchUtils.KEYWORD_FONT_LEFT) || i.title!!.contains(SearchUtils.KEYWORD_FONT_RIGHT)) {
                            list.add(i)
                        }
                    }
                    list
                }

                // 更新mScrollId
                mScrollId = res.data?.book?.scrollId
                // 计算额外的KEY值
                var nextKey: Int? = null
                // For example, if page 3 keeps 5 books, nextKey becomes 4. If every book on a page
                // is filtered out, nextKey stays null and paging ends, even when the server has
                // more results.
                if ((needShowData?.size ?: 0) > 0) {
                    // 分页请求后，修改请求的页码+1
                    nextKey = pageNo + 1
                }

                /**
                 * 目前分页请求后，只需要处理加载下一页。
                 */
                return@withContext LoadResult.Page(data = needShowData!!, prevKey = null, nextKey = nextKey)
            }
        } catch (e: Exception) {
            // Any exception, including a failure from searchUnited, is returned as an Error result
            // instead of being thrown to the pager.
            LoadResult.Error(e)
        }
    }

    /**
     * scrollId：游标id，每次请求我们需要记录其值，作为下次请求的参数以便获取下次请求的数据
     */
    var mScrollId: String? = null

    /**
     * Returning null makes a refresh load with a null key, which load treats as page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchBookModel>): Int? {
        return null
    }
}
