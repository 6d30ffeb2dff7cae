/*
 * Request body for getBookDetail; every field defaults to zero or an empty string.
 */
package io.zaltevia.common.api

class DetailRequestBean {
    var fragmentId: Long? = 0L
    var bookId: Long? = 0L
    var sourceType: Int? = 0
    var token: String? = ""

}
