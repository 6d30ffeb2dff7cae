/*
 * Feeds a ViewPager2 with one CfContentFragment per title bean, hosted in the parent fragment's
 * childFragmentManager; the page count always equals the current title list size.
 */
package io.zaltevia.car.classification.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.zaltevia.car.classification.bean.CfTitleBean

class CfVpAdapter(parentFragment: Fragment, lifecycle: Lifecycle) :
    FragmentStateAdapter(parentFragment.childFragmentManager, lifecycle) {
    private var titleList: MutableList<CfTitleBean> = mutableListOf()

    override fun createFragment(position: Int): Fragment {
        val bean = titleList[position]
        return CfContentFragment(bean)
    }

    override fun getItemCount(): Int {
        return titleList.size
    }

    /**
     * The list is replaced in place, and nothing here notifies the adapter of the change.
     */
    fun updateTitleList(titleList: List<CfTitleBean>) {
        this.titleList.clear()
        this.titleList.addAll(titleList)
    }
}
