/*
 * Groups the constants used for media tracking. MediaPointConstants_2 holds the four event names
 * that MediaPointHelper passes to sensorTrackWithData. The sibling objects hold Chinese string
 * labels and integer codes for property values.
 */
package io.zaltevia.common.point

class MediaPointConstants {
    object MediaPointConstants_2 {
        //媒体播放时长
        const val MEDIA_PLAY_TIME_NAME = "media_play_time"
        //媒体播放进度
        const val MEDIA_PLAY_PROGRESS = "media_play_progress"
        // 控制播放开始时的数据埋点
        const val CONTROL_PLAY_START_NAME = "control_play_start"
        // 控制播放结束时的数据埋点
        const val CONTROL_PLAY_END_NAME = "control_play_end"
    }

    object TYPE_BOOK {
        //书籍
        const val BOOK = "书籍"
    }

    object TYPE_MEDIA {
        //音频
        const val AUDIO = "音频"

        //视频
        const val VIDEO = "视频"
    }

    /**
     * These are plain string labels, so a value sent under event_type must match one of them
     * character for character.
     */
    object EVENT_TYPE {
        //播放
        const val PLAY = "播放"

        //用户主动暂停
        const val USER_PAUSE = "用户主动暂停"

        //拖动
        const val FLING = "拖动"

        //异常暂停
        const val EXCEPTION = "异常暂停"

        //播放完成
        const val PLAY_COMPLETE = "播放完成"

        //5s更新状态
        const val FIVESEC = "5s更新状态"

        //权限被强占
        const val PERMISSION_DENIED = "权限被强占"

        //其他
        const val OTHER = "其他"
    }

    /**
     * These are integer codes rather than labels, and no meaning is defined for 0.
     */
    object DownloadState {
        //已下载
        const val IS_DOWNLOAD = 1

        //未下载
        const val UN_LOAD = 2
    }

    object Source {
        //365书籍
        const val BOOK_365 = "365书籍"
    }


}
