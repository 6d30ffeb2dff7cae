/*
 * Stores and maintains play-progress segments waiting for upload, one row per stretch of playback
 * keyed by resource id, type and user (DistinctId), on top of a query-builder DAO. A row with
 * Playing true is the open segment: addOrUpdatePlayTimeRecords and its logout variant either
 * extend the newest open row or insert a new one, rejecting positions that jump further than
 * elapsed wall time allows. Other methods close open rows (Playing false), clear the Edited mark,
 * fill in a missing DistinctId, or read rows old enough to count as offline. When dao is null the
 * methods do nothing or return null/false, except that updateDistinctId still forwards to
 * MediaCompleteDetailTBDaoHelper first.
 */
package io.zaltevia.keydata.dao

import android.content.Context
import android.text.TextUtils

import io.zaltevia.common.user.FdUserManager
import io.zaltevia.keydata.KeyDataSyncLauncher
import io.zaltevia.keydata.db.MediaPlayRecordsDataForUploadTBDao
import io.zaltevia.keydata.db.MediaPlayRecordsDataForUploadTBDao.Properties
import io.zaltevia.keydata.db.entity.MediaPlayRecordsDataForUploadTB
import io.zaltevia.keydata.db.helper.DatabaseManager
import io.zaltevia.keydata.helper.MediaKeyDataRecordHelper
import io.zaltevia.keydata.model.KeyDataDBModel
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.utils.TimeUtils

/**
 * dao is null when the database session was unavailable at creation, and every query method checks
 * it before use.
 */
class MediaPlayRecordsDataForUploadTBDaoHelper private constructor(val dao: MediaPlayRecordsDataForUploadTBDao?) {
    companion object {
        /**
         * The lazy value is computed once, so if daoSession is null on first access this singleton
         * keeps a null dao for the life of the process.
         */
        val instance: MediaPlayRecordsDataForUploadTBDaoHelper by lazy(
                LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            val databaseManager = DatabaseManager.getInstance()
            databaseManager.daoSession?.let {
                MediaPlayRecordsDataForUploadTBDaoHelper(
                    it.mediaPlayRecordsDataForUploadTBDao
                )
            } ?: MediaPlayRecordsDataForUploadTBDaoHelper(null)
        }
    }

    fun deleteData(data: MediaPlayRecordsDataForUploadTB) {
        dao?.delete(data)
    }

    /**
     * Removes only closed (Playing false), unedited rows that already have a non-empty DistinctId;
     * an empty id deletes nothing, and all matches go in one transaction.
     */
    fun deleteByResourceId(id: String, type: String) {
        dao?.let {
            if (!TextUtils.isEmpty(id)) {
                val queryBuilder = dao.queryBuilder()
                val resList = queryBuilder.where(
                        Properties.ResourceId.eq(id),
                        Properties.Type.eq(type),
                        Properties.Edited.eq(false),
                        Properties.Playing.eq(false),
                        Properties.DistinctId.notEq("")
                ).list()
                dao.deleteInTx(resList)
            }
        }

    }

    /**
     * Scoped to the user name from MediaKeyDataRecordHelper, so rows of other users or with an
     * empty DistinctId are not returned.
     */
    fun getDataById(id: String, type: String): MutableList<MediaPlayRecordsDataForUploadTB>? {
        if (dao == null) return null
        val userName = MediaKeyDataRecordHelper.getUserName()
        return dao.queryBuilder()
                .where(
                        Properties.ResourceId.eq(id),
                        Properties.Type.eq(type),
                        Properties.DistinctId.eq(userName)
                ).list()
    }

    // 获取离线数据
    fun getOfflineDataById(context: Context?): MutableList<MediaPlayRecordsDataForUploadTB>? {
        if (dao == null) return null
        // Rows count as offline once their insertTime is at least two upload intervals old,
        // converted to milliseconds: with a 30 s interval and a system time of 1,000,000 the
        // cutoff is 940,000, and rows inserted at or before it are returned.
        val systemTime = TimeUtils.getSystemTime(context)
        return dao.queryBuilder()
                .where(Properties.InsertTime.le(systemTime - KeyDataSyncLauncher.instance.uploadIntervalSeconds * 2 * 1000))
                .list()
    }

    /**
     * No filter or ordering: every row of every user, or null without a dao.
     */
    fun getAllData(): MutableList<MediaPlayRecordsDataForUploadTB>? {
        return dao?.queryBuilder()?.list()
    }

    fun addData(data: MediaPlayRecordsDataForUploadTB) {
        // insertOrReplace overwrites a row that has the same key instead of failing.
        dao?.insertOrReplace(data)
    }

    /**
     * Closes every open row of the current user for this resource and type, so the next
     * addOrUpdatePlayTimeRecords call inserts a fresh segment.
     */
    fun updateInterceptData(resourceId: String, type: String) {
        if (dao == null) return
        val userName = MediaKeyDataRecordHelper.getUserName()
        val list = dao.queryBuilder()
                .where(
                        Properties.ResourceId.eq(resourceId),
                        Properties.Playing.eq(true),
                        Properties.Type.eq(type),
                        Properties.DistinctId.eq(userName)
                ).list()
        if (list.isNullOrEmpty()) return
        for (data in list) {
            data.playing = false
        }
        dao.updateInTx(list)
    }


    /**
     * The cascade to MediaCompleteDetailTBDaoHelper runs before the dao check, so it happens even
     * without a dao here.
     */
    fun updateDistinctId() {
        MediaCompleteDetailTBDaoHelper.instance.updateDistinctId()
        if (dao == null) return
        val list = dao.queryBuilder()
                .where(
                        Properties.DistinctId.eq("")
                ).list()
        if (list.isNullOrEmpty()) return
        for (data in list) {
            // If no encrypted uid is available the value stays empty, and the same rows match
            // again on the next call.
            data.distinctId = (FdUserManager.getEncryptedUid() ?: "")
        }
        dao.updateInTx(list)
    }

    /**
     * Clears the Edited mark on all users' rows, which makes them eligible again for
     * deleteByResourceId.
     */
    fun updateAllEditToFalse() {
        if (dao == null) return
        val list = dao.queryBuilder()
                .where(
                        Properties.Edited.eq(true)
                ).list()
        if (list.isNullOrEmpty()) return
        for (data in list) {
            data.edited = false
        }
        dao.updateInTx(list)
    }

    /**
     * Closes open rows of every user and resource, not just the current one.
     */
    fun updateAllPlayingStateToFalse() {
        if (dao == null) return
        val list = dao.queryBuilder()
                .where(
                        Properties.Playing.eq(true)
                ).list()
        if (list.isNullOrEmpty()) return
        for (data in list) {
            data.playing = false
        }
        dao.updateInTx(list)
    }

    /**
     * Same as the other updateInterceptData, but the user is passed in instead of read from
     * MediaKeyDataRecordHelper.
     */
    fun updateInterceptData(user: String, resourceId: String, type: String) {
        if (dao == null) return
        val list = dao.queryBuilder()
                .where(
                        Properties.ResourceId.eq(resourceId),
                        Properties.Playing.eq(true),
                        Properties.Type.eq(type),
                        Properties.DistinctId.eq(user)
                ).list()
        if (list.isNullOrEmpty()) return
        for (data in list) {
            FLog.d("zp_test13 网络卡顿或触发完播 startPos: ${data.startPos} endPos: ${data.endPos} 资源ID： ${data.resourceId}")
            data.playing = false
        }
        dao.updateInTx(list)
    }

    /**
     * Returns true only when a row was inserted or updated; every rejected case logs and returns
     * false without touching the table.
     */
    fun addOrUpdatePlayTimeRecords(
        user: String,
        endSysTime: Long,
        keyDataDBModel: KeyDataDBModel,
        context: Context,
        state: Int,
    ): Boolean {
        if (dao == null) return false

        val mediaStartPos = MediaKeyDataRecordHelper.getCurrentMediaStartPos(context, keyDataDBModel.originId, keyDataDBModel.type)
        // A still-playing position equal to the recorded start means no progress yet, so nothing
        // is written.
        if (keyDataDBModel.getRealCurrentPos() == mediaStartPos && keyDataDBModel.isPlaying) {
            FLog.d("zp_test13 开始时间和结束时间相同: state: $state  endPos: ${keyDataDBModel.getRealCurrentPos()} mediaStartPos: $mediaStartPos playing: ${keyDataDBModel.isPlaying}")
            return false
        }
        // 先从数据库查询 有没有这个数据
        val list = dao.queryBuilder()
                .where(
                        Properties.ResourceId.eq(keyDataDBModel.originId),
                        Properties.Playing.eq(true),
                        Properties.Type.eq(keyDataDBModel.type),
                        Properties.DistinctId.eq(user)
                ).orderDesc(Properties.InsertTime)
                .list()
        // Only open rows of this user, resource and type count, and the newest by insertTime is
        // the one extended.
        if (list.isNullOrEmpty() || list.size < 1) {
            // 插入一条数据
            val startSysTime = MediaKeyDataRecordHelper.getCurrentMediaStartSysTime(context, keyDataDBModel.originId, keyDataDBModel.type)
            // 校验数据是否有问题
            if (keyDataDBModel.getRealCurrentPos() - mediaStartPos > 2 * (endSysTime + 1000 - startSysTime) / 1000 + 21) {
                FLog.e("zp_test13 位置出现异常 realCurrentPos: ${keyDataDBModel.getRealCurrentPos()} mediaStartPos: $mediaStartPos bookId: ${keyDataDBModel.originId}  data.endTime： $endSysTime  startTime: $startSysTime")
                return false
            }
            // mediaStartPos >= keyDataDBModel.realCurrentPos 或为 -1 时数据有误
            if (mediaStartPos >= keyDataDBModel.getRealCurrentPos() || mediaStartPos == -1) {
                FLog.d("zp_test13 插入数据异常:  mediaStartPos: $mediaStartPos keyDataDBModel.realCurrentPos: ${keyDataDBModel.getRealCurrentPos()} state: $state")
                return false
            }
            val data = MediaPlayRecordsDataForUploadTB()
            data.endPos = keyDataDBModel.getRealCurrentPos()
            data.startTime = startSysTime
            data.endTime = endSysTime
            data.playing = keyDataDBModel.isPlaying
            // Duration is measured in position units, not wall-clock time.
            data.duration = keyDataDBModel.getRealCurrentPos() - mediaStartPos
            data.startPos = mediaStartPos
            data.resourceId = keyDataDBModel.originId
            data.distinctId = user
            data.type = keyDataDBModel.type
            data.edited = false
            // 插入时间
            data.insertTime = endSysTime
            // insertTime mirrors endSysTime; it drives both the newest-row ordering here and the
            // age cutoff in getOfflineDataById.
            data.mediaType = keyDataDBModel.mediaType

            dao.insertOrReplace(data)
            FLog.d("zp_test 插入新数据:  开始位置: ${data.startPos} 结束位置: ${data.endPos}  系统开始时间： ${data.startTime}  系统结束时间： $endSysTime  playing: ${keyDataDBModel.isPlaying}  state: $state")
            return true
        } else {
            // list is ordered by insertTime descending, so index 0 is the most recently written
            // open segment.
            val data = list[0]
            // Only forward or equal positions are accepted; an equal position while still playing
            // carries no change, but an equal position while paused passes so the segment can be
            // closed.
            if (keyDataDBModel.getRealCurrentPos() >= data.endPos && !(keyDataDBModel.getRealCurrentPos() == data.endPos && keyDataDBModel.isPlaying)) {
                // 位置出现异常 进行校验
                if (keyDataDBModel.getRealCurrentPos() - data.startPos > 2 * (endSysTime + 1000 - data.startTime) / 1000 + 20) {
                    FLog.e("zp_test13 位置出现异常 realCurrentPos: ${keyDataDBModel.getRealCurrentPos()} data.startPos: ${data.startPos} bookId: ${keyDataDBModel.originId}  data.endTime： $endSysTime  data.startTime: ${data.startTime}")
                    return false
                }
                data.endPos = keyDataDBModel.getRealCurrentPos()
                data.endTime = endSysTime
                data.playing = keyDataDBModel.isPlaying
                data.duration = keyDataDBModel.getRealCurrentPos() - data.startPos
                // Edited marks rows changed after insertion, which keeps deleteByResourceId from
                // removing them until updateAllEditToFalse runs.
                data.edited = true
                // 更新时间
                data.insertTime = endSysTime
                dao.updateInTx(data)
                FLog.d("zp_test 更新结束时间:  开始位置: ${data.startPos} 结束位置: ${data.endPos}  系统开始时间： ${data.startTime}  系统结束时间： $endSysTime  playing: ${keyDataDBModel.isPlaying} state: $state")
                return true
            } else {
                FLog.d("zp_test13 update failed:  state: $state  endPos: ${keyDataDBModel.getRealCurrentPos()} data end: ${data.endPos}")
                return false
            }
        }
    }


    /**
     * Logout variant: all values are passed in, and the open row must also match the start
     * position returned by the ForLoginOut helper; unlike the main method there is no elapsed-time
     * plausibility bound.
     */
    fun addOrUpdatePlayTimeRecordsForLoginOut(user: String, originId: String, type: String, endPos: Int, endSysTime: Long, playing: Boolean, context: Context): Boolean {
        if (dao == null) return false
        val mediaStartPos = MediaKeyDataRecordHelper.getCurrentMediaStartPosForLoginOut(user, context, originId, type)
            // Requires a recorded start (not -1) that lies strictly before endPos, otherwise
            // nothing is written.
            if (endPos > mediaStartPos && mediaStartPos != -1) {
                // 先从数据库查询 有没有这个数据
                val list = dao.queryBuilder()
                        .where(
                                Properties.ResourceId.eq(originId),
                                Properties.Playing.eq(true),
                                Properties.StartPos.eq(mediaStartPos),
                                Properties.Type.eq(type),
                                Properties.DistinctId.eq(user)
                        ).list()
                if (list.isNullOrEmpty() || list.size < 1) {
                    // 插入一条数据

                    val data = MediaPlayRecordsDataForUploadTB()
                    data.endPos = endPos
                    data.endTime = endSysTime
                    data.playing = playing
                    data.startTime = MediaKeyDataRecordHelper.getCurrentMediaStartSysTimeForLoginOut(user, context, originId, type)
                    data.duration = endPos - mediaStartPos
                    data.startPos = mediaStartPos
                    data.resourceId = originId
                    data.distinctId = user
                    data.type = type
                    data.edited = false
                    data.insertTime = endSysTime

                    dao.insertOrReplace(data)
                    FLog.d("zp_test13 登出 insert:  start: ${data.startPos} end: ${data.endPos}  系统开始时间： ${data.startTime}  系统结束时间： $endSysTime  playing: $playing")
                    return true
                } else {
                    val data = list[0]
                    // Refuses to move a segment's end backwards; an equal endPos is still written.
                    if (endPos < data.endPos) {
                        FLog.d("zp_test13 登出 update failed:  endPos: $endPos   data.endPos: ${data.endPos}")
                        return false
                    }
                    data.endPos = endPos
                    data.endTime = endSysTime
                    // startTime, startPos and distinctId are rewritten from the logout helper
                    // values, not kept from the stored row.
                    data.startTime = MediaKeyDataRecordHelper.getCurrentMediaStartSysTimeForLoginOut(user, context, originId, type)
                    data.playing = playing
                    data.duration = endPos - mediaStartPos
                    data.edited = true
                    data.distinctId = user
                    data.startPos = mediaStartPos
                    data.insertTime = endSysTime
                    dao.updateInTx(data)
                    FLog.d("zp_test13 登出 update:  start: ${data.startPos} end: ${data.endPos}  系统开始时间： ${data.startTime}  系统结束时间： $endSysTime   playing: $playing")
                    return true
                }
            } else {
                FLog.d("zp_test13 登出 update failed:  endPos: $endPos mediaStartPos: $mediaStartPos")
                return false
            }

    }


    /**
     * Newest open segment for this resource, type and user by insertTime.
     */
    fun getLastPlayingData(id: String, type: String, user: String): MediaPlayRecordsDataForUploadTB? {
        if (dao == null) return null
        val list = dao.queryBuilder()
                .where(
                        Properties.ResourceId.eq(id),
                        Properties.Type.eq(type),
                        Properties.Playing.eq(true),
                        Properties.DistinctId.eq(user)
                ).orderDesc(Properties.InsertTime)
                .list()
        if (list.isNullOrEmpty()) return null
        // Since the query already matches DistinctId to user, this yields null whenever user is
        // empty, e.g. getLastPlayingData(id, type, "") finds the unassigned rows but returns none.
        return if (list[0]?.distinctId.isNullOrEmpty()) null else list[0]
    }


}
