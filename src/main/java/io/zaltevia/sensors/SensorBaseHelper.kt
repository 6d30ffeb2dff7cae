/*
 * Shared base for event helpers: subclasses fill a fresh HashMap with safePut, convert it with
 * toJSONObject and hand it to sensorTrackWithData. All of this is backed by the single
 * SensorsDataManager instance.
 */
package io.zaltevia.sensors

import org.json.JSONObject

/**
 * Base of the event helpers: builds property maps and sends events through SensorsDataManager.
 */
open class SensorBaseHelper {

    fun hasInit(): Boolean = SensorsDataManager.getInstance().hasInit()

    /**
     * The manager merges its base properties into the event first, so a value in data wins over a
     * base value under the same key.
     */
    fun sensorTrackWithData(eventName: String, data: JSONObject) {
        SensorsDataManager.getInstance().track(eventName, data)
    }

    /** Puts the value unless it is null. */
    fun HashMap<String, Any?>.safePut(key: String, value: Any?) {
        if (value != null) {
            put(key, value)
        }
    }

    fun HashMap<String, Any?>.toJSONObject(): JSONObject = JSONObject(this)

    companion object {
        @JvmStatic
        fun generateNewHashMap(): HashMap<String, Any?> = HashMap()
    }
}
