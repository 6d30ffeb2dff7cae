/*
 * Callback the area dialog invokes after a region is confirmed.
 */
package io.zaltevia.app.login.areasearch

interface AreaSearchListener {
    fun onAreaConfirm()
}
