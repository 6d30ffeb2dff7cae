/*
 * Response model whose book field carries the book section of a search.
 */
package io.zaltevia.car.search.bean

import io.zaltevia.lib_core.entities.BaseResponseModel

class SearchResultBean : BaseResponseModel() {
    var book: SearchIncludeBookModel? = null
}
