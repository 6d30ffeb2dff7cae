/*
 * Callback for a clicked banner page, given its item and its real list position.
 */
package io.zaltevia.app.view.banner

interface OnPageClickListener<T>{
    fun onPageClick(bannerEntity: T, position:Int)
}
