/*
 * Wraps one search result into a single-element BookBase list for playback, falling back to null
 * or zero fields when the result is null.
 */
package io.zaltevia.car.search.utils

import android.annotation.SuppressLint
import io.zaltevia.car.search.bean.SearchBookModel
import io.zaltevia.datase.bean.BookBase

object SearchPlayListConvertUtil {
    /**
     * 将查询到的结果封装成可供播放的格式
     */
    @SuppressLint("DefaultLocale")
    fun getBookListBySearchList(categoryName: String, book: SearchBookModel?): List<BookBase> {
        val result: MutableList<BookBase> = ArrayList()
        val currentBook = BookBase()
        currentBook.setSummary(book?.summary)
        currentBook.setFragmentId(book?.fragmentId?:0)
        currentBook.setType(2)
        // Strips highlight tags and every space from the title, e.g. "<em>Red</em> Sky" becomes
        // "RedSky".
        currentBook.setBookName(book?.title?.replace(SearchUtils.KEYWORD_FONT_LEFT, "")?.replace(SearchUtils.KEYWORD_FONT_RIGHT, "")?.replace(" ", ""))
        currentBook.setDuration(book?.duration?:0)
        currentBook.setBookCoverUrl(book?.coverImage)
        currentBook.setBookId(book?.id?.toLong()?:0L)
        currentBook.setBookCategoryName(categoryName)
        result.add(currentBook)
        return result
    }
}
