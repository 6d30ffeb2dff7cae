/*
 * Shows paged search results for a keyword in a vertical list, with a pull-up load-more footer and
 * a loading overlay that follow the paging adapter's combined load states. When the view is
 * created, it reads the keyword and source from the arguments and asks the presenter to fill the
 * view model and adapter, but only once per fragment instance; setSearchData runs a new search
 * with new values. Tapping a result replaces the play list with that book and opens the play
 * activity. initListener registers the load-state listener, and onDestroyView removes it and drops
 * the binding, so the adapter can outlive each view.
 */
package io.zaltevia.car.search.result

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.car.search.R
import io.zaltevia.car.search.activity.SearchBookPlayActivity
import io.zaltevia.car.search.bean.SearchBookModel
import io.zaltevia.car.search.databinding.FragmentSearchResultBinding
import io.zaltevia.car.search.point.SearchPointBean
import io.zaltevia.car.search.point.SearchPointHelper
import io.zaltevia.car.search.utils.SearchPlayListConvertUtil
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.program.util.expand.toast

/**
 * Argument key for the search keyword, read in onViewCreated.
 */
const val KEYWORD = "key"
/**
 * Argument key for the search source, which is passed on to result tracking.
 */
const val SOURCE = "source"

@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment<SearchResultPresenter, ISearchResultView, SearchResultModel>(), ISearchResultView {

    private var mFragmentSearchResultBinding: FragmentSearchResultBinding? = null
    private val viewModel: SearchResultViewModel by viewModels()
    /**
     * Cleared in onCreate and set after the first search, so a view rebuilt from the back stack
     * reuses the adapter's loaded pages and does not search again.
     */
    private var mHasDoInit: Boolean = false
    var mSearchKeyWord: String? = null
    var mSearchSource: String? = null
    private var mLoadStateListener: ((CombinedLoadStates) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHasDoInit = false
    }

    /**
     * Created lazily and kept by the fragment, so paged data survives when the view is destroyed
     * and rebuilt.
     */
    private val mAdapter by lazy { SearchResultAdapter(getItemClickListener()) }

    private fun getItemClickListener(): SearchResultItemListener {
        return object : SearchResultItemListener {
            override fun onItemSelected(item: SearchBookModel) {
                // Ids are compared as strings. If the tapped book is the one now playing, its live
                // duration is copied so the new play list carries it.
                if (item.id == MediaMachine.currentMedia.bookId.toString()) {
                    item.duration = MediaMachine.currentMedia.duration
                }
                PlayListManager.updatePlayList(
                    SearchPlayListConvertUtil.getBookListBySearchList(
                        getString(R.string.module_search), item
                    ), "搜索"
                )
                val intent = Intent(
                    activityContext,
                    SearchBookPlayActivity::class.java
                )
                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mFragmentSearchResultBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_search_result, container, false
        )
        return mFragmentSearchResultBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, each rebuilt view would add one more listener, and tracking events and
        // toasts would repeat.
        mLoadStateListener?.let { mAdapter.removeLoadStateListener(it) }
        mLoadStateListener = null
        // Detaching lets the long-lived adapter stop referencing the destroyed RecyclerView.
        mFragmentSearchResultBinding?.searchRecycler?.adapter = null
        mFragmentSearchResultBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentSearchResultBinding?.searchRecycler?.adapter = mAdapter
        mFragmentSearchResultBinding?.searchRecycler?.apply {
            layoutManager = LinearLayoutManager(this@SearchResultFragment.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }
        // A missing keyword becomes an empty string, so the non-null assertion below cannot fail.
        mSearchKeyWord = arguments?.getString(KEYWORD) ?: ""
        mSearchSource = arguments?.getString(SOURCE)
        if (mHasDoInit.not()) {
            presenter.getSearchResultList(this@SearchResultFragment.viewModel, mSearchKeyWord!!, mAdapter)
            mHasDoInit = true
        }

        initListener()
    }


    private fun initListener() {

        // These are fresh locals on each call, captured by the lambda, so each view starts with
        // both flags cleared.
        var hasLoadingMore = false
        var hasRefreshing = false
        val listener: (CombinedLoadStates) -> Unit = {
            when (it.append) {
                is LoadState.Loading -> {
                    hasLoadingMore = true // 开始上拉加载
                    mFragmentSearchResultBinding?.searchRefresh?.resetNoMoreData()
                }
                is LoadState.NotLoading -> {
                    // 如果分页请求结束并且有开始上拉加载的动作
                    if (hasLoadingMore) {
                        hasLoadingMore = false // 关闭 "开始上拉加载" 的status
                        // Checks the paging source's own append state to choose between the
                        // end-of-list footer and a normal finish.
                        if (it.source.append.endOfPaginationReached) {
                            // 分页到底的时候, 显示"没有更多数据"
                            mFragmentSearchResultBinding?.searchRefresh?.finishLoadMoreWithNoMoreData()
                        } else {
                            mFragmentSearchResultBinding?.searchRefresh?.finishLoadMore(true)
                        }
                    }
                }
                is LoadState.Error -> {
                    // A failed append ends the load-more as failed. Pulling up again calls retry below.
                    mFragmentSearchResultBinding?.searchRefresh?.finishLoadMore(false)
                }
                else -> {
                    mFragmentSearchResultBinding?.searchRefresh?.finishLoadMoreWithNoMoreData()
                }
            }

            when (it.refresh) {
                is LoadState.Loading -> {
                    hasRefreshing = true
                    mFragmentSearchResultBinding?.llSearchLoading?.visibility = View.VISIBLE
                }

                is LoadState.NotLoading -> if (hasRefreshing) {
                    hasRefreshing = false
                    SearchPointHelper.showSearchResult(SearchPointBean().apply {
                        source = mSearchSource
                        var_name = mSearchKeyWord
                    })
                    mFragmentSearchResultBinding?.llSearchLoading?.visibility = View.GONE
                    // The snapshot holds the items now presented, so an empty list after refresh
                    // means zero results.
                    if (mAdapter.snapshot().items.isEmpty()){
                        "搜索结果为空,请换个关键词试试。".toast()
                    }
                }

                is LoadState.Error -> {
                    // hasRefreshing stays set here, so a later NotLoading still tracks the result
                    // and checks for empty results.
                    mFragmentSearchResultBinding?.llSearchLoading?.visibility = View.GONE
                }
            }
        }
        mLoadStateListener = listener
        mAdapter.addLoadStateListener(listener)
        mFragmentSearchResultBinding?.searchRefresh?.setOnLoadMoreListener {
            // retry only re-issues loads that failed. Normal appends are requested by the adapter
            // as the list scrolls near its end.
            mAdapter.retry()
        }

    }

    /**
     * This call ignores mHasDoInit. If it runs before the view is created, onViewCreated then
     * overwrites both fields from the arguments.
     */
    fun setSearchData(searchKey: String, source: String) {
        mSearchKeyWord = searchKey
        mSearchSource = source
        presenter.getSearchResultList(viewModel, searchKey, mAdapter)
    }


}
