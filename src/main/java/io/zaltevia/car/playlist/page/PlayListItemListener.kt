/*
 * Callback the adapter invokes with the BookBase row the user clicked.
 */
package io.zaltevia.car.playlist.page

import io.zaltevia.datase.bean.BookBase

interface PlayListItemListener {
    fun onItemSelected(item: BookBase)
}
