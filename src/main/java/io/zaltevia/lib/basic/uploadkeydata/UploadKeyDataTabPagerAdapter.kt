/*
 * Hands a fixed list of fragments to a ViewPager by position and labels each page with the title
 * at the same index of a separate array.
 */
package io.zaltevia.lib.basic.uploadkeydata

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 功能：viewPager适配器
 */
class UploadKeyDataTabPagerAdapter(
    private val fragments: List<Fragment>,
    private val titles: Array<String>, fm: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        val itemCount = titles.size
        // The two arrays can differ in length, so for a position with no title, such as 3 when
        // there are three titles, the label is "" instead of an exception.
        return if (position < 0 || itemCount <= position) "" else titles[position]
    }
}
