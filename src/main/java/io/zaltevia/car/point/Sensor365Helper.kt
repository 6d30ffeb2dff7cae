/*
 * Reports car-app UI events through the tracking layer inherited from SensorBaseHelper. Every
 * public method follows one pattern: check hasInit(), take a fresh map from generateNewHashMap(),
 * copy selected LoginPointBean fields into it under EVENT_NAME keys, wrap the map in a JSONObject
 * and pass it to sensorTrackWithData with one POINT_NAME event id. A call made while hasInit() is
 * false sends nothing, and nothing here queues it for later. The show methods that take no bean
 * send the map exactly as generateNewHashMap() returns it.
 */
package io.zaltevia.car.point

import io.zaltevia.app.point.LoginPointBean
import io.zaltevia.sensors.SensorBaseHelper
import org.json.JSONObject

/**
 * As an object it is one shared instance for all callers, and its methods keep no state between
 * calls.
 */
object Sensor365Helper : SensorBaseHelper() {

    /**
     * 点击班级列表中tab 【有声书】【广播】【教习】【早教】
     */
    fun clickClassBook(bean: LoginPointBean) {
        // The guard comes first, so no map or JSONObject is built when tracking is not ready.
        if (hasInit()) {
            val data = generateNewHashMap()
            data[Sensor365PointConstants.EVENT_NAME.VAR_NAME] = bean.var_name
            data[Sensor365PointConstants.EVENT_NAME.VAR_ID] = bean.var_id
            val jsonObj = JSONObject(data)
            sensorTrackWithData(Sensor365PointConstants.POINT_NAME.CLASS_BOOK_CLICK, jsonObj)
        }
    }

    /**
     * Sends only the bean's name, under the NAME key, unlike the other click methods, which send
     * click_type or var_id/var_name.
     */
    fun clickClassTab(bean: LoginPointBean) {
        if (hasInit()) {
            val data = generateNewHashMap()
            data[Sensor365PointConstants.EVENT_NAME.NAME] = bean.name
            val jsonObj = JSONObject(data)
            sensorTrackWithData(Sensor365PointConstants.POINT_NAME.CLASS_TAB_CLICK, jsonObj)
        }
    }

    /**
     * Sends var_id, var_name and click_type under the DETAIL_CLICK event. The order of the puts
     * does not matter, since each field goes to its own key.
     */
    fun clickDetail(bean: LoginPointBean) {
        if (hasInit()) {
            val data = generateNewHashMap()
            data[Sensor365PointConstants.EVENT_NAME.VAR_ID] = bean.var_id
            data[Sensor365PointConstants.EVENT_NAME.VAR_NAME] = bean.var_name
            data[Sensor365PointConstants.EVENT_NAME.CLICK_TYPE] = bean.click_type
            sensorTrackWithData(Sensor365PointConstants.POINT_NAME.DETAIL_CLICK, JSONObject(data))
        }
    }

    /**
     * Sends only click_type. The value is copied as it stands and is not checked against the
     * values listed beside CLICK_TYPE.
     */
    fun clickHomeTab(bean: LoginPointBean) {
        if (hasInit()) {
            val data = generateNewHashMap()
            data[Sensor365PointConstants.EVENT_NAME.CLICK_TYPE] = bean.click_type
            sensorTrackWithData(Sensor365PointConstants.POINT_NAME.HOME_TAB_CLICK, JSONObject(data))
        }
    }

    /**
     * Same single click_type field as clickHomeTab, but sent under MINE_CLICK.
     */
    fun clickMine(bean: LoginPointBean) {
        if (hasInit()) {
            val data = generateNewHashMap()
            data[Sensor365PointConstants.EVENT_NAME.CLICK_TYPE] = bean.click_type
            sensorTrackWithData(Sensor365PointConstants.POINT_NAME.MINE_CLICK, JSONObject(data))
        }
    }

    /**
     * Same three fields as clickDetail, sent under PAY_CLICK.
     */
    fun clickPay(bean: LoginPointBean) {
        if (hasInit()) {
            val data = generateNewHashMap()
            data[Sensor365PointConstants.EVENT_NAME.CLICK_TYPE] = bean.click_type
            data[Sensor365PointConstants.EVENT_NAME.VAR_ID] = bean.var_id
            data[Sensor365PointConstants.EVENT_NAME.VAR_NAME] = bean.var_name
            sensorTrackWithData(Sensor365PointConstants.POINT_NAME.PAY_CLICK, JSONObject(data))
        }
    }

    /**
     * Same three fields as clickDetail and clickPay, sent under RECOMMEND_CLICK.
     */
    fun clickRecommend(bean: LoginPointBean) {
        if (hasInit()) {
            val data = generateNewHashMap()
            data[Sensor365PointConstants.EVENT_NAME.CLICK_TYPE] = bean.click_type
            data[Sensor365PointConstants.EVENT_NAME.VAR_NAME] = bean.var_name
            data[Sensor365PointConstants.EVENT_NAME.VAR_ID] = bean.var_id
            sensorTrackWithData(Sensor365PointConstants.POINT_NAME.RECOMMEND_CLICK, JSONObject(data))
        }
    }

    /**
     * Adds no properties of its own; whatever generateNewHashMap() supplies is the whole payload.
     */
    fun showClass() {
        if (hasInit()) {
            val data = generateNewHashMap()
            sensorTrackWithData(Sensor365PointConstants.POINT_NAME.CLASS_SHOW, JSONObject(data))
        }
    }

    /**
     * The richest payload: it adds one_class and the previous-page fields pre_id and pre_pt to
     * var_id and var_name, so callers must fill those bean fields before the detail page is shown.
     */
    fun showDetail(bean: LoginPointBean) {
        if (hasInit()) {
            val data = generateNewHashMap()
            data[Sensor365PointConstants.EVENT_NAME.VAR_ID] = bean.var_id
            data[Sensor365PointConstants.EVENT_NAME.VAR_NAME] = bean.var_name
            data[Sensor365PointConstants.EVENT_NAME.ONE_CLASS] = bean.one_class
            data[Sensor365PointConstants.EVENT_NAME.PRE_ID] = bean.pre_id
            data[Sensor365PointConstants.EVENT_NAME.PRE_PT] = bean.pre_pt
            sensorTrackWithData(Sensor365PointConstants.POINT_NAME.DETAIL_SHOW, JSONObject(data))
        }
    }

    /**
     * Payload as in showClass, sent under MINE_SHOW.
     */
    fun showMine() {
        if (hasInit()) {
            val data = generateNewHashMap()
            sensorTrackWithData(Sensor365PointConstants.POINT_NAME.MINE_SHOW, JSONObject(data))
        }
    }

    /**
     * Payload as in showClass, sent under PAY_SHOW.
     */
    fun showPay() {
        if (hasInit()) {
            val data = generateNewHashMap()
            sensorTrackWithData(Sensor365PointConstants.POINT_NAME.PAY_SHOW, JSONObject(data))
        }
    }

    /**
     * Payload as in showClass, sent under RECOMMEND_SHOW.
     */
    fun showRecommend() {
        if (hasInit()) {
            val data = generateNewHashMap()
            sensorTrackWithData(Sensor365PointConstants.POINT_NAME.RECOMMEND_SHOW, JSONObject(data))
        }
    }
}
