/*
 * Contract for adding and removing view state change observers one at a time.
 */
package io.zaltevia.common.media.control

interface OnViewStateChangedObservable {
    fun addObserver(observer: OnViewStateChangedObserver)
    fun removeObserver(observer: OnViewStateChangedObserver)
}
