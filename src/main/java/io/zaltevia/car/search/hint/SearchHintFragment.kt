/*
 * Shows two tag clouds for search: saved history from the local database and hot words from remote
 * config. Each keyword becomes an inflated tag view in a FlowLayout. Tapping a tag passes the
 * keyword and a source label to mListener, and history tags also get a delete icon. The binding
 * exists only from onCreateView to onDestroyView: history is filled in onCreateView, then hot
 * words in onViewCreated.
 */
package io.zaltevia.car.search.hint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import io.zaltevia.car.search.R
import io.zaltevia.car.search.databinding.SearchHintLayoutBinding
import io.zaltevia.car.search.utils.SearchUtils
import io.zaltevia.car.search.view.FlowLayout
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.program.util.expand.clickNoFast
import io.zaltevia.datase.base.AppDatabase
import io.zaltevia.datase.bean.SearchHistory
import io.zaltevia.datase.dao.SearchHistoryDao

import java.util.ArrayList

import me.jessyan.autosize.utils.AutoSizeUtils

@AndroidEntryPoint
class SearchHintFragment : SearchHintView, Fragment() {

    /**
     * Built on first use from getActivityContext, which casts activity, so it needs the fragment
     * to be attached.
     */
    private val mHistoryDao: SearchHistoryDao by lazy {
        AppDatabase.getInstance(activityContext).searchHistoryDao()
    }

    /**
     * Non-null only from onCreateView until onDestroyView; the !! uses below rely on being called
     * within that span.
     */
    private var mSearchHintLayoutBinding: SearchHintLayoutBinding? = null
    /**
     * Set by the host; while it is null, tag clicks do nothing.
     */
    var mListener: SearchKeyListener? = null


    private fun refreshHistoryList() {
        // Most recent entries first, at most 20 of them
        val keywordList = ArrayList<String>()
        mHistoryDao.getAllData()?.toMutableList()?.let {
            if (it.isNotEmpty()) {
                it.reverse()
                // With 25 stored rows, indices 0 to 19 of the reversed list are taken, which are
                // the last 20 rows in the DAO's order.
                val size = if (it.size > 20) {
                    20
                } else {
                    it.size
                }
                (0 until size).forEach { index ->
                    keywordList.add(it[index]!!.keyWord)
                }
            }
        }

        setKeywordFlowLayout(mSearchHintLayoutBinding!!.flowSearchHistories, keywordList)
    }

    /**
     * Clears mFlowLayout and adds one tag per keyword; isHistory decides whether the tag gets a
     * delete icon and which source label a click reports.
     */
    private fun setKeywordFlowLayout(mFlowLayout: FlowLayout, keywordList: List<String>, isHistory: Boolean = true) {
        mFlowLayout.removeAllViews()
        // One params object is shared by every tag in this call: 60 units high with 30 units of
        // spacing, converted through AutoSizeUtils.
        val layoutParams = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AutoSizeUtils.mm2px(activityContext, 60f))
        layoutParams.horizontalSpacing = AutoSizeUtils.mm2px(activityContext, 30f)
        layoutParams.verticalSpacing = AutoSizeUtils.mm2px(activityContext, 30f)
        keywordList.forEach {
            val highLightKeyword = it
            // Strips the highlight markers; this stripped text is what clicks report and what
            // delete hands to the DAO.
            val finalKeyword = highLightKeyword.replace(SearchUtils.KEYWORD_FONT_LEFT, "").replace(SearchUtils.KEYWORD_FONT_RIGHT, "")
            // Shown text is cut to 12 characters
            val keyword = finalKeyword.run {
                // A 15-character keyword becomes its first 12 characters plus an ellipsis, 13 in
                // all; 12 or fewer pass unchanged.
                if (isNotEmpty() && length > 12) {
                    "${substring(0, 12)}…"
                } else {
                    this
                }
            }

            val tagsView = layoutInflater.inflate(R.layout.item_search_tags, null)

            val tagText = tagsView.findViewById<AppCompatTextView>(R.id.tv_tag)
            val deleteIcon: AppCompatImageView = tagsView.findViewById(R.id.iv_delete)

            if (isHistory) {
                deleteIcon.visibility = View.VISIBLE
                deleteIcon.clickNoFast {
                    // Hands the DAO a new SearchHistory carrying only the stripped keyword, then
                    // drops just this tag from the layout without querying the DAO again.
                    mHistoryDao.deleteSingle(SearchHistory().also { history ->
                        history.keyWord = finalKeyword
                    })
                    mFlowLayout.removeView(tagsView)
                }
            }

            tagText.text = keyword
            mFlowLayout.addView(tagsView)
            // Set after addView, so these shared params replace whatever addView assigned.
            tagsView.layoutParams = layoutParams
            tagText.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    if (v !is AppCompatTextView) return
                    if (it == null) return
                    // The label tells the listener whether the tapped tag came from history or
                    // from hot words.
                    mListener?.onSearchKeyClick(finalKeyword, if (isHistory) "历史搜索" else "热搜")
                }

            })
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mSearchHintLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.search_hint_layout, container, false)
        // Must follow the binding assignment, since refreshHistoryList dereferences it with !!.
        refreshHistoryList()

        return mSearchHintLayoutBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mSearchHintLayoutBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Deletes every history row, then the refresh leaves the history layout empty.
        mSearchHintLayoutBinding?.ivClearSearchHistory?.let {
            it.clickNoFast {
                mHistoryDao.deleteAll()
                refreshHistoryList()
            }
        }

        // Hot tags get no delete icon; a null hotWords list yields an empty layout.
        setKeywordFlowLayout(mSearchHintLayoutBinding!!.flowSearchHot,ApolloConfigManager.getConfig().hotWords?: ArrayList(),false)
    }

    // IBaseView: this page shows no loading dialog or error state of its own.
    override fun getActivityContext(): AppCompatActivity = activity as AppCompatActivity

    /**
     * Shows a long-duration toast of the given text.
     */
    override fun shortShow(pMessage: String?) {
        Toast.makeText(activityContext, pMessage, Toast.LENGTH_LONG).show()
    }

    override fun shortShow(pMessageId: Int) {
    }

    override fun showDialog() {
    }

    override fun showDialog(pMessage: String?) {
    }

    override fun hideDialog() {
    }

    override fun showErrorMessage(pMessage: String?) {
    }

    override fun showErrorMessage(pMessageId: Int) {
    }

    /**
     * Implemented by the host to run a search when a tag is tapped.
     */
    interface SearchKeyListener {

        fun onSearchKeyClick(key: String?, type:String)
    }

}
