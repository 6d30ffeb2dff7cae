/*
 * Callback through which the control bar asks its owner to toggle favorites.
 */
package io.zaltevia.car.view.bottomcontrol

interface PlayControlViewListener {
    fun onCollect()
}
