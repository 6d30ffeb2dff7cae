/*
 * Wraps a Paging 3 Pager whose flow is cached in the given scope, so collectors share the loaded
 * pages until the scope ends.
 */
package io.zaltevia.view.paging.simple

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import io.zaltevia.view.paging.adapter.DifferData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Paged data of a list: a Pager over the given PagingSource, cached in the scope so a rebound
 * adapter gets the pages already loaded.
 */
class SimplePager<K : Any, T : DifferData>(
    val scope: CoroutineScope,
    config: PagingConfig = PagingConfig(pageSize = 20),
    initialKey: K? = null,
    pagingSourceFactory: () -> PagingSource<K, T>
) {
    /**
     * The factory gives a fresh PagingSource for each refresh or invalidation; a null initial key
     * leaves the first page to the source.
     */
    val flow: Flow<PagingData<T>> = Pager(config, initialKey, pagingSourceFactory).flow.cachedIn(scope)
}
