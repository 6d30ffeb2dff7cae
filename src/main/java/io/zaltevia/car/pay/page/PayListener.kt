/*
 * Callback the adapter uses to report the chosen goods entry.
 */
package io.zaltevia.car.pay.page

interface PayListener {
    fun onItemSelected(item: PayListBean)
}
