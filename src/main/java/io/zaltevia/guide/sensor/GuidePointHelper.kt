/*
 * Reports guide analytics events through the inherited SensorBaseHelper machinery. Each public
 * method returns at once if hasInit() is false. Otherwise it fills the map from generateNewHashMap
 * with one to three properties keyed by GuidePointConstants, wraps the map in a JSONObject, and
 * sends it with the matching event name through sensorTrackWithData.
 */
package io.zaltevia.guide.sensor

import io.zaltevia.sensors.SensorBaseHelper
import org.json.JSONObject

object GuidePointHelper : SensorBaseHelper() {

    fun guideLoginClick(suspensionType: String, clickType: String) {
        // Nothing is reported until the base helper reports it is initialised, so calls made
        // before then send nothing.
        if (!hasInit()) return
        SensorBaseHelper.generateNewHashMap().also {
            it[GuidePointConstants.PROPERTY_NAME.SUSPENSION_TYPE] = suspensionType
            it[GuidePointConstants.PROPERTY_NAME.CLICK_TYPE] = clickType
            sensorTrackWithData(GuidePointConstants.EVENT_NAME.GUIDE_LOGIN_POP_CLICK, JSONObject(it))
        }
    }

    /**
     * Sends the popup click event with the popup type, the login state and the button clicked;
     * GuideListenerView calls it from both of its buttons.
     */
    fun guidePopClick(popType: String, loginType: String, clickType: String) {
        if (!hasInit()) return
        SensorBaseHelper.generateNewHashMap().also {
            it[GuidePointConstants.PROPERTY_NAME.POPUP_TYPE] = popType
            it[GuidePointConstants.PROPERTY_NAME.LOG_TYPE] = loginType
            it[GuidePointConstants.PROPERTY_NAME.CLICK_TYPE] = clickType
            sensorTrackWithData(GuidePointConstants.EVENT_NAME.CAR_APP_POPUP_CLICK, JSONObject(it))
        }
    }

    fun guidePopShow(popType: String) {
        if (!hasInit()) return
        SensorBaseHelper.generateNewHashMap().also {
            it[GuidePointConstants.PROPERTY_NAME.POPUP_TYPE] = popType
            sensorTrackWithData(GuidePointConstants.EVENT_NAME.CAR_APP_POPUP_SHOW, JSONObject(it))
        }
    }

    fun startPageClick(clickType: String) {
        if (!hasInit()) return
        SensorBaseHelper.generateNewHashMap().also {
            it[GuidePointConstants.PROPERTY_NAME.CLICK_TYPE] = clickType
            sensorTrackWithData(GuidePointConstants.EVENT_NAME.START_PAGE_CLICK, JSONObject(it))
        }
    }

    fun startPageShow(value: String) {
        if (!hasInit()) return
        SensorBaseHelper.generateNewHashMap().also {
            it[GuidePointConstants.PROPERTY_NAME.SHOW_PAGE] = value
            sensorTrackWithData(GuidePointConstants.EVENT_NAME.START_PAGE_SHOW, JSONObject(it))
        }
    }


}
