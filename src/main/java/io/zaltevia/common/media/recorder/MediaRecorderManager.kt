/*
 * Keeps each user's last playback position per resource in the database, and tracks listening
 * sessions in memory from start to end. recordPlayedPosition loads the stored row for the current
 * user, or a fresh one, then refreshes and saves it, trimming the table after a new row.
 * getRecordedPosition reads that position back. onPlayingStart opens a PlayDurationRecord in
 * playRecords keyed by fragmentId, and onPlayingEnd takes it out, stamps the end values and hands
 * it to sendPlayDurationRecord, which turns it into a request body.
 */
package io.zaltevia.common.media.recorder

import com.tencent.bugly.crashreport.CrashReport
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.datase.base.AppDatabase
import io.zaltevia.datase.bean.MediaPlayRecord
import io.zaltevia.datase.bean.User
import io.zaltevia.datase.dao.MediaRecorderDao
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel

object MediaRecorderManager {
    /**
     * The database is looked up again on every call rather than held in a field, so every method
     * here goes through this accessor.
     */
    fun getRecorderDao(): MediaRecorderDao = AppDatabase.getInstance(App.instance).playRecorderDao()

    /**
     * The test in removeOverflowRecords is strictly greater-than, so 500 rows are kept as they are
     * and a 501st row triggers the trim.
     */
    private const val MAX_RECORD_COUNT = 500

    // 播放时长的临界值
    private const val mCompleterate = 0.8f

    /**
     * One listening session: fragmentId and type are fixed at construction, onPlayingStart fills
     * the start fields and album/program ids, and onPlayingEnd fills the end fields; timestamps
     * are milliseconds from System.currentTimeMillis.
     */
    class PlayDurationRecord(val fragmentId: Long, val type: Int) {
        var albumId = 0L
        var programId = 0L
        var startTimestamp: Long = 0
        var startPosition = 0
        var endTimestamp: Long = 0
        var endPosition = 0
        var completed = false
        var duration = 0
    }

    /**
     * Starting the same fragmentId again replaces the earlier open session, so only the latest
     * start is matched by onPlayingEnd.
     */
    private val playRecords = LinkedHashMap<Long, PlayDurationRecord>()

    private fun getRecorderById(recorderId: String): MediaPlayRecord {
        try {
            // Both a missing row and a failed query yield a new MediaPlayRecord, so callers never
            // see null.
            val recorderById = getRecorderDao().getRecorderById(recorderId, FdUserManager.getUserId())
            return recorderById ?: MediaPlayRecord()

        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            e.printStackTrace()
        }
        return MediaPlayRecord()
    }

    /**
     * Runs only when the table holds more than 500 rows. It keeps the 500 most recently played
     * rows of allData, deletes the current user's rows, then reinserts the kept slice, so the row
     * just saved stays.
     */
    private fun removeOverflowRecords() {
        // 超出 最大数据删除数据
        val allData = getRecorderDao().getAllData()
        if ((allData?.size ?: 0) > MAX_RECORD_COUNT) {
            // With 620 rows, the list is ordered newest first and the first 500 are kept; rows
            // with a null last_play_time sort as 0 and fall to the end, so they are dropped first.
            val subList = allData?.sortedByDescending { it?.last_play_time ?: 0L }?.subList(0, MAX_RECORD_COUNT)
            if (subList?.isNotEmpty() == true) {
                getRecorderDao().deleteAllByUser(FdUserManager.getUserId())
                getRecorderDao().insertList(subList)
            }
        }
    }

    private fun sendPlayDurationRecord(playDurationRecord: PlayDurationRecord) {
        val startPosition: Int = playDurationRecord.startPosition
        val endPosition: Int = playDurationRecord.endPosition
        val endTimestamp: Long = playDurationRecord.endTimestamp
        val startTimestamp: Long = playDurationRecord.startTimestamp
        // The fields are read first, but nothing is built unless a user is logged in.
        if (!FdUserManager.isLoggedIn) return
        val bodyMap: MutableMap<String, Any?> = HashMap()
        bodyMap["token"] = FdUserManager.userToken
        bodyMap["fragmentId"] = playDurationRecord.fragmentId
        // The type is offset before sending; for example, type 1 is sent as 3.
        bodyMap["fragmentType"] = playDurationRecord.type + 2
        bodyMap["albumId"] = playDurationRecord.albumId
        bodyMap["programId"] = playDurationRecord.programId
        // Whole seconds of wall-clock time, truncated: a 95,400 ms session gives 95.4, sent as 95.
        bodyMap["duration"] = ((endTimestamp - startTimestamp) * 0.001).toLong()
        // Float division: endPosition 850 of duration 1000 gives 0.85, above 0.8, so it is true
        // for a VIP user and false for anyone else.
        bodyMap["finished"] = endPosition.toFloat() / playDurationRecord.duration > mCompleterate && FdUserManager.isUserVip()
    }

    //记录播放进度
    fun recordPlayedPosition(position: Int, model: ProjectResourceIdModel) {
        try {
            val recorderById: MediaPlayRecord = getRecorderById(model.uniqueId)
            // A row not stored yet has an empty id; only adding one can take the table past the limit.
            val isNewRecord = recorderById.id.isEmpty()
            // The key is always model.uniqueId, so a lookup miss and a later save refer to the
            // same row.
            recorderById.id = (model.uniqueId)
            recorderById.userId = FdUserManager.getUserId()
            recorderById.position = position
            recorderById.last_play_time = System.currentTimeMillis()
            // Overwritten on every save, so it holds the latest save time as a millisecond string,
            // not the first creation.
            recorderById.createTime = (System.currentTimeMillis().toString())
            recorderById.projectType = model.projectType

            // Only project type 0 fills the book fields and user state; other types keep whatever
            // the loaded row held.
            if (model.projectType == 0) {
                recorderById.albumId = (0L)
                recorderById.bookId = (model.bookId)
                recorderById.fragmentId = (model.fragmentId)
                val user: User? = FdUserManager.getUser()
                recorderById.user_state = (user?.userStatus)
            }
            getRecorderDao().insertSingle(recorderById)
            // Updating an existing row cannot grow the table, so the full-table scan runs only
            // after a new row is added.
            if (isNewRecord) {
                removeOverflowRecords()
            }


        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
            e.printStackTrace()
        }
    }

    //获取播放的进度
    fun getRecordedPosition(recorderId: String?, projectType: Int? = 0): Int {
        // A null id returns 0 without touching the database; a lookup miss also ends at 0 through
        // the fresh record's default.
        val recorderById: MediaPlayRecord? = recorderId?.let {
            getRecorderById(it)
        }
        return recorderById?.position ?: 0
    }

    fun onPlayingStart(albumId: Long, programId: Long, fragmentId: Long, type: Int, startPosition: Int) {
        val playDurationRecord = PlayDurationRecord(fragmentId, type)
        playDurationRecord.startTimestamp = System.currentTimeMillis()
        playDurationRecord.startPosition = startPosition
        playDurationRecord.albumId = albumId
        playDurationRecord.programId = programId
        playRecords[fragmentId] = playDurationRecord
    }

    fun onPlayingEnd(fragmentId: Long, endPosition: Int, duration: Int, completed: Boolean) {
        // Removing the entry means each session is ended only once; an end without a matching
        // start does nothing.
        val playDurationRecord = playRecords.remove(fragmentId)
        if (playDurationRecord != null) {
            playDurationRecord.endTimestamp = System.currentTimeMillis()
            playDurationRecord.endPosition = endPosition
            playDurationRecord.completed = completed
            playDurationRecord.duration = duration
            sendPlayDurationRecord(playDurationRecord)
        }
    }
}
