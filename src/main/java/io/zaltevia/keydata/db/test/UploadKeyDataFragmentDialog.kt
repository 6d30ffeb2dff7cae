/*
 * Builds a full-screen dialog whose only view is a ViewPager with a tab strip on top. The pager
 * holds three UploadDatabaseFragment pages, keyed "play_record_time", "complete_detail" and
 * "key_data", with titles given in the same order. Pages live in the dialog's child fragment
 * manager, so they come and go with the dialog.
 */
package io.zaltevia.keydata.db.test

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerTabStrip
import androidx.viewpager.widget.ViewPager
import io.zaltevia.lib.basic.uploadkeydata.UploadDatabaseFragment
import io.zaltevia.lib.basic.uploadkeydata.UploadKeyDataTabPagerAdapter

/**
 * 关键数据数据库查看弹窗：三个标签页分别展示播放记录、完本详情、关键数据三张表
 */
class UploadKeyDataFragmentDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val viewPager = ViewPager(context)
        // FragmentPagerAdapter attaches pages into a container by its view id, so a pager built in
        // code needs a generated id before the adapter is set.
        viewPager.id = View.generateViewId()
        viewPager.setBackgroundColor(Color.WHITE)
        val tabStrip = PagerTabStrip(context)
        tabStrip.setTextColor(Color.parseColor("#030303"))
        viewPager.addView(tabStrip, ViewPager.LayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // As a decor child the strip is laid out by the pager itself at the top and is never
            // treated as a page.
            isDecor = true
            gravity = android.view.Gravity.TOP
        })
        val fragments = listOf(
            UploadDatabaseFragment.getInstance("play_record_time"),
            UploadDatabaseFragment.getInstance("complete_detail"),
            UploadDatabaseFragment.getInstance("key_data")
        )
        // The title array pairs with the fragment list by index, so both must keep the same order
        // and length. Only the visible page is moved to the resumed state.
        viewPager.adapter = UploadKeyDataTabPagerAdapter(
            fragments, arrayOf("播放记录", "完本详情", "关键数据"),
            childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        return viewPager
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once the dialog is started, so the full-screen size is
        // applied here rather than in onCreateView.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
