/*
 * Holds one category title and the diff rules a list adapter uses for lists of titles.
 */
package io.zaltevia.car.classification.bean

import androidx.recyclerview.widget.DiffUtil

/**
 * 分类标题
 */
class CfTitleBean {
    var id: Int = 0
    var name: String? = null

    companion object {
        /**
         * Items match by id and their contents by name alone, so a renamed title with the same id
         * is updated in place rather than removed and re-added.
         */
        var DiffCallback: DiffUtil.ItemCallback<CfTitleBean> =
            object : DiffUtil.ItemCallback<CfTitleBean>() {
                override fun areItemsTheSame(oldItem: CfTitleBean, newItem: CfTitleBean): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: CfTitleBean, newItem: CfTitleBean): Boolean {
                    return oldItem.name == newItem.name
                }
            }
    }
}
