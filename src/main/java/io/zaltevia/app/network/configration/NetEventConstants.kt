/*
 * Holds the USER_SQUEEZE event name as a compile-time constant.
 */
package io.zaltevia.app.network.configration

class NetEventConstants {
    companion object{
        const val USER_SQUEEZE = "USER_SQUEEZE"
    }
}
