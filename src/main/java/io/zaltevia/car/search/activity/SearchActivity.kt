/*
 * Runs the search screen, with a SearchInputView above a navigation host that holds a hint page
 * and a result page. Typed input and clicked hint keys both go through startSearch. That method
 * checks the network, stores the keyword in search history, then either hands it to the
 * SearchResultFragment already shown or navigates to the result destination with "key" and
 * "source" arguments. Clearing the input navigates back up from the result page.
 */
package io.zaltevia.car.search.activity

import android.os.Bundle
import android.os.Handler

import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.alibaba.android.arouter.facade.annotation.Route

import dagger.hilt.android.AndroidEntryPoint

import io.zaltevia.car.search.R
import io.zaltevia.car.search.databinding.ActivitySearchBinding
import io.zaltevia.car.search.hint.SearchHintFragment
import io.zaltevia.car.search.point.SearchPointBean
import io.zaltevia.car.search.point.SearchPointHelper
import io.zaltevia.car.search.result.SearchResultFragment
import io.zaltevia.car.search.utils.SearchUtils
import io.zaltevia.car.search.utils.getFragment
import io.zaltevia.car.search.view.SearchInputView
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.lib_core.utils.NetWorkUtils

@AndroidEntryPoint
@Route(path = "/search/SearchActivity")
class SearchActivity : Hilt_SearchActivity<SimpleSearchPresenter, SimpleSearchView, SimpleSearchModel>(), SimpleSearchView, SearchInputView.OnInputListener,
    SearchHintFragment.SearchKeyListener {

    private lateinit var mBinding: ActivitySearchBinding

    /**
     * Lazy, because the nav host view exists only after setContentView has run in onCreate.
     */
    private val mNavController: NavController by lazy {
        findNavController(R.id.fragment_main_search)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        SearchPointHelper.showSearch(SearchPointBean().apply {
            source = intent.getStringExtra("source")
        })
        mBinding.searchInputView.mInputListener = this

        mBinding.ivBack.setOnClickListener {
            mBinding.searchInputView.hideSoftInput()
            // Finish runs 100 ms after the keyboard is told to hide, so the keyboard can close
            // before the activity does.
            Handler().postDelayed(this::finish, 100)
        }
        // Only a hint fragment found at creation gets this listener; if getFragment returns null,
        // key clicks are not received.
        getFragment(SearchHintFragment::class.java)?.let {
            it.mListener = this
        }
    }

    override fun onInput(input: String?) {
        startSearch(input, "手动输入")
    }

    override fun onSearchKeyClick(key: String?, type: String) {
        // The input box shows the clicked key before the search starts, so it matches what is
        // searched.
        mBinding.searchInputView.searchText = key
        startSearch(key, type)
    }

    private fun startSearch(keyWord: String?, type: String) {
        // Offline, nothing is recorded or navigated; only a toast is shown.
        if (!NetWorkUtils.isNetConnect(activityContext)) {
            "网络连接失败，请检查网络!".toast()
            return
        }
        // A null keyword is ignored once the network check passes.
        keyWord?.let {
            SearchUtils.addToSearchHistory(it)
            // On the result page already, the existing fragment is updated instead of pushing
            // another result destination.
            if (mNavController.currentDestination?.id == R.id.search_result) {
                getFragment(SearchResultFragment::class.java)?.setSearchData(it, type)
            } else {
                mNavController.navigate(R.id.search_result,
                    Bundle().apply {
                        putString("key", it)
                        putString("source", type)
                    })
            }
        }
    }

    override fun onClear() {
        mNavController.navigateUp()
    }
}
