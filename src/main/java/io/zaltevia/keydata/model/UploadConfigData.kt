/*
 * Carries an on/off switch with intervalSeconds and offlineIntervalSeconds, and two instances are
 * equal only when all three values match.
 */
package io.zaltevia.keydata.model

data class UploadConfigData(
        val switchOn: Boolean,
        val intervalSeconds: Int,
        val offlineIntervalSeconds: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadConfigData) return false

        if (switchOn != other.switchOn) return false
        if (intervalSeconds != other.intervalSeconds) return false
        if (offlineIntervalSeconds != other.offlineIntervalSeconds) return false

        return true
    }
}
