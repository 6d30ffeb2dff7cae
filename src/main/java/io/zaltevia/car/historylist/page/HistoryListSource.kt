/*
 * Supplies the history list to Paging as a single page. Each load calls getRecentList with the
 * user token, passes the status to the token check, then wraps the play records in a page.
 */
package io.zaltevia.car.historylist.page

import androidx.paging.PagingSource
import androidx.paging.PagingState

import io.zaltevia.app.network.utils.TokenChecker
import io.zaltevia.car.api.MainApi
import io.zaltevia.common.user.FdUserManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryListSource(var api: MainApi) :PagingSource<Int, HistoryListBean>() {

  override fun getRefreshKey(state: PagingState<Int, HistoryListBean>): Int? {
    return null
  }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryListBean> {
    try {
      // Runs the network call on the IO dispatcher. Any exception thrown inside, including from
      // the cast or the token check, ends up in the Error result below.
      return withContext(Dispatchers.IO) {
        val key = params.key
        val size = params.loadSize

        // The request is always page 1 with 20 items, whatever key or load size Paging passes in.
        val resultBean =
          api.getRecentList(FdUserManager.userToken, 1, 20)
        TokenChecker.checkTokenExpired(resultBean.status)
        // A null playRecords gives an empty page instead of failing.
        var data =
          (resultBean.data as HistoryBean).playRecords ?: ArrayList<HistoryListBean>()
        // Null previous and next keys tell Paging there is nothing more to load.
        LoadResult.Page(data, null, null)
      }
    } catch (e: Exception) {
      return LoadResult.Error(e)
    }
  }


}
