/*
 * Optional fields that SearchPointHelper copies into tracking event properties.
 */
package io.zaltevia.car.search.point

class SearchPointBean {
    var source: String? = null
    var type: String? = null
    var var_name: String? = null
}
