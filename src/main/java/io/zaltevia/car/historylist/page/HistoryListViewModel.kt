/*
 * Builds the history paging stream that the UI collects, backed by HistoryListSource.
 */
package io.zaltevia.car.historylist.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import dagger.hilt.android.lifecycle.HiltViewModel

import io.zaltevia.car.api.MainApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class HistoryListViewModel @Inject constructor(var api: MainApi) : ViewModel() {

  fun getRecentList():Flow<PagingData<HistoryListBean>>{

    // Page size is 20 and the first load asks for 8. cachedIn keeps the loaded data until
    // viewModelScope ends. Each call builds a new Pager.
    return Pager<Int, HistoryListBean>(
      PagingConfig(20, initialLoadSize = 8), pagingSourceFactory = { HistoryListSource(api = api) }).flow.cachedIn(viewModelScope)
  }
}
