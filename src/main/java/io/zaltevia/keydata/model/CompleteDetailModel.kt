/*
 * Holds one completion timestamp; two instances are equal exactly when their completeTime values
 * match.
 */
package io.zaltevia.keydata.model

data class CompleteDetailModel(var completeTime: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompleteDetailModel) return false
        return this.completeTime == other.completeTime
    }
}
