/*
 * Hosts the home screen, a header strip that drives a non-swipeable view pager. Header selections
 * move the pager. The current page is saved on pause and pushed back to the header on resume. An
 * event bus observer, registered for the fragment's whole life rather than its view's, resets to
 * the first page and plays the recommend fragment's first item.
 */
package io.zaltevia.car.home

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import dagger.hilt.android.AndroidEntryPoint

import io.zaltevia.car.R
import io.zaltevia.car.databinding.FragmentHomeBinding
import io.zaltevia.car.mvp.adapter.MainAdapter
import io.zaltevia.car.recommend.RecommendFragment
import io.zaltevia.car.recommend.RecommendFragmentB
import io.zaltevia.car.view.bottomcontrol.BottomControlView
import io.zaltevia.common.base.BaseFragment
import io.zaltevia.common.media.control.MediaActionHelper
import io.zaltevia.event.FEvent

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomePresenter, HomeView, HomeModel>(), HomeView {
    var mCurrentItem = 0
    var mMainAdapter: MainAdapter? = null

    companion object {
        val ACTION_NORMAL = "ACTION_NORMAL"
        val ACTION_LISTENR = "ACTION_LISTENR"
        /**
         * Held in the companion, so every instance shares it. Leaving the view resets it to
         * ACTION_NORMAL.
         */
        var mAction = ACTION_NORMAL
    }

    /**
     * Picks the recommend fragment class that matches the layout variant. The safe cast means a
     * mismatched or missing fragment is skipped silently.
     */
    private var observerListener = Observer<Unit> {
        mCurrentItem = 0

        if (isDesignHeight720) {
            (getRecommendFragment() as? RecommendFragment)?.playFirst()
        } else {
            (getRecommendFragment() as? RecommendFragmentB)?.playFirst()
        }
        mBinding?.viewHead?.updatePosition(mCurrentItem)
    }

    private fun getRecommendFragment(): Fragment? {
        // Returns null if no child fragment is registered under this tag, for example before the
        // pager has created its first page.
        return childFragmentManager.findFragmentByTag("f0")
    }

    private fun initViewHead() {
        // Indexes outside 0 until itemCount are ignored. With no adapter, itemCount is 0, so the
        // pager never moves.
        mBinding?.viewHead?.onSelected = {
            mCurrentItem = it
            val itemCount = mBinding?.viewPager?.adapter?.itemCount ?: 0
            if (mCurrentItem >= 0 && itemCount > mCurrentItem)
                mBinding?.viewPager?.setCurrentItem(mCurrentItem, false)
        }
    }

    private fun initVp() {
        activity?.let {
            mMainAdapter = MainAdapter(isDesignHeight720, this, viewLifecycleOwner.lifecycle)
            mBinding?.viewPager?.adapter = mMainAdapter
            // Swiping is off, so the header is the only way to change pages.
            mBinding?.viewPager?.isUserInputEnabled = false
        }
    }

    /**
     * Dropping the adapter releases the pager's references to this fragment and its view
     * lifecycle.
     */
    override fun doOnDestroyView() {
        super.doOnDestroyView()
        mAction = ACTION_NORMAL
        mMainAdapter = null
        mBinding?.viewPager?.adapter = null
    }

    override fun initListener() {
    }

    override fun init() {
        activity?.let {
            val bottomControlView = it.findViewById<BottomControlView>(R.id.view_bottom)
            bottomControlView?.visibility = View.VISIBLE
        }

        initVp()
        initViewHead()
        MediaActionHelper.get(activityContext)?.init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observeForever is not tied to a lifecycle, so onDestroy must remove it. The listener
        // uses null-safe binding access because it can fire while no view exists.
        FEvent.get<Unit>(ACTION_LISTENR).observeForever(observerListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        FEvent.get<Unit>(ACTION_LISTENR).removeObserver(observerListener)
    }

    override fun onPause() {
        super.onPause()
        // Falls back to 0 when the binding or pager is gone.
        mCurrentItem = mBinding?.viewPager?.currentItem ?: 0
    }

    override fun onResume() {
        super.onResume()
        mBinding?.viewHead?.updatePosition(mCurrentItem)
        updateBaseUi()
    }

    fun updateBaseUi() {
        activity?.let {
            val bottomControlView = it.findViewById<BottomControlView>(R.id.view_bottom)
            bottomControlView?.updateBaseUi()
        }
    }
}
