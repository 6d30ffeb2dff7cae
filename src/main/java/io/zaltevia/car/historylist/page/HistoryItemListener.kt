/*
 * Callback the adapter invokes with the tapped history item when online.
 */
package io.zaltevia.car.historylist.page

interface HistoryItemListener {
    /**
     * 选中
     */
    fun onItemSelected(item: HistoryListBean)
}
