/*
 * Normalizes book media URLs and copies fields between BookBase objects. addBookBaseField turns a
 * model's first media URL into a playable one through resolveMediaUrl. fillOldBookByNewBook
 * overwrites a target book in place, which is how MediaMachine updates its shared books.
 */
package io.zaltevia.common.media.helper

import io.zaltevia.common.media.bean.BookModel
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.lib_core.utils.StringUtil

object MediaConvert {
    private const val PPYUN_SCHEMA = "ppyun://"
    private const val HTTP_SCHEMA = "http://"
    private const val HTTPS_SCHEMA = "https://"
    private const val M3U8_PLAY_URL = "https://player.pptvyun.com/svc/m3u8player/pl/%s.m3u8"
    /**
     * Scheme matching ignores case, but the rest of the URL keeps its case. PPYUN_SCHEMA followed
     * by Ab12 becomes M3U8_PLAY_URL with Ab12 in place of %s. http and https URLs pass through
     * unchanged; any other scheme, null or empty gives null.
     */
    private fun resolveMediaUrl(mediaUrl: String?): String? {
        if (StringUtil.isNullOrEmpty(mediaUrl)) {
            return null
        }
        val lowerCaseUrl = mediaUrl!!.lowercase()
        return if (lowerCaseUrl.startsWith(PPYUN_SCHEMA)) {
            val ppyunKeyUrl = mediaUrl.substring(PPYUN_SCHEMA.length)
            String.format(M3U8_PLAY_URL, ppyunKeyUrl)
        } else if (lowerCaseUrl.startsWith(HTTP_SCHEMA) || lowerCaseUrl.startsWith(HTTPS_SCHEMA)) {
            mediaUrl
        } else null
    }

    /**
     * A missing or empty mediaUrls list sets totalMediaUrl to an empty string, while a first URL
     * that cannot be resolved sets it to null. Later URLs are ignored, and a null model returns
     * null.
     */
    fun addBookBaseField(bookDetailModel: BookModel?): BookModel? {
        val totalMediaUrl: String? = if (bookDetailModel?.mediaUrls?.size ?: 0 > 0) {
            val realBookPlayUrl = bookDetailModel?.mediaUrls?.get(0)
            resolveMediaUrl(realBookPlayUrl)
        } else {
            ""
        }
        bookDetailModel?.totalMediaUrl = totalMediaUrl
        return bookDetailModel
    }

    /**
     * Mutates oldBook in place; the result is null only when newBook is null, so a non-null result
     * means the copy ran.
     */
    fun fillOldBookByNewBook(oldBook: BookBase, newBook: BookBase?): Unit? {
        return newBook?.let {
            oldBook.fragmentId = newBook.fragmentId
            oldBook.bookCoverUrl = newBook.bookCoverUrl
            oldBook.bookCategoryName = newBook.bookCategoryName
            oldBook.bookId = newBook.bookId
            oldBook.summary = newBook.summary
            oldBook.bookName = newBook.bookName
            oldBook.totalMediaUrl = newBook.totalMediaUrl
            oldBook.duration = newBook.duration
            oldBook.type = newBook.type
            oldBook.bookCoverUrl = newBook.bookCoverUrl
            oldBook.bookAuthorName = newBook.bookAuthorName
            oldBook.duration = newBook.duration
            oldBook.trialDuration = newBook.trialDuration
            oldBook.isTrial = newBook.isTrial
            oldBook.isFavorite = newBook.isFavorite
            oldBook.isMemberOnly = newBook.isMemberOnly
            oldBook.isHasBought = newBook.isHasBought
            oldBook.extra = newBook.extra
        }
    }
}
