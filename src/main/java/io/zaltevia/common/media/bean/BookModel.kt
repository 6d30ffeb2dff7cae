/*
 * Adds only the list of media URLs to BookBase's fields; the list stays null when the response
 * omits it.
 */
package io.zaltevia.common.media.bean

import io.zaltevia.datase.bean.BookBase

/**
 * Book detail as the server sends it (CommonApi.getBookDetail). MediaConvert.addBookBaseField
 * turns the first of mediaUrls into the playable totalMediaUrl.
 */
class BookModel : BookBase() {
    var mediaUrls: List<String>? = null
}
