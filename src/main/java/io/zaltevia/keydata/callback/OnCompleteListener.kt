/*
 * Callback that receives a book name when some work completes.
 */
package io.zaltevia.keydata.callback

interface OnCompleteListener {
    fun onComplete(bookName: String)
}
