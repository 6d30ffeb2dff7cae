/*
 * Shows a full-screen dialog that lists regions from the presenter and narrows the list as the
 * user types. On confirm, it passes the adapter's current region to RegionUtil.onRegionSelected
 * and then calls the listener. The full list is loaded once into mTotalData. mAdapterData is the
 * list handed to the adapter; it is refilled in place on each edit and followed by
 * notifyDataSetChanged. The binding must be inflated before init runs, and data setup must come
 * before click wiring so the adapter exists.
 */
package io.zaltevia.app.login.areasearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.login.R
import io.zaltevia.app.login.databinding.DialogSearchBinding
import io.zaltevia.common.program.util.expand.toast
import javax.inject.Inject

@AndroidEntryPoint
class AreaSearchDialog: Hilt_AreaSearchDialog() {

    private lateinit var mBinding: DialogSearchBinding

    @Inject
    lateinit var mPresenter: RegionListPresenter

    private var manager: LinearLayoutManager? = null

    private var adapter: RegionListAdapter? = null

    /**
     * Complete region list, never filtered, and the source each search rebuilds from.
     */
    private var mTotalData = mutableListOf<RegionBean>()

    private var mAdapterData = mutableListOf<RegionBean>()

    private var listener: AreaSearchListener? = null

    companion object {
        /**
         * Does nothing without an activity; the listener is set before show so it is in place when
         * the view is built.
         */
        fun launch(activity: FragmentActivity?, listener: AreaSearchListener?) {
            if (activity == null) {
                return
            }
            val fragment = AreaSearchDialog()
            fragment.listener = listener
            fragment.show(activity.supportFragmentManager, "AreaSearchDialog")
        }
    }

    /**
     * initClick reaches the adapter through safe calls, so running it before initData would
     * quietly skip the item listener.
     */
    private fun init() {
        initData()
        initClick()
    }

    private fun initClick() {
        // Item clicks only mark the selection; confirmation happens via tvConfirm
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItem(bean: RegionBean) {
            }
        })
        mBinding.viewMask.setOnClickListener {
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // With no current region the listener is not called, but the dialog still closes.
        mBinding.tvConfirm.setOnClickListener {
            adapter?.getCurrentRegion()?.let {
                RegionUtil.onRegionSelected(it)
                listener?.onAreaConfirm()
            }
            dismiss()
        }
        mBinding.inputAreaCode.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Matching is a case-sensitive substring test on name: typing "an" keeps a name
            // containing "an" but not one containing only "An". Empty text restores every region.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    mAdapterData.clear()
                    mAdapterData.addAll(mTotalData)
                } else {
                    mAdapterData.clear()
                    mTotalData.forEach {
                        if (it.name.contains(s)) {
                            mAdapterData.add(it)
                        }
                    }
                }
                adapter?.notifyDataSetChanged()
            }

            // Shows a toast after every edit that leaves no match, including clearing the text
            // when the full list is itself empty.
            override fun afterTextChanged(s: Editable?) {
                if (mAdapterData.isEmpty()) {
                    "找不到所搜索的国家".toast()
                }
            }

        })
    }

    private fun initData() {
        mTotalData.addAll(mPresenter.getInitRegionList())
        mAdapterData.addAll(mTotalData)
        adapter = RegionListAdapter(mAdapterData)
        manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rvRegion.layoutManager = manager
        mBinding.rvRegion.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_search, container, false)
        init()
        return mBinding.root
    }

    /**
     * Stretches the window to the whole screen with a transparent background, so the layout,
     * including viewMask, covers the display.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes = layoutParams
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Replaces the callback that the confirm button notifies.
     */
    fun updateListener(listener: AreaSearchListener?) {
        this.listener = listener
    }
}
