/*
 * Lists the playback commands a MediaActionBean carries, with START as default.
 */
package io.zaltevia.common.media.bean

enum class MediaAction {
    START,PAUSE,NEXT,PRE,RESTART
}
