/*
 * Builds a report of recorded privacy-API calls. Saved analysis data from PrivacyHelper is merged
 * with the current run's data. The merged map is then used twice: to build a summary text of total
 * and per-method counts for tvName, and as the list of beans for HistoryDetailAdapter.
 * PrivacyMainActivity opens it through the ARouter path.
 */
package io.zaltevia.app.privacy.detail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import io.zaltevia.app.privacy.R
import io.zaltevia.app.privacy.common.AnalyzeDetailBean
import io.zaltevia.app.privacy.common.PrivacyHelper
import io.zaltevia.app.privacy.databinding.ActivityPrivacyDetailBinding
import io.zaltevia.common.simple.SimpleBaseModel
import io.zaltevia.common.simple.SimpleBaseView
import io.zaltevia.common.simple.SimplePresenter
import io.zaltevia.view.list.BindingViewHolder

@Route(path = "/privacy/PrivacyDetailActivity")
@AndroidEntryPoint
class PrivacyDetailActivity : Hilt_PrivacyDetailActivity<SimplePresenter, SimpleBaseView, SimpleBaseModel>(), SimpleBaseView {
    lateinit var binding: ActivityPrivacyDetailBinding
    /**
     * The adapter is created lazily, on first access in onCreate, after setContentView has run.
     */
    private val mAdapter: PagingDataAdapter<AnalyzeDetailBean, BindingViewHolder> by lazy {
        HistoryDetailAdapter(
            activityContext
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_privacy_detail)
        // Saved counts first; methods recorded in this run replace their saved entry.
        val localData = PrivacyHelper.getAnalyzeData(this)
        val analyzeData = (localData ?: emptyMap()) + PrivacyHelper.analyzePrivacyData()
        // This counts every privacyList entry across all methods, not the beans' count fields.
        var privacyNum = 0
        analyzeData.forEach { (method, mAnalyzeDetailBean) ->
            mAnalyzeDetailBean.privacyList.forEach { privacyItem ->
                privacyNum++
            }
        }
        var detailMessage = "总次数:$privacyNum\n"
        analyzeData.forEach { (method, mAnalyzeDetailBean) ->
            var bCacheNum = 0
            var unbCacheNum = 0
            var agreePrivacyNum = 0
            mAnalyzeDetailBean.privacyList.forEach { privacyItem ->
                if (!privacyItem.bCached) {
                    unbCacheNum++
                } else {
                    bCacheNum++
                }
                // An entry counts as called before consent when isAgreedPrivacy is false.
                if (!privacyItem.isAgreedPrivacy) {
                    agreePrivacyNum++
                }
            }
            // Pre-consent calls are subtracted from the uncached figure. For example, with 3
            // uncached entries, 2 cached entries and 1 entry not agreed, the line shows 2
            // uncached, 2 cached and 1 before consent.
            detailMessage +=
                "名称：" + method + "   " +
                        "未命中缓存：" + (unbCacheNum - agreePrivacyNum) + "   " +
                        "命中缓存：" + bCacheNum + "   " +
                        "同意前调用： " + agreePrivacyNum + "次\n"
        }
        binding?.tvName?.text = detailMessage
        binding.rvPrivacyDetail.layoutManager = LinearLayoutManager(this)
        binding.rvPrivacyDetail.adapter = mAdapter
        // PagingData.from wraps the whole list as one static page. Its order follows the merged
        // map: saved keys first, then keys new in this run. Collection is tied to the activity
        // lifecycle.
        mAdapter.submitData(lifecycle, PagingData.from(analyzeData.values.toList()))
    }
}
