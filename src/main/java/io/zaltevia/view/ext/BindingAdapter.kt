/*
 * Holds data-binding adapters that link a SimplePagingAdapter to a RecyclerView and keep a
 * SmartRefreshLayout and a StatusPager overlay in step with the adapter. bindingAdapter attaches
 * the adapter and its pager once data is bound. bindingState sends pull-to-refresh to refresh()
 * and load-more to retry(). It then maps the adapter's Loading, Success and Error states to the
 * loading, empty, content or error views and to the layout's refresh and load-more indicators.
 */
package io.zaltevia.view.ext

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.view.paging.StatusPager
import io.zaltevia.view.paging.adapter.DifferData
import io.zaltevia.view.paging.adapter.State
import io.zaltevia.view.paging.simple.SimplePager
import io.zaltevia.view.paging.simple.SimplePagingAdapter

/**
 * 通用适配器,并关联数据状态
 */
@BindingAdapter("bindAdapter", "bindData")
fun <T:DifferData> bindingAdapter(
    recyclerView: RecyclerView,
    adapter: SimplePagingAdapter,
    data: SimplePager<*, T>?
) {
    // With null data the RecyclerView is left untouched, so the adapter is attached only once a
    // pager exists.
    if(null!=data){
        recyclerView.adapter=adapter
        adapter.setPager(data);
    }

}
/**
 * 关联刷新状态
 */
@BindingAdapter("bindState")
fun bindingState(smartRefreshLayout: SmartRefreshLayout,adapter: SimplePagingAdapter){

    // The StatusPager is cached as a view tag, so binding again reuses the same overlay instead of
    // building a second one.
    var statePager: StatusPager? = smartRefreshLayout.getTag(io.zaltevia.view.R.id.status_pager_id) as? StatusPager
    statePager = statePager ?: StatusPager.builder(smartRefreshLayout)
        .emptyViewLayout(io.zaltevia.view.R.layout.state_empty)//设置空View
        .loadingViewLayout(io.zaltevia.view.R.layout.state_loading)
        .errorViewLayout(io.zaltevia.view.R.layout.state_error)
        .addRetryButtonId(io.zaltevia.view.R.id.btn_retry)//设置重试按钮
        .setRetryClickListener { _, _ ->
            adapter.refresh()
        }
        .build()
        .also { smartRefreshLayout.setTag(io.zaltevia.view.R.id.status_pager_id, it) }


    smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            adapter.refresh()
        }
    })
    smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            FLog.i("sam  bindingState  retry："+"")
            // Load-more is driven through adapter.retry(), and no other load-more call is made
            // here.
            adapter.retry()
        }
    })
    adapter.addOnRefreshStateListener {
        if (it is State.Loading) {
            // During a pull-to-refresh the header already shows progress, so the full loading view
            // appears only for other refreshes.
            if (smartRefreshLayout.state != RefreshState.Refreshing){
                statePager?.showLoading()
            }
            smartRefreshLayout.resetNoMoreData()
        } else if (it is State.Success) {
            // A Success with itemCount 0 shows the empty view and any other count shows content;
            // for example, 0 items gives the empty view and 5 give content.
            if (adapter.itemCount==0){
                statePager?.showEmpty()
            }else{
                statePager?.showContent()
            }
            smartRefreshLayout.finishRefresh(true)
            smartRefreshLayout.setNoMoreData(it.noMoreData)
        } else if (it is State.Error) {
            statePager?.showError()
            smartRefreshLayout.finishRefresh(false)
        }
    }
    adapter.addOnLoadMoreStateListener {
        if (it is State.Loading) {
            FLog.i("sam  bindingState  Loading："+"")
            // Load-more calls on the layout are wrapped in try/catch, so an exception is logged
            // rather than thrown out of the state listener.
            try {
                smartRefreshLayout.resetNoMoreData()
            } catch (e:Exception) {
                FLog.i("sam  bindingState  Loading ex："+e.message)
            }

        } else if (it is State.Success) {
            FLog.i("sam  bindingState  Success："+it.noMoreData)
            try {
                if (it.noMoreData) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    smartRefreshLayout.finishLoadMore(true)
                }
            } catch (e:Exception) {
                FLog.i("sam  bindingState  Success ex："+e.message)
            }

        } else if (it is State.Error) {
            try {
                smartRefreshLayout.finishLoadMore(false)
            } catch (e:Exception) {
                FLog.i("sam  bindingState  Error ex："+e.message)
            }

        }
    }


}
