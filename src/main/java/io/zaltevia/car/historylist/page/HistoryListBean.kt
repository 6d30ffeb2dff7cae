/*
 * Data model for one listening-history record, with the DiffUtil callback the paging adapter uses
 * to compare records.
 */
package io.zaltevia.car.historylist.page

import androidx.recyclerview.widget.DiffUtil

class HistoryListBean {

    var albumId = 0
    var albumTitle: String? = null
    var bookId: Long = 0
    var bookTitle: String? = null
    var classifyId: String? = null
    var classifyTitle: String? = null
    var duration: Long = 0
    /**
     * Matched against MediaMachine.currentMedia.fragmentId to mark the currently playing row, and
     * copied into readyMedia on tap.
     */
    var fragmentId: Long = 0
    /**
     * Cover image URL, also passed on as the book cover for playback.
     */
    var iconUrl: String? = null
    var id: Long = 0
    var lastUpdateTime: Long = 0
    var programId = 0
    var programTitle: String? = null
    /**
     * Shown as the play count after formatReadText.
     */
    var readCount = 0
    var resourceId: String? = null
    var resourceTitle: String? = null
    var resourceType = 0
    var summary: String? = null

    companion object {
        var DiffCallback: DiffUtil.ItemCallback<HistoryListBean> =
            object : DiffUtil.ItemCallback<HistoryListBean>() {
                override fun areItemsTheSame(oldItem: HistoryListBean, newItem: HistoryListBean): Boolean {
                    return false
                }

                override fun areContentsTheSame(oldItem: HistoryListBean, newItem: HistoryListBean): Boolean {
                    return false
                }
            }
    }
}
