/*
 * Loads the goods list for the paging library with a single API call on the IO dispatcher, using
 * the stored user token and the sale distributor id. The whole response becomes one page. Any
 * exception, including one thrown by the token check, is returned as LoadResult.Error instead of
 * propagating.
 */
package io.zaltevia.car.pay.page

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zaltevia.app.login.constants.LoginCommonConstants
import io.zaltevia.app.network.utils.TokenChecker
import io.zaltevia.car.api.MainApi
import io.zaltevia.common.user.FdUserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayListSource(
    var api: MainApi
) : PagingSource<Int, PayListBean>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PayListBean> {
        return try {
            withContext(Dispatchers.IO) {
                val nextPageNumber = params.key?.toInt() ?: 1
                val pageSize = params.loadSize
                val distributorId = LoginCommonConstants.SALE_DISTRIBUTOR_Id
                val response = api.getVipGoods(FdUserManager.userToken, distributorId)
                TokenChecker.checkTokenExpired(response.status)
                // Null keys on both sides mark this page as both first and last, so the pager
                // never requests more.
                LoadResult.Page(
                    data = response.data,
                    prevKey = null,
                    nextKey = null
                )
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, PayListBean>): Int? {
        // Returning null makes a refresh start again from the initial key.
        return null
    }
}
