/*
 * Keeps per-user, per-resource playback completion rows in a generated DAO table, turning each new
 * play position into a stored progress bitmap, a percent and a completion count. A lazily built
 * singleton holds the DAO, and every public method does nothing or returns null when no DAO
 * session was available on first use. Play updates go through addOrUpdateCompleteData or
 * updateCompleteDataForLoginOut. These write the position into the bitmap and recompute the
 * percent. Once a threshold is reached they reset the bitmap, raise the count and add a
 * MediaCompleteDetailTB record. updateUploadState and deleteByResourceId touch only rows whose
 * edited flag is false, and only updateAllEditToFalse clears that flag, so rows written after that
 * call are left alone. updateDistinctId folds rows with an empty DistinctId into the current
 * user's rows.
 */
package io.zaltevia.keydata.dao

import android.content.Context
import android.text.TextUtils
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.keydata.KeyDataSyncLauncher
import io.zaltevia.keydata.db.DaoSession
import io.zaltevia.keydata.db.MediaKeyDataForUploadTBDao
import io.zaltevia.keydata.db.entity.MediaCompleteDetailTB
import io.zaltevia.keydata.db.entity.MediaKeyDataForUploadTB
import io.zaltevia.keydata.db.helper.DatabaseManager
import io.zaltevia.keydata.helper.MediaKeyDataRecordHelper
import io.zaltevia.keydata.model.KeyDataDBModel
import io.zaltevia.keydata.utils.MediaPlayPercentUtils
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.utils.AppInfoUtils
import io.zaltevia.lib_core.utils.TimeUtils
import kotlin.LazyThreadSafetyMode

class MediaKeyDataForUploadTBDaoHelper private constructor(val dao: MediaKeyDataForUploadTBDao?) {
    companion object {
        /**
         * The instance is built once under a lock. If DatabaseManager has no session at that
         * moment, the instance keeps a null dao for the life of the process, and no later call
         * retries.
         */
        val instance: MediaKeyDataForUploadTBDaoHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            val daoSession: DaoSession? = DatabaseManager.getInstance().daoSession
            if (daoSession == null) MediaKeyDataForUploadTBDaoHelper(null)
            else MediaKeyDataForUploadTBDaoHelper(daoSession.mediaKeyDataForUploadTBDao)
        }
    }

    /**
     * Removes every row for this resource and type whose DistinctId is empty; an empty id skips
     * the query. Within this class it is called only by updateDistinctId, after the merged user
     * row has been saved.
     */
    private fun deleteUnLoginDataByResourceId(id: String, type: String) {
        if (dao != null && !TextUtils.isEmpty(id)) {
            val list = dao.queryBuilder().where(
                MediaKeyDataForUploadTBDao.Properties.ResourceId.eq(id),
                MediaKeyDataForUploadTBDao.Properties.Type.eq(type)
                ,MediaKeyDataForUploadTBDao.Properties.DistinctId.eq("")).list()
            dao?.deleteInTx(list)
        }
    }

    /**
     * Returns the rows of every user with no filter. It is null only when the dao is missing, and
     * an empty table gives an empty list.
     */
    val allData: List<MediaKeyDataForUploadTB>?
        get() = if (dao == null) {
            null
        } else dao.queryBuilder().list()

    /**
     * A row whose key already exists is replaced rather than duplicated.
     */
    fun addData(data: MediaKeyDataForUploadTB) {
        dao?.insertOrReplace(data)
    }

    /**
     * Records a play position for one user, resource and type. With no matching row it creates
     * one. With exactly one match it updates that row and may count a completion. With several
     * matches it only logs the error and writes nothing.
     */
    fun addOrUpdateCompleteData(
        user: String,
        keyDataDBModel: KeyDataDBModel,
        systemTime: Long,
        context: Context
    ) {
        if (dao == null) {
            return
        }
        val list = dao.queryBuilder()
            .where(
                MediaKeyDataForUploadTBDao.Properties.ResourceId
                    .eq(keyDataDBModel.originId)
                , MediaKeyDataForUploadTBDao.Properties.Type
                    .eq(keyDataDBModel.type),
                MediaKeyDataForUploadTBDao.Properties.DistinctId.eq(user)
            ).list()
        val currentBook: BookBase? = MediaMachine.currentMedia
        if (list != null && list.size > 0) {
            if (list.size == 1) {
                val dataDB = list[0] ?: return
                // The stored bytes are replaced by whatever the helper returns, and the row's old
                // bytes are not passed in, so any combining with earlier progress happens inside
                // that helper.
                dataDB.completeProcessData = MediaPlayPercentUtils.insertDataToLocalCompleteProcessData(
                    keyDataDBModel.originId, keyDataDBModel.type,
                    keyDataDBModel.getRealCurrentPos(), keyDataDBModel.totalTime, context
                )
                dataDB.distinctId = user
                dataDB.type = keyDataDBModel.type
                dataDB.playProcess = keyDataDBModel.getRealCurrentPos()
                dataDB.insertTime = systemTime
                dataDB.uploaded = false
                dataDB.completeProcessDataCount = (keyDataDBModel.totalTime).toInt()
                // The percent comes from the bitmap's binary string measured against totalTime.
                // The numerator and denominator fields keep the count of set bits and totalTime
                // alongside it.
                dataDB.completeProcessPercent = MediaKeyDataRecordHelper.getPercent(
                    MediaKeyDataRecordHelper.bytesToBinaryString(dataDB.completeProcessData),
                    keyDataDBModel.totalTime
                )
                dataDB.numeratorCompleteProcess = MediaKeyDataRecordHelper.howManyOne(
                    MediaKeyDataRecordHelper.bytesToBinaryString(dataDB.completeProcessData)
                )
                dataDB.denominatorCompleteProcess = (keyDataDBModel.totalTime).toInt()
                dataDB.fatherId = keyDataDBModel.fatherId
                // The title changes only when the player's current book id, as a string, equals
                // originId. The player's media name is preferred, the model title is the fallback,
                // and an empty result leaves the old title in place.
                if (currentBook != null && keyDataDBModel.originId == currentBook.getBookId().toString()) {
                    var mediaName: String? = null
                    mediaName = currentBook.getPlayerMediaName()
                    if (mediaName == null) mediaName = keyDataDBModel.title
                    if (mediaName.length > 0) dataDB.title = mediaName
                }
                val percent = dataDB.completeProcessPercent
                FLog.d("zp_test percent: $percent")
                // Test-channel builds count a completion at 5 percent, other builds at 80. For
                // example, 79 on a normal build keeps accumulating, while 80 resets the bitmap to
                // a fresh one of totalTime entries, adds one to completeCount and sets the percent
                // to 0.
                if (if (AppInfoUtils.isTestChannel(context)) percent >= 5 else percent >= 80) {
                    dataDB.completeProcessData =
                        MediaKeyDataRecordHelper.initData(keyDataDBModel.totalTime.toInt())
                    dataDB.completeCount = dataDB.completeCount + 1
                    dataDB.completeProcessPercent = 0
                    // The current position is saved as the start of the next pass. A detail row
                    // records when the completion happened, and the begin data for this user is
                    // refreshed.
                    MediaKeyDataRecordHelper.saveCompleteStartPos(
                        context,
                        keyDataDBModel.originId
                        , keyDataDBModel.type,
                        keyDataDBModel.getRealCurrentPos()
                    )
                    val detailTB = MediaCompleteDetailTB()
                    detailTB.completeTime = systemTime
                    detailTB.distinctId = user
                    detailTB.type = keyDataDBModel.type
                    detailTB.resourceId = keyDataDBModel.originId
                    MediaCompleteDetailTBDaoHelper.instance
                        .addDetailData(detailTB)
                    MediaKeyDataRecordHelper.updateBeginData(
                        user,
                        keyDataDBModel.originId,
                        keyDataDBModel.type,
                        keyDataDBModel.getRealCurrentPos(),
                        context
                    )
                }
                // Setting edited to true keeps this row out of updateUploadState and
                // deleteByResourceId until updateAllEditToFalse runs.
                dataDB.edited = true
                dao.updateInTx(dataDB)
            } else {
                FLog.e("zp_test111 list size is more than 1, error")
            }
        } else {
            // On a first write completeCount starts at 0, and no threshold check is made, so a new
            // row never counts a completion even when its first percent is high.
            val dataDB = MediaKeyDataForUploadTB()
            dataDB.completeProcessData = MediaPlayPercentUtils.insertDataToLocalCompleteProcessData(
                keyDataDBModel.originId, keyDataDBModel.type,
                keyDataDBModel.getRealCurrentPos(), keyDataDBModel.totalTime, context
            )
            dataDB.distinctId = user
            dataDB.type = keyDataDBModel.type
            dataDB.resourceId = keyDataDBModel.originId
            dataDB.playProcess = keyDataDBModel.getRealCurrentPos()
            dataDB.completeProcessDataCount = (keyDataDBModel.totalTime).toInt()
            dataDB.completeCount = 0
            dataDB.insertTime = systemTime
            dataDB.uploaded = false
            dataDB.edited = true
            dataDB.fatherId = keyDataDBModel.fatherId
            dataDB.completeProcessPercent = MediaKeyDataRecordHelper.getPercent(
                MediaKeyDataRecordHelper.bytesToBinaryString(dataDB.completeProcessData),
                keyDataDBModel.totalTime
            )
            dataDB.numeratorCompleteProcess = MediaKeyDataRecordHelper.howManyOne(
                MediaKeyDataRecordHelper.bytesToBinaryString(dataDB.completeProcessData)
            )
            dataDB.denominatorCompleteProcess = (keyDataDBModel.totalTime).toInt()
            // Unlike the update path, a null player name falls back to the model title, and an
            // empty name is stored as it is.
            if (currentBook != null && keyDataDBModel.originId == currentBook.getBookId().toString()) {
                val mediaName = currentBook.getPlayerMediaName()
                if (mediaName != null) dataDB.title = mediaName else dataDB.title =
                    keyDataDBModel.title
            }
            dao.insertOrReplace(dataDB)
            FLog.d("zp_test7 insert endPos: " + keyDataDBModel.getRealCurrentPos() + "  title: " + dataDB.title)
        }
    }

    /**
     * Lowers completeCount on the current user's matching rows by count and clamps the result at
     * zero. For example, a stored 3 minus 5 becomes 0, and 7 minus 2 becomes 5. An empty result
     * list is passed to updateInTx unchanged.
     */
    fun updateCompleteCount(id: String, type: String, count: Int) {
        if (dao == null) {
            return
        }
        val userName = MediaKeyDataRecordHelper.getUserName()
        val list = dao.queryBuilder().where(
            MediaKeyDataForUploadTBDao.Properties.ResourceId
                .eq(id), MediaKeyDataForUploadTBDao.Properties.Type
                .eq(type)
            ,MediaKeyDataForUploadTBDao.Properties.DistinctId.eq(userName)
        ).list()
        if (list != null) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val dataDB = iterator.next()
                var currentCount = dataDB.completeCount
                currentCount -= count
                if (currentCount < 0) {
                    currentCount = 0
                }
                dataDB.completeCount = currentCount
            }
            dao.updateInTx(list)
        }
    }

    /**
     * Sets the uploaded flag on the current user's rows for this resource. Rows with edited true
     * are skipped, so a row changed after the last updateAllEditToFalse keeps its state.
     */
    fun updateUploadState(id: String, type: String, state: Boolean) {
        if (dao == null) {
            return
        }
        val userName = MediaKeyDataRecordHelper.getUserName()
        val list = dao.queryBuilder().where(
            MediaKeyDataForUploadTBDao.Properties.ResourceId
                .eq(id), MediaKeyDataForUploadTBDao.Properties.Type
                .eq(type),
            MediaKeyDataForUploadTBDao.Properties.DistinctId.eq(userName),
            MediaKeyDataForUploadTBDao.Properties.Edited.eq(false)
        ).list()
        if (list != null) {
            for (keyDataDB in list) {
                keyDataDB.uploaded = state
            }
            dao.updateInTx(list)
        }
    }

    /**
     * Looks up rows for the user name taken from MediaKeyDataRecordHelper at call time. The
     * overload further down takes the user explicitly.
     */
    fun getDataById(id: String, type: String): List<MediaKeyDataForUploadTB>? {
        if (dao == null) {
            return null
        }
        val userName = MediaKeyDataRecordHelper.getUserName()
        return dao.queryBuilder().where(
            MediaKeyDataForUploadTBDao.Properties.ResourceId
                .eq(id), MediaKeyDataForUploadTBDao.Properties.Type.eq(type), MediaKeyDataForUploadTBDao.Properties.DistinctId.eq(
                userName
            )
        ).list()
    }

    /**
     * Only the current user's rows, as the offline upload sends that user's token. context is not used.
     */
    fun getOfflineData(
        resourceId: String,
        type: String,
        context: Context?
    ): List<MediaKeyDataForUploadTB>? {
        return if (dao == null) {
            null
        } else dao.queryBuilder().where(
            MediaKeyDataForUploadTBDao.Properties.ResourceId
                .eq(resourceId),
            MediaKeyDataForUploadTBDao.Properties.Type.eq(type),
            MediaKeyDataForUploadTBDao.Properties.DistinctId.eq(MediaKeyDataRecordHelper.getUserName())
        ).list()
    }

    /**
     * Returns the current user's unsent rows whose insertTime falls inside a window of twice the
     * upload interval. For example, an interval of 30 gives 30 * 2 * 1000 = 60000, so a row must
     * be newer than systemTime minus 60000.
     */
    fun getUploadDataById(
        context: Context?,
        id: String,
        type: String
    ): List<MediaKeyDataForUploadTB>? {
        if (dao == null) {
            return null
        }
        val systemTime = TimeUtils.getSystemTime(context)
        val userName = MediaKeyDataRecordHelper.getUserName()
        return dao.queryBuilder()
            .where(
                MediaKeyDataForUploadTBDao.Properties.ResourceId.eq(
                    id
                ),
                MediaKeyDataForUploadTBDao.Properties.Type.eq(
                    type
                ),
                MediaKeyDataForUploadTBDao.Properties.DistinctId.eq(
                    userName
                ),
                MediaKeyDataForUploadTBDao.Properties.Uploaded.eq(
                    false
                ),
                MediaKeyDataForUploadTBDao.Properties.InsertTime.gt(
                    systemTime - KeyDataSyncLauncher.instance
                        .uploadIntervalSeconds * 2 * 1000
                )
            ).list()
    }

    /**
     * Records a position for an explicitly given user, and that user is also passed on to the
     * bitmap helper. An endPos of zero or less does nothing. Unlike addOrUpdateCompleteData it
     * never creates a row, leaves title, type and fatherId alone, and does not call
     * updateBeginData.
     */
    fun updateCompleteDataForLoginOut(
        user: String,
        originId: String,
        type: String,
        endPos: Int,
        totalTime: Long,
        systemTime: Long,
        context: Context
    ) {
        if (dao == null) {
            return
        }
        if (endPos > 0) {
            val list = dao.queryBuilder()
                .where(
                    MediaKeyDataForUploadTBDao.Properties.ResourceId.eq(originId),
                    MediaKeyDataForUploadTBDao.Properties.Type.eq(type),
                    MediaKeyDataForUploadTBDao.Properties.DistinctId.eq(user)
                )
                .list()
            // Exactly one matching row is required. With no match or with several, only the error
            // is logged and nothing is written.
            if (list.size == 1) {
                val dataDB = list[0]
                dataDB.completeProcessData =
                    MediaPlayPercentUtils.insertDataToLocalCompleteProcessData(
                        originId, type,
                        endPos, totalTime, context, user
                    )
                dataDB.playProcess = endPos
                dataDB.insertTime = systemTime
                dataDB.uploaded = false
                dataDB.completeProcessDataCount = totalTime.toInt()
                dataDB.completeProcessPercent = MediaKeyDataRecordHelper.getPercent(
                    MediaKeyDataRecordHelper.bytesToBinaryString(dataDB.completeProcessData),
                    totalTime
                )
                dataDB.numeratorCompleteProcess = MediaKeyDataRecordHelper.howManyOne(
                    MediaKeyDataRecordHelper.bytesToBinaryString(dataDB.completeProcessData)
                )
                dataDB.denominatorCompleteProcess = (totalTime).toInt()
                val percent = dataDB.completeProcessPercent
                // The thresholds are the same as in addOrUpdateCompleteData: 5 percent on test
                // channels and 80 otherwise. Crossing one resets the bitmap, raises the count,
                // saves the start position and adds a detail row.
                if (if (AppInfoUtils.isTestChannel(context)) percent >= 5 else percent >= 80) {
                    dataDB.completeProcessData =
                        MediaKeyDataRecordHelper.initData(totalTime.toInt())
                    dataDB.completeCount = dataDB.completeCount + 1
                    dataDB.completeProcessPercent = 0
                    MediaKeyDataRecordHelper.saveCompleteStartPos(context, originId, type, endPos)
                    val detailTB = MediaCompleteDetailTB()
                    detailTB.completeTime = systemTime
                    detailTB.distinctId = user
                    detailTB.type = type
                    detailTB.resourceId = originId
                    MediaCompleteDetailTBDaoHelper.instance.addDetailData(detailTB)
                }
                dataDB.edited = true
                dao.updateInTx(dataDB)
            } else {
                FLog.e("zp_test list size is more than 1, error")
            }
        }
    }

    /**
     * Works the same as the lookup above, but filters on the user passed in rather than on the
     * current user name.
     */
    fun getDataById(
        user: String,
        id: String,
        type: String
    ): List<MediaKeyDataForUploadTB>? {
        return if (dao == null) {
            null
        } else dao.queryBuilder().where(
            MediaKeyDataForUploadTBDao.Properties.ResourceId
                .eq(id), MediaKeyDataForUploadTBDao.Properties.Type.eq(type),
            MediaKeyDataForUploadTBDao.Properties.DistinctId.eq(
                user
            )
        ).list()
    }

    /**
     * Deletes the current user's rows for this resource and type, but only those whose edited flag
     * is false. An empty id returns without querying.
     */
    fun deleteByResourceId(id: String, type: String) {
        if (dao == null || TextUtils.isEmpty(id)) {
            return
        }
        val userName = MediaKeyDataRecordHelper.getUserName()
        val eq = dao.queryBuilder().where(
            MediaKeyDataForUploadTBDao.Properties.ResourceId.eq(id), MediaKeyDataForUploadTBDao.Properties.Edited.eq(
                false
            ), MediaKeyDataForUploadTBDao.Properties.Type
                .eq(type)
            ,MediaKeyDataForUploadTBDao.Properties.DistinctId.eq(userName)
        ).list()
        dao.deleteInTx(eq)
    }

    /**
     * Clears the edited flag on every row of every user, which makes them eligible again for
     * updateUploadState and deleteByResourceId.
     */
    fun updateAllEditToFalse() {
        if (dao == null) {
            return
        }
        val list = dao.queryBuilder()
            .where(MediaKeyDataForUploadTBDao.Properties.Edited.eq(true)).list()
        if (list != null) {
            for (data in list) {
                data.edited = false
            }
            dao.updateInTx(list)
        }
    }

    /**
     * Moves rows with an empty DistinctId over to the current user. For each row it first stores
     * that user's start position and start system time for the resource. It then either claims the
     * row outright or merges it into the user's existing row.
     */
    fun updateDistinctId(context: Context) {
        if (dao == null) {
            return
        }
        val list = dao.queryBuilder()
            .where(MediaKeyDataForUploadTBDao.Properties.DistinctId.eq("")).list()
        if (list != null) {
            for (dataTB in list) {
                MediaKeyDataRecordHelper.setCurrentMediaStartPosForUser(
                    context,
                    dataTB.resourceId,
                    dataTB.type, MediaKeyDataRecordHelper.getUserName()
                )
                MediaKeyDataRecordHelper.setCurrentMediaStartSysTimeForUser(
                    context,
                    dataTB.resourceId, dataTB.type, MediaKeyDataRecordHelper.getUserName()
                )
                val oldData =
                    getDataById(dataTB.resourceId, dataTB.type)
                // When the user has no row for this resource yet, the empty-id row itself becomes
                // the user's row. No merge is made and the threshold is not checked.
                if (oldData == null || oldData.isEmpty()) {
                    FLog.d("zp_test dataById is null: ")
                    dataTB.distinctId = MediaKeyDataRecordHelper.getUserName()
                    dao.updateInTx(dataTB)
                    continue
                }
                val dataDB = oldData[0]
                FLog.d(
                    "zp_test data merge before: " + MediaKeyDataRecordHelper.bytesToBinaryString(
                        dataDB.completeProcessData
                    )
                )
                FLog.d(
                    "zp_test keyData merge before: " + MediaKeyDataRecordHelper.bytesToBinaryString(
                        dataTB.completeProcessData
                    )
                )
                // The two bitmaps are combined by mergeDataByteArray. The percent is then
                // recomputed against the user row's stored completeProcessDataCount, because no
                // fresh totalTime is available here.
                dataDB.completeProcessData = MediaPlayPercentUtils.mergeDataByteArray(
                    dataDB.completeProcessData,
                    dataTB.completeProcessData
                )
                FLog.d(
                    "zp_test keyData merge after: " + MediaKeyDataRecordHelper.bytesToBinaryString(
                        dataDB.completeProcessData
                    )
                )
                dataDB.completeProcessPercent = MediaKeyDataRecordHelper.getPercent(
                    MediaKeyDataRecordHelper.bytesToBinaryString(dataDB.completeProcessData),
                    dataDB.completeProcessDataCount.toLong()
                )
                dataDB.numeratorCompleteProcess = MediaKeyDataRecordHelper.howManyOne(
                    MediaKeyDataRecordHelper.bytesToBinaryString(dataDB.completeProcessData)
                )
                dataDB.denominatorCompleteProcess = dataDB.completeProcessDataCount
                dataDB.uploaded = false
                // The merged row takes its insertTime from the empty-id row, so it can fall inside
                // the upload window that getUploadDataById uses.
                dataDB.insertTime = dataTB.insertTime
                var percent = dataDB.completeProcessPercent
                FLog.d("zp_test updateDistinctId percent: $percent")
                // The threshold is the same as elsewhere, but here the completion time is read
                // from TimeUtils now. saveCompleteStartPos and updateBeginData are not called.
                if (if (AppInfoUtils.isTestChannel(context)) percent >= 5 else percent >= 80) {
                    dataDB.completeProcessData =
                        MediaKeyDataRecordHelper.initData(dataDB.completeProcessDataCount)
                    dataDB.completeCount = dataDB.completeCount + 1
                    dataDB.completeProcessPercent = 0
                    val detailTB = MediaCompleteDetailTB()
                    detailTB.completeTime = TimeUtils.getSystemTime(context)
                    detailTB.distinctId = dataDB.distinctId
                    detailTB.type = dataDB.type
                    detailTB.resourceId = dataDB.resourceId
                    MediaCompleteDetailTBDaoHelper.instance.addDetailData(detailTB)
                }
                dataDB.edited = true
                dao.updateInTx(dataDB)
                // Runs only after the user row is saved. It removes every empty-id row for this
                // resource and type, including dataTB. The loop keeps iterating over entities
                // already loaded into memory.
                deleteUnLoginDataByResourceId(dataTB.resourceId, dataTB.type)
            }
        }
    }
}
