/*
 * Feeds a ViewPager2 its pages from a fixed fragment list held by the given host fragment, one
 * page per list entry.
 */
package io.zaltevia.car.mvp.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class Maindapter(var fragmentList: List<Fragment>,fragmentActivity: Fragment) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
