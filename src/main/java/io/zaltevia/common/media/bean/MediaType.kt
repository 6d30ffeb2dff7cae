package io.zaltevia.common.media.bean

/**
 * These are compile-time constants, so callers inline the values and must be rebuilt if they
 * change.
 */
class MediaType {
    companion object {
        /** MediaControl client type for PICTURE  */
        const val MEDIA_PICTURE = 1

        /** MediaControl client type for audio/music  */
        const val MEDIA_AUDIO = 2

        /** MediaControl client type for VIDEO  */
        const val MEDIA_VIDEO = 3
    }
}
