/*
 * Loads the whole book history from the app database on the IO dispatcher as one page with no
 * previous or next key, so paging stops after the first load.
 */
package io.zaltevia.car.playlist.page

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.zaltevia.datase.base.AppDatabase
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.lib_core.global.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 简单的数据来源
 */
class PlayListSource : PagingSource<Int, BookBase>() {

    /**
     * Returning null restarts refreshes from the initial key; load ignores the key, so every
     * refresh reloads the full list.
     */
    override fun getRefreshKey(state: PagingState<Int, BookBase>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookBase> {
        return try {
            withContext(Dispatchers.IO) {
                val page = params.key?.toInt()
                val pageSize = params.loadSize
                val dao = AppDatabase.getInstance(App.instance).bookHistoryDao()
                val list = dao.getAllDataSuspend()
                // A null DAO result becomes an empty page.
                LoadResult.Page(list ?: arrayListOf(), null, null)
            }
        } catch (e: Exception) {
            // Any exception during the query is returned as LoadResult.Error instead of being
            // thrown.
            LoadResult.Error(e)
        }
    }

}
