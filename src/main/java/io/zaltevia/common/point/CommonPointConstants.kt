/*
 * Holds one nested object with a single string constant, PLATFORM_CAR.
 */
package io.zaltevia.common.point

class CommonPointConstants {
    object COMMON_VALUE {
        //车载平台
        const val PLATFORM_CAR = "车载APK"
    }
}
