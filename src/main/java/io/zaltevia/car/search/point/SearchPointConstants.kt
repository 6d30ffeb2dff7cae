/*
 * Holds the strings used for search tracking: EVENT_NAME holds property keys, POINT_NAME holds
 * event names, and SOURCE_TYPE holds source labels.
 */
package io.zaltevia.car.search.point

class SearchPointConstants {
    /**
     * Each key has the same spelling as the SearchPointBean field that SearchPointHelper stores
     * under it.
     */
    object EVENT_NAME {
        const val SOURCE = "source"
        const val VAR_NAME = "var_name"
        const val TYPE = "type"
    }

    object POINT_NAME {
        /**
         * 搜索-来源列表
         */
        const val SEARCH_HOMEPAGE_LOAD = "carapp_search_homepage_load"
        /**
         * 搜索结果-关键词
         */
        const val SEARCH_RESULT_LOAD = "carapp_search_result_load"
        /**
         * 首页继续点击
         */
        const val HOME_RESUME_CLICK = "carapp_home_resume_click"
        /**
         * 首页继续曝光
         */
        const val HOME_RESUME_LOAD = "carapp_home_resume_load"

    }

    object SOURCE_TYPE {
        /**
         * 手动输入
         */
        const val SOURCE_INPUT = "手动输入"
        /**
         * 历史搜索
         */
        const val SOURCE_HISTORY = "历史搜索"
        /**
         * 热搜
         */
        const val SOURCE_HOT = "热搜"
    }
}
