package io.zaltevia.common.point.bean

/**
 * Every property defaults to an empty string or false but still accepts null, so readers must
 * handle both. The full defaults also give a no-argument constructor.
 */
data class MediaPlayPointBean (
    var media_type: String? = "",//音频课，视频课，音频，专辑等
    var type: String? = "",//免费或付费
    var event_type: String? = "",//0开始播1结束
    var name: String? = "",//播放详情的名称
    var var_id: String? = "",//id，如audio_id  album_id
    var one_class: String? = "",//如果是专辑课目录的一级分类,视频举例：日课，晨课
    var two_class: String? = "",//如果是专辑课目录的二级分类,视频举例： 单词，对话，其他
    var course_id: String? = "",//专辑课id
    var course_name: String? = "",//专辑课名称
    var startPos: String? = "",//开始播放时的进度,单位s
    var endPos: String? = "",//结束播放时的进度,单位s
    var is_download: Boolean? = false,//是否是缓存音频
    var startTime: String? = "",
    var endTime: String? = "",
    var source: String? = "",//来源
    var sourceType: String? = ""//所属
)
