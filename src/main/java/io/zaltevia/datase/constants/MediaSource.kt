/*
 * Groups fixed string constants in one object so callers pass and compare identical values.
 */
package io.zaltevia.datase.constants

object MediaSource {
    const val BOOK_LIST = "书籍列表"
    const val PLAY_BAR = "播放控件"
    const val STEER_CONTROL = "车载方控"
    const val MEDIA_SESSION = "媒体中心"
    const val PLAY_LIST = "车载播放列表"
    const val PRE_MEDIA = "上一首"
    const val NEXT_MEDIA = "下一首"
    const val DETAIL = "书籍详情页"
}
