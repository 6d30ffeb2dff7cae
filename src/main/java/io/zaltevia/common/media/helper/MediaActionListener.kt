/*
 * Callback asking the implementer to request media for a fragment id.
 */
package io.zaltevia.common.media.helper

interface MediaActionListener {
    fun onNeedRequestMedia(fragmentId: Long)
}
