/*
 * Groups a search result's books with their count, a subtitle and a scroll id.
 */
package io.zaltevia.car.search.bean

class SearchIncludeBookModel {
    var books: List<SearchBookModel>? = null
    var count = 0
    var scrollId: String? = null
    var subTitle: String? = null
}
