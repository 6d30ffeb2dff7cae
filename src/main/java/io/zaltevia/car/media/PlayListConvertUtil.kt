/*
 * Converts three kinds of list beans (play history, collection entries and generic page items)
 * into BookBase records that can be fed to a play list. Each bean is copied field by field, and
 * every record is stamped with the category name the caller passes in. Each method builds its own
 * new list and holds no state between calls. A null input list gives an empty list rather than
 * null. The output keeps the input order, minus any items the filter drops.
 */
package io.zaltevia.car.media

import io.zaltevia.car.collection.page.CollectionListBookBean
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.car.historylist.page.HistoryListBean
import io.zaltevia.datase.bean.BookBase

object PlayListConvertUtil {

    fun getBookListByRecentList(
        categoryName: String,
        itemList: MutableList<HistoryListBean>?
    ): MutableList<BookBase> {
        val playList = mutableListOf<BookBase>()
        itemList?.forEach { bean ->
            val base = BookBase().apply {
                summary = bean.summary
                fragmentId = bean.fragmentId
                // History beans carry no source type of their own, so every entry is hard-set to
                // 2, unlike the collection path, which copies sourceType.
                type = 2
                bookName = bean.bookTitle
                duration = bean.duration
                bookCoverUrl = bean.iconUrl
                bookId = bean.bookId
                bookCategoryName = categoryName
            }
            playList.add(base)
        }
        return playList
    }

    fun getBookListByCollectionList(categoryName: String, itemList: List<CollectionListBookBean>?): List<BookBase> {
        val playList = mutableListOf<BookBase>()
        itemList?.forEach { bean ->
            val base = BookBase().apply {
                summary = bean.summary
                fragmentId = bean.fragmentId
                type = bean.sourceType
                bookName = bean.bookName
                duration = bean.duration
                bookCoverUrl = bean.coverUrl
                bookId = bean.bookId
                bookCategoryName = categoryName
            }
            playList.add(base)
        }
        return playList
    }

    fun getBookListByItemList(
        categoryName: String,
        itemList: List<CommonItemBean>?
    ): MutableList<BookBase> {
        val playList = mutableListOf<BookBase>()
        itemList?.forEach { bean ->
            if (bean.banners.isNullOrEmpty() && bean.type != 1) {// 不为空代表是banner类型; type 1 is the open-VIP/login guide, not a book
                val base = BookBase().apply {
                    summary = bean.summary
                    // When audioMedia is null, the record still gets added with fragmentId -1,
                    // type 2 and duration 0 as placeholders.
                    this.fragmentId = bean.audioMedia?.fragmentId ?: -1L
                    this.type = bean.audioMedia?.type ?: 2
                    bookName = bean.title
                    this.duration = bean.audioMedia?.mediaDuration ?: 0L
                    bookCoverUrl = bean.imageUrl
                    bookId = bean.id
                    bookCategoryName = categoryName
                }
                playList.add(base)
            }
        }
        return playList
    }
}
