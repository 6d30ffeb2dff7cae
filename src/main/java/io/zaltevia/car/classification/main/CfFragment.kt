/*
 * Shows a category screen: a horizontal strip of paged titles above a ViewPager2 with one page per
 * title. The presenter fills the title adapter through the view model. The adapter's load-state
 * flow then drives the loading dialog and the status view, and it refreshes the pager's title
 * list. Tapping a title scrolls the strip and moves the pager to the matching position. init must
 * create the pager adapter before the title list, because title loads write into that pager
 * adapter.
 */
package io.zaltevia.car.classification.main

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.car.classification.bean.CfTitleBean
import io.zaltevia.car.classification.page.CfViewModel
import io.zaltevia.car.classification.title.CfTitleItemAdapter
import io.zaltevia.car.classification.title.CfTitleItemListener
import io.zaltevia.car.databinding.FragmentClassificationBinding
import io.zaltevia.car.point.Sensor365Helper
import io.zaltevia.car.view.bottomcontrol.status.StatusView
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.lib_core.utils.NetWorkUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CfFragment : Hilt_CfFragment<FragmentClassificationBinding, CfPresenter, ClassificationView, CfModel>(), ClassificationView {

    private val viewModel: CfViewModel by viewModels()
    private val mTitleAdapter: CfTitleItemAdapter by lazy {
        CfTitleItemAdapter(getCfTitleListener())
    }
    private var mVpAdapter: CfVpAdapter? = null

    /**
     * Reset only in onCreate, so a recreated view keeps the loaded titles and does not ask the
     * presenter again.
     */
    private var mHasDoInit = false
    /**
     * Set on Loading and cleared on the next NotLoading, so the dialog is hidden and the status
     * view updated once per load.
     */
    private var mNotLoadingIsFirstAction = false

    /**
     * Each read copies the adapter's current snapshot into a new list, so callers index a stable
     * copy.
     */
    private val adapterList: List<CfTitleBean>
        get() {
            val list = mutableListOf<CfTitleBean>()
            list.addAll(mTitleAdapter.snapshot().items)
            return list
        }

    /**
     * The same instances go to registerReceiver and unRegisterReceiver, so these fields must not
     * be replaced between the two calls.
     */
    private var mUserRefreshObserver = Observer<Unit> { }

    private var mStatusObserver = Observer<ProjectResourceIdModel> {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHasDoInit = false
    }

    private fun getCfTitleListener(): CfTitleItemListener {
        return object : CfTitleItemListener {
            override fun onTitleSelected(id: Int, position: Int) {
                Sensor365Helper.clickClassTab(LoginPointBean().apply {
                    // A position at or past the snapshot size, or an empty snapshot, yields an
                    // empty name instead of an index error.
                    this.name = if (adapterList.isNotEmpty() && adapterList.count() > position) {
                        adapterList[position].name ?: ""
                    } else {
                        ""
                    }
                })
                mTitleAdapter.notifyDataSetChanged()
                mBinding?.recycleViewTitle?.smoothScrollToPosition(position)
                mBinding?.viewPager?.setCurrentItem(position, false)
            }
        }
    }

    /**
     * 初始化list列表
     */
    private fun initList() {
        mBinding?.recycleViewTitle?.layoutManager = LinearLayoutManager(context).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        mBinding?.recycleViewTitle?.adapter = mTitleAdapter
        // Collected on the view's lifecycle: the flow hands a recreated view the adapter's current state.
        viewLifecycleOwner.lifecycleScope.launch { mTitleAdapter.loadStateFlow.collect {
            if (it.refresh is LoadState.NotLoading) {
                // Runs on every NotLoading emission, not only the first one after Loading.
                onTitleLoaded()
                if (mNotLoadingIsFirstAction) {
                    hideDialog()
                    mNotLoadingIsFirstAction = false
                    mBinding?.viewStatus?.visibility =
                        if (adapterList.size > 0) View.GONE else View.VISIBLE
                }
            } else if (it.refresh is LoadState.Loading) {
                mNotLoadingIsFirstAction = true
                showDialog()
                mBinding?.viewStatus?.visibility = View.GONE
            } else if (it.refresh is LoadState.Error) {
                hideDialog()
                mBinding?.viewStatus?.visibility = View.VISIBLE
                mBinding?.viewStatus?.updateStatus(StatusView.STATUS_ERROR)
            }
        } }
        if (!mHasDoInit) {
            (presenter as CfPresenter).getCategoryTitleList(
                viewModel,
                mTitleAdapter
            )
            mHasDoInit = true
        }
    }

    private fun initVp() {
        mVpAdapter = CfVpAdapter(this, viewLifecycleOwner.lifecycle)
        mBinding?.viewPager?.adapter = mVpAdapter
        // Swiping is off, so pages change only through title taps.
        mBinding?.viewPager?.isUserInputEnabled = false
        mBinding?.viewPager?.offscreenPageLimit = 1
    }

    /**
     * Each call resets the pager to page 0, even if another page was open.
     */
    private fun onTitleLoaded() {
        mVpAdapter?.updateTitleList(adapterList)
        mVpAdapter?.notifyDataSetChanged()
        mBinding?.viewPager?.setCurrentItem(0)
    }

    /**
     * Detaches both adapters from their views and unregisters the observers added in init.
     */
    override fun doOnDestroyView() {
        super.doOnDestroyView()
        mBinding?.recycleViewTitle?.adapter = null
        mVpAdapter = null
        mBinding?.viewPager?.adapter = null
        (presenter as CfPresenter).unRegisterReceiver(
            mUserRefreshObserver,
            mStatusObserver
        )
    }

    override fun init() {
        (presenter as CfPresenter).registerReceiver(
            this,
            mUserRefreshObserver,
            mStatusObserver
        )
        // initVp must run first: a NotLoading emission from initList calls onTitleLoaded, which
        // does nothing while mVpAdapter is null.
        initVp()
        initList()
    }

    override fun initListener() {
        mBinding?.viewStatus?.setErrorClick {
            // With no connection it shows a toast and skips the retry. Otherwise refresh emits
            // Loading again through the collector in initList.
            if (!NetWorkUtils.isNetConnect(context)) {
                "网络未连接".toast()
                return@setErrorClick
            }
            mTitleAdapter.refresh()
        }
    }
}
