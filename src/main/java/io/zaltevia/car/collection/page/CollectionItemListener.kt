/*
 * Callback that CollectionAdapter invokes when a connected user taps a book row.
 */
package io.zaltevia.car.collection.page

interface CollectionItemListener {
    fun onItemSelected(item: CollectionListBookBean)
}
