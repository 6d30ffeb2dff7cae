/*
 * Groups string property keys under COMMON_NAME and one platform value under COMMON_VALUE, all as
 * compile-time constants.
 */
package io.zaltevia.sensors

class BasePointConstants {
    object COMMON_NAME {
        const val MODEL = "model"
        const val STATUS = "status"
        const val CHANNEL = "car_channel"
        const val PLATFORM = "platform_type"
    }

    object COMMON_VALUE {
        const val PLATFORM_CAR = "车载APK"
    }
}
