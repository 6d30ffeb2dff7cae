/*
 * Shows one text row per AnalyzeDetailBean in a paged RecyclerView. onCreateViewHolder wraps a
 * freshly inflated ItemPrivacyDetailBinding in a BindingViewHolder, and onBindViewHolder casts the
 * binding back to that type to fill it.
 */
package io.zaltevia.app.privacy.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import io.zaltevia.app.privacy.common.AnalyzeDetailBean
import io.zaltevia.app.privacy.databinding.ItemPrivacyDetailBinding
import io.zaltevia.view.list.BindingViewHolder

/**
 * Pages AnalyzeDetailBean items, using AnalyzeDetailBean.DiffCallback to match old and new rows.
 */
class HistoryDetailAdapter(context: Context?) :
    PagingDataAdapter<AnalyzeDetailBean, BindingViewHolder>(AnalyzeDetailBean.DiffCallback) {
    // 成员变量
    var context: Context? = null

    // 构造函数
    init {
        this.context = context
    }
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder is the only place holders are made here, and
        // it always inflates ItemPrivacyDetailBinding.
        val binding = holder.binding as ItemPrivacyDetailBinding
        val itemData = getItem(position) as AnalyzeDetailBean
        // Only the first privacyList entry is shown. If the list is empty, firstOrNull yields null
        // and both name and description print as the text "null", followed by the count.
        binding.tvPrivacyItem.text = "${itemData.privacyList.firstOrNull()?.funName}  ${itemData.privacyList.firstOrNull()?.methodDocumentDesc}  次数：${itemData.count}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            ItemPrivacyDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }
}
