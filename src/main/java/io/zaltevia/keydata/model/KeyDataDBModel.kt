/*
 * Stores a saved playback entry: current position, total time, origin id, type and playing flag
 * from the constructor, plus mediaType, fatherId and title assigned afterwards.
 */
package io.zaltevia.keydata.model

/**
 * @description: 重点数据库保存模型
 **/
data class KeyDataDBModel(var currentPosition: Long, var totalTime: Long, var originId: String, var type: String, var isPlaying: Boolean) {
    /**
     * The no-arg form starts at zero positions with empty strings and isPlaying true.
     */
    constructor() : this(0, 0, "", "", true)

    /**
     *判断该视频类型，假专辑还是视频
     */
    var mediaType: Int = -1
    var fatherId: String = ""
    var title: String = ""

    /**
     * Only the five constructor values are compared, so mediaType, fatherId and title never affect
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyDataDBModel) return false

        if (currentPosition != other.currentPosition) return false
        if (totalTime != other.totalTime) return false
        if (originId != other.originId) return false
        if (type != other.type) return false
        if (isPlaying != other.isPlaying) return false

        return true
    }

    fun getRealCurrentPos(): Int {
        // Scales by 0.001 and floors, so 2999 gives 2.
        return (currentPosition * 0.001).let { Math.floor(it).toInt() }
    }
}
