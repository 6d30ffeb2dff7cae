/*
 * Holds the Bundle key used to pass a resource's source between pages.
 */
package io.zaltevia.car.constants

/**
 * 参数常量类(Bundle 跳转页面)
 */
class ParamsConstants {
    companion object {
        //资源来源
        const val DETAIL_SOURCE = "DETAIL_SOURCE"
    }
}
