/*
 * Callback for book row clicks made while the network is connected.
 */
package io.zaltevia.car.common.item

interface CommonItemListener {
    fun onItemSelected(item: CommonItemBean)
}
