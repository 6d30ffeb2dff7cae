/*
 * Loads the whole collection in one request on the IO dispatcher. It sends the current user token,
 * passes the response status to TokenChecker, and returns every book as a single page with null
 * previous and next keys, so no further pages are requested. Any exception from these steps
 * becomes LoadResult.Error.
 */
package io.zaltevia.car.collection.page

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zaltevia.app.network.utils.TokenChecker
import io.zaltevia.car.api.MainApi
import io.zaltevia.common.user.FdUserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectionSource(var api: MainApi) :
    PagingSource<Int, CollectionListBookBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CollectionListBookBean> {
        return try {
            withContext(Dispatchers.IO) {
                var key = params.key ?: 1
                var loadSize = params.loadSize

                val userToken = FdUserManager.userToken
                val model=api.getCollectionList(userToken)
                TokenChecker.checkTokenExpired(model.status)
                val collectionListBean = model.data
                // When data or books is missing, the result is an empty page instead of an error.
                val list = collectionListBean?.books?: ArrayList()
                return@withContext LoadResult.Page(list, null, null)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CollectionListBookBean>): Int? {
        // Returning null means a refresh loads with no key.
        return null
    }
}
