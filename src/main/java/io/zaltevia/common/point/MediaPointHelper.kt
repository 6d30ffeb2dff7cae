/*
 * Builds analytics property maps from a MediaPlayPointBean and sends them as tracking events,
 * using the machinery inherited from SensorBaseHelper. Each public method is a separate entry
 * point. It fills a fresh map from generateNewHashMap with safePut, turns the map into a
 * JSONObject and passes it to sensorTrackWithData with an event name. controlPlayEnd,
 * controlPlayStart, mediaPlayProgress and mediaPlayTime return before building anything when
 * hasInit() is false. The methods differ in which bean fields they copy and under which keys.
 */
package io.zaltevia.common.point

import com.google.gson.Gson
import io.zaltevia.common.point.bean.MediaPlayPointBean
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.sensors.SensorBaseHelper
import io.zaltevia.sensors.SensorsDataManager
import org.json.JSONObject

object MediaPointHelper :SensorBaseHelper() {

    /**
     * Sends book_finish_play with exactly four keys: source, type, var_name and var_id. The bean's
     * name goes out under var_name rather than name.
     */
    fun bookFinishPlay(bookPointBean: MediaPlayPointBean) {
        //一个媒体播放完成时的数据埋点
        val properties = generateNewHashMap()
        properties.safePut("source", bookPointBean.source)
        properties.safePut("type", bookPointBean.type)
        properties.safePut("var_name", bookPointBean.name)
        properties.safePut("var_id", bookPointBean.var_id)



        // Gson serializes the map only for this log line; the event payload is built separately
        // from JSONObject(properties).
        FLog.i("rick MediaPointHelper bookFinishPlay:" + Gson().toJson(properties))

        sensorTrackWithData("book_finish_play", JSONObject(properties))
    }

    fun controlPlayEnd(pointBean: MediaPlayPointBean) {
        val name = pointBean.name
        if (!hasInit()) return
        val properties = generateNewHashMap()
        properties.safePut("type", pointBean.type)
        properties.safePut("media_type", pointBean.media_type)
        properties.safePut("name", name)
        properties.safePut("var_id", pointBean.var_id)
        properties.safePut("one_class", pointBean.one_class)
        properties.safePut("two_class", pointBean.two_class)
        // course_id is added only when SensorsDataManager.isEmpty rejects it as empty and it is
        // not "0". For example, "57" is sent, while "0" or an empty value leaves the key out.
        if (!SensorsDataManager.isEmpty(pointBean.course_id) && pointBean.course_id != "0") {
            properties.safePut("course_id", pointBean.course_id)
        }
        properties.safePut("course_name", pointBean.course_name)

        // Unlike controlPlayStart, this puts course_name before source, although both methods send
        // the same set of keys.
        properties.safePut("source", pointBean.source)

        FLog.i("rick MediaPointHelper controlPlayEnd:" + Gson().toJson(properties))
        sensorTrackWithData(MediaPointConstants.MediaPointConstants_2.CONTROL_PLAY_END_NAME, JSONObject(properties))
    }

    fun controlPlayStart(pointBean: MediaPlayPointBean) {
        // This log is written before the hasInit() check, so it appears even when no event is
        // sent.
        FLog.i("rick MediaPointHelper controlPlayStart begin:" + pointBean.toString())
        val name = pointBean.name
        if (!hasInit()) return
        val properties = generateNewHashMap()
        properties.safePut("type", pointBean.type)
        properties.safePut("media_type", pointBean.media_type)
        properties.safePut("name", name)
        properties.safePut("var_id", pointBean.var_id)
        properties.safePut("one_class", pointBean.one_class)
        properties.safePut("two_class", pointBean.two_class)
        // This uses the same course_id filter as controlPlayEnd and mediaPlayTime, so "0" is never
        // sent as a course.
        if (!SensorsDataManager.isEmpty(pointBean.course_id) && pointBean.course_id != "0") {
            properties["course_id"] = pointBean.course_id
        }
        properties.safePut("source", pointBean.source)
        properties.safePut("course_name", pointBean.course_name)
        FLog.i("rick MediaPointHelper controlPlayStart:" + Gson().toJson(properties) + "：：：\n pointBean:" + pointBean.toString())
        sensorTrackWithData(MediaPointConstants.MediaPointConstants_2.CONTROL_PLAY_START_NAME, JSONObject(properties))
    }

    /**
     * Sends only the media and type fields, event_type, name, var_id and the end position, without
     * the class or course fields that the other events carry.
     */
    fun mediaPlayProgress(pointBean: MediaPlayPointBean) {
        if (!hasInit()) return
        val name = pointBean.name
        val properties = generateNewHashMap()
        properties.safePut("media_type", pointBean.media_type)
        properties.safePut("type", pointBean.type)
        properties.safePut("event_type", pointBean.event_type)
        // name is put only when it is non-null, while the other fields are handed straight to
        // safePut.
        if (name != null) {
            properties.safePut("name", name)
        }
        properties.safePut("var_id", pointBean.var_id)
        // The end position goes out under end_pos_num here, but under end_pos in mediaPlayTime.
        properties.safePut("end_pos_num", pointBean.endPos)
        // This converts with the map's toJSONObject() extension, whereas the control and book
        // methods wrap the map with JSONObject(properties).
        sensorTrackWithData(MediaPointConstants.MediaPointConstants_2.MEDIA_PLAY_PROGRESS, properties.toJSONObject())
    }

    /**
     * This is the fullest event: on top of the classification fields it records start and end
     * positions, start and end times, download state and source type.
     */
    fun mediaPlayTime(pointBean: MediaPlayPointBean) {
        val name = pointBean.name
        if (!hasInit()) return
        val properties = generateNewHashMap()
        properties.safePut("media_type", pointBean.media_type)
        properties.safePut("type", pointBean.type)
        properties.safePut("event_type", pointBean.event_type)
        if (name != null) {
            properties.safePut("name", name)
        }
        properties.safePut("var_id", pointBean.var_id)
        properties.safePut("one_class", pointBean.one_class)
        properties.safePut("two_class", pointBean.two_class)
        if (!SensorsDataManager.isEmpty(pointBean.course_id) && pointBean.course_id != "0") {
            properties.safePut("course_id", pointBean.course_id)
        }

        // Positions and times are copied exactly as the bean holds them, with no conversion of
        // units or range checks applied here.
        properties.safePut("start_pos", pointBean.startPos)
        properties.safePut("end_pos", pointBean.endPos)
        properties.safePut("start_time", pointBean.startTime)
        properties.safePut("end_time", pointBean.endTime)
        properties.safePut("is_download", pointBean.is_download)
        properties.safePut("source_type", pointBean.sourceType)
        sensorTrackWithData(MediaPointConstants.MediaPointConstants_2.MEDIA_PLAY_TIME_NAME, properties.toJSONObject())

    }
}
