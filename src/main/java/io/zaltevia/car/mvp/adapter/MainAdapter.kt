/*
 * Feeds a ViewPager2 three fixed pages hosted in the parent fragment's child fragment manager. The
 * isDesignHeight720 flag picks between two variants of the first and last pages, while the middle
 * page is CfFragment either way.
 */
package io.zaltevia.car.mvp.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.zaltevia.car.classification.main.CfFragment
import io.zaltevia.car.mine.MineFragment
import io.zaltevia.car.mine.MineFragmentB
import io.zaltevia.car.recommend.RecommendFragment
import io.zaltevia.car.recommend.RecommendFragmentB

class MainAdapter(
    var isDesignHeight720: Boolean,
    parentFragment: Fragment,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(parentFragment.childFragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // The flag is read on each createFragment call, so changing it later only affects pages
        // not yet created, since FragmentStateAdapter keeps fragments it already made.
        return if (isDesignHeight720) {
            when (position) {
                0 -> {
                    RecommendFragment()
                }
                1 -> {
                    CfFragment()
                }
                else -> {
                    MineFragment()
                }
            }

        } else {
            when (position) {
                0 -> {
                    RecommendFragmentB()
                }
                1 -> {
                    CfFragment()
                }
                else -> {
                    MineFragmentB()
                }
            }

        }
    }

    /**
     * With three items the positions are 0, 1 and 2, so position 2 is the only one that reaches
     * the else branches.
     */
    override fun getItemCount(): Int {
        return 3
    }

}
