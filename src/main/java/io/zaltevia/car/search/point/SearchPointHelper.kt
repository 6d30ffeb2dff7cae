/*
 * Sends search and home-resume tracking events through the inherited SensorBaseHelper calls. Each
 * method returns at once if hasInit() is false. Otherwise it builds a fresh map from
 * generateNewHashMap() and copies the relevant SearchPointBean fields under EVENT_NAME keys. It
 * then wraps the map in a JSONObject and passes it, with a POINT_NAME event, to
 * sensorTrackWithData.
 */
package io.zaltevia.car.search.point

import io.zaltevia.sensors.SensorBaseHelper
import org.json.JSONObject

object SearchPointHelper : SensorBaseHelper() {
    /**
     * 点击继续学习
     *
     * @param searchPointBean
     */
    fun showHomeResumeClick(searchPointBean: SearchPointBean) {
        if (!hasInit()) {
            return
        }
        val infoHashMap = generateNewHashMap()
        // Only type is sent for the click event; source and var_name are ignored here.
        infoHashMap[SearchPointConstants.EVENT_NAME.TYPE] =
            searchPointBean.type
        sensorTrackWithData(
            SearchPointConstants.POINT_NAME.HOME_RESUME_CLICK,
            JSONObject(infoHashMap)
        )
    }

    /**
     * 继续学习曝光
     */
    fun showHomeResumeLoad() {
        if (!hasInit()) {
            return
        }
        // No bean fields are added, so this event carries only what generateNewHashMap() supplies.
        val infoHashMap = generateNewHashMap()
        sensorTrackWithData(
            SearchPointConstants.POINT_NAME.HOME_RESUME_LOAD,
            JSONObject(infoHashMap)
        )
    }

    /**
     * 搜索页曝光
     *
     * @param searchPointBean
     */
    fun showSearch(searchPointBean: SearchPointBean) {
        if (!hasInit()) {
            return
        }
        val infoHashMap = generateNewHashMap()
        infoHashMap[SearchPointConstants.EVENT_NAME.SOURCE] =
            searchPointBean.source
        sensorTrackWithData(
            SearchPointConstants.POINT_NAME.SEARCH_HOMEPAGE_LOAD,
            JSONObject(infoHashMap)
        )

    }

    /**
     * 搜索结果页曝光
     *
     * @param searchPointBean
     */
    fun showSearchResult(searchPointBean: SearchPointBean) {
        if (!hasInit()) {
            return
        }
        val infoHashMap = generateNewHashMap()
        infoHashMap[SearchPointConstants.EVENT_NAME.SOURCE] =
            searchPointBean.source
        // Unlike showSearch, this event also carries var_name alongside source.
        infoHashMap[SearchPointConstants.EVENT_NAME.VAR_NAME] =
            searchPointBean.var_name
        sensorTrackWithData(
            SearchPointConstants.POINT_NAME.SEARCH_RESULT_LOAD,
            JSONObject(infoHashMap)
        )
    }
}
