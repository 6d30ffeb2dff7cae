/*
 * Holds varId and type plus lastPlayTime and endPosNum longs, zero by default.
 */
package io.zaltevia.common.media.bean

class PlayDataResponse {
    var varId: String? = null
    var type: String? = null
    var lastPlayTime: Long = 0
    var endPosNum: Long = 0
}
