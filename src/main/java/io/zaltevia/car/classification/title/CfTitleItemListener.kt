/*
 * Receives the id and list position of a tapped category title.
 */
package io.zaltevia.car.classification.title

internal interface CfTitleItemListener {
    fun onTitleSelected(id: Int, position: Int)
}
