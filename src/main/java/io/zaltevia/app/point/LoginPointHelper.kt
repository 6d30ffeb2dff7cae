/*
 * Reports login and payment analytics events through SensorBaseHelper. Each method returns without
 * sending anything unless hasInit() is true. Otherwise it starts from generateNewHashMap(), adds
 * at most one field from the bean, wraps the map in a JSONObject and tracks it under a POINT_NAME
 * event. showLogin and loginSuccess send the base map unchanged.
 */
package io.zaltevia.app.point

import io.zaltevia.app.point.LoginPointConstants.EVENT_NAME
import io.zaltevia.app.point.LoginPointConstants.POINT_NAME
import io.zaltevia.sensors.SensorBaseHelper
import org.json.JSONObject

object LoginPointHelper : SensorBaseHelper() {

    fun showLogin() {
        // 感神策后台没有配置的时候不上传日志
        if (!hasInit()) {
            return
        }
        val jsonObject = JSONObject(generateNewHashMap())
        sensorTrackWithData(POINT_NAME.REGISTER_SHOW, jsonObject)
    }

    fun clickLogin(bean: LoginPointBean) {
        // 感神策后台没有配置的时候不上传日志
        if (!hasInit()) {
            return
        }
        val hashMap = generateNewHashMap()
        // Only click_type is copied from the bean, and its other fields are not sent.
        hashMap[EVENT_NAME.CLICK_TYPE] = bean.click_type
        val jsonObject = JSONObject(hashMap)
        sensorTrackWithData(POINT_NAME.REGISTER_CLICK, jsonObject)
    }

    fun paySuccess(bean: LoginPointBean) {

        // 感神策后台没有配置的时候不上传日志
        if (!hasInit()) {
            return
        }
        val hashMap = generateNewHashMap()
        // An unset type goes out as the bean's default empty string.
        hashMap[EVENT_NAME.TYPE] = bean.type
        val jsonObject = JSONObject(hashMap)
        sensorTrackWithData(POINT_NAME.PAY_SUCCESS, jsonObject)
    }

    /**
     * 登录成功
     */
    fun loginSuccess() {
        // 感神策后台没有配置的时候不上传日志
        if (!hasInit()) {
            return
        }
        val jsonObject = JSONObject(generateNewHashMap())
        sensorTrackWithData(POINT_NAME.LOGIN_SUCCESS, jsonObject)
    }
}
