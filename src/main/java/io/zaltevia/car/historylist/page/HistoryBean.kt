/*
 * Wraps a nullable list of history records plus a display type constant.
 */
package io.zaltevia.car.historylist.page

import java.util.ArrayList

class HistoryBean {

    /**
     * 最近收听
     */
    object PlayHistoryType {
        val TYPE_NORMAL = 1 //正常展示
    }

    var playRecords: ArrayList<HistoryListBean>? = null
}
