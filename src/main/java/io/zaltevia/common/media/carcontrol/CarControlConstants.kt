/*
 * Groups the app id and secret key string constants under the nested CONFIG object.
 */
package io.zaltevia.common.media.carcontrol

class CarControlConstants {
    object CONFIG {
        const val APPID = "YOUR_APP_ID"
        const val SECRET_KEY = "YOUR_SECRET_KEY"

    }
}
