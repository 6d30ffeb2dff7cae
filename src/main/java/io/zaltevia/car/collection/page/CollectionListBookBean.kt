/*
 * Holds one book entry from the collection list. Its diffCallback lets CollectionAdapter tell
 * which rows are new, moved or changed.
 */
package io.zaltevia.car.collection.page

import androidx.recyclerview.widget.DiffUtil

class CollectionListBookBean {
    var bookId: Long = 0
    var bookName: String? = null
    var coverUrl: String? = null
    var dataType = 0
    var duration: Long = 0
    var favoriteId = 0
    var fragmentId: Long = 0
    var isMemberOnly = false
    var isPublished = false
    var readCompleteCount = 0
    var readCount: Long = 0
    var sourceType = 0
    var speakerId = 0
    var speakerName: String? = null
    var summary: String? = null

    companion object {
        var diffCallback: DiffUtil.ItemCallback<CollectionListBookBean> =
            object : DiffUtil.ItemCallback<CollectionListBookBean>() {
                override fun areItemsTheSame(
                    oldItem: CollectionListBookBean,
                    newItem: CollectionListBookBean
                ): Boolean {
                    // Item identity depends only on bookId.
                    return oldItem.bookId == newItem.bookId
                }

                override fun areContentsTheSame(
                    oldItem: CollectionListBookBean,
                    newItem: CollectionListBookBean
                ): Boolean {
                    // Contents match only when both bookId and fragmentId are equal. For example,
                    // bookId 7 with fragmentId 3 against bookId 7 with fragmentId 4 is the same
                    // item with changed contents, so the row is rebound. No other field, such as
                    // bookName, affects this.
                    return !(oldItem.bookId != newItem.bookId ||
                            oldItem.fragmentId != newItem.fragmentId)
                }
            }
    }
}
