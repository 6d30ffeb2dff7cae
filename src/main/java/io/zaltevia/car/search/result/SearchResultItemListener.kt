/*
 * Callback passed to SearchResultAdapter, which the fragment implements to play the chosen book.
 */
package io.zaltevia.car.search.result

import io.zaltevia.car.search.bean.SearchBookModel

interface SearchResultItemListener {
    fun onItemSelected(item: SearchBookModel)
}
