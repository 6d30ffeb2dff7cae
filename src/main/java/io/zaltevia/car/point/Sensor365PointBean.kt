/*
 * Mutable holder for the string properties sent with car-app tracking events, one field per
 * EVENT_NAME key.
 */
package io.zaltevia.car.point

data class Sensor365PointBean(
        var click_type: String = "",
        var var_id: String = "",
        var var_name: String = "",
        var name: String = "",
        var one_class: String = "",
        var pre_pt: String = "",
        var pre_id: String = ""
)
