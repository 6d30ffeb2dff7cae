/*
 * Holds four string constants naming playlist categories, reached through the companion object.
 */
package io.zaltevia.common.media.playlist

class PlayListConstants {

    companion object {
        const val PLAYLIST_RECENT = "最近播放"
        const val PLAYLIST_COLLECT = "我的收藏"
        const val PLAYLIST_SEARCH = "搜索"
        const val PLAYLIST_RECOMMEND = "推荐"
    }
}
