/*
 * Records one played span from startPos to endPos; duration, start and end times, the playing flag
 * and mediaType are set afterwards as body properties.
 */
package io.zaltevia.keydata.model

data class PlayTimeRecordsModel(var startPos: Int, var endPos: Int) {
    var duration: Int = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var playing: Boolean = false
    var mediaType: Int = 1
    override fun toString(): String {
        return "PlayTimeRecordsModel(startPos=$startPos, endPos=$endPos, duration=$duration, startTime=$startTime, endTime=$endTime, playing=$playing, mediaType=$mediaType)"
    }

    /**
     * Only startPos and endPos decide equality, so spans that differ only in timing or flags count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayTimeRecordsModel) return false
        return this.startPos == other.startPos && this.endPos == other.endPos
    }

}
