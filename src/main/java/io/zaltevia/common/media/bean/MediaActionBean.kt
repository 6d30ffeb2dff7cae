/*
 * Mutable holder of an action, previous fragment and book ids, name, cover.
 */
package io.zaltevia.common.media.bean

class MediaActionBean {
    var action = MediaAction.START
    var preFragmentId: Long? = -1
    var preBookId: Long? = -1
    var bookName = ""
    var cover = ""
}
