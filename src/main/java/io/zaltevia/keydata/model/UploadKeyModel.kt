/*
 * Collects per-item upload data keyed by id: progress counters, a raw completeProcessData byte
 * array, lists of PlayTimeRecordsModel spans and CompleteDetailModel completions, and descriptive
 * fields. Every field except id is a mutable body property filled in after construction.
 */
package io.zaltevia.keydata.model

data class UploadKeyModel(var id: String) {
    var type: String = ""
    var completeCount: Int = 0
    var completeProcessPercent: Int = 0
    var playProcess: Int = 0
    var completeProcessDataCount: Int = 0
    var completeProcessData: ByteArray = byteArrayOf()
    var distinctId: String = ""
    var playTimeRecords: MutableList<PlayTimeRecordsModel> = mutableListOf()
    var resourceId: String = ""
    var title: String = ""
    var completedRecords: MutableList<CompleteDetailModel> = mutableListOf()
    var numeratorCompleteProcess: Int = 0
    var denominatorCompleteProcess: Int = 0
    var fatherId: String = ""
    override fun toString(): String {
        // contentToString prints the byte array's elements instead of its array identity.
        return "UploadKeyModel(id='$id', type='$type', completeCount=$completeCount, completeProcessPercent=$completeProcessPercent, playProcess=$playProcess, completeProcessDataCount=$completeProcessDataCount, completeProcessData=${completeProcessData.contentToString()}, distinctId='$distinctId', playTimeRecords=$playTimeRecords, resourceId='$resourceId', title='$title', completedRecords=$completedRecords, numeratorCompleteProcess=$numeratorCompleteProcess, denominatorCompleteProcess=$denominatorCompleteProcess, fatherId='$fatherId')"
    }

    /**
     * Equality rests on id alone, so two models with the same id match even when their records or
     * counters differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadKeyModel

        if (id != other.id) return false

        return true
    }
}
