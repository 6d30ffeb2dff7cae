/*
 * Holds one book from a search result in mutable fields, and provides a DiffUtil item callback for
 * lists of these books.
 */
package io.zaltevia.car.search.bean

import androidx.recyclerview.widget.DiffUtil

class SearchBookModel {
    var bookType = 0
    var content: String? = null
    var coverImage: String? = null
    var duration: Long = 0
    var fragmentId: Long = 0
    var id: String? = null
    var publishTime: Long = 0
    var readCount: Long? = null
    var speaker: String? = null
    var studyDegree = 0
    var summary: String? = null
    var title: String? = null


    companion object {
        /**
         * Both checks always return false, so DiffUtil never matches an old item to a new one and
         * treats every item as removed and inserted again.
         */
        var DiffCallback: DiffUtil.ItemCallback<SearchBookModel> = object : DiffUtil.ItemCallback<SearchBookModel>() {
            override fun areItemsTheSame(
                oldItem: SearchBookModel,
                newItem: SearchBookModel,
            ): Boolean = false

            override fun areContentsTheSame(
                oldItem: SearchBookModel,
                newItem: SearchBookModel,
            ): Boolean = false
        }
    }
}
