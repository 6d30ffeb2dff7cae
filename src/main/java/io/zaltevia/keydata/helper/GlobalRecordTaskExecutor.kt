/*
 * Turns the playback progress of the current media item into play-time and completion records in
 * local tables, and requests an upload after a successful stop write. A single instance schedules
 * loopTask on an UploadKeyDataExecutorManager every five seconds and queues begin, stop and
 * login-out work on the same manager. Ticks write records only after begin has set the state to
 * PLAYING. Each write passes through wrapUpdateMediaData, updateMediaKeyData and illegalData,
 * which reject positions at or before the stored start point and positions overlapping a record
 * that is still playing. A network callback saves the last sampled position as begin data when a
 * network is lost.
 */
package io.zaltevia.keydata.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

import io.zaltevia.common.media.service.AudioService
import io.zaltevia.keydata.api.UploadKeyDataExecutor
import io.zaltevia.keydata.dao.MediaKeyDataForUploadTBDaoHelper
import io.zaltevia.keydata.dao.MediaPlayRecordsDataForUploadTBDaoHelper
import io.zaltevia.keydata.db.entity.MediaPlayRecordsDataForUploadTB
import io.zaltevia.keydata.executor.UploadKeyDataExecutorManager
import io.zaltevia.keydata.model.KeyDataDBModel
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import io.zaltevia.lib_core.utils.TimeUtils

import java.util.concurrent.TimeUnit

class GlobalRecordTaskExecutor private constructor(context: Context) {

    companion object {
        @Volatile
        private var instance: GlobalRecordTaskExecutor? = null

        fun get(context: Context): GlobalRecordTaskExecutor? {
            if (instance == null) {
                synchronized(GlobalRecordTaskExecutor::class.java) {
                    if (instance == null) {
                        instance = GlobalRecordTaskExecutor(context)
                    }
                }
            }
            return instance
        }
    }


    private var projectResourceIdModel: ProjectResourceIdModel? = null

    /**
     * Counts rejections for a position at or before the stored start. It is reset only when it
     * reaches 5, not when a write succeeds.
     */
    private var recordError = 0
    /**
     * Period of loopTask, in seconds.
     */
    private val intervalTime = 5

    private var uploadKeyDataExecutor: UploadKeyDataExecutorManager

    /**
     * Holds -1 until the first begin. After that, each tick passes it on to the DAO.
     */
    private var playState = -1

    enum class State {
        NOT_LAUNCH,
        PLAYING,
        STOP
    }

    /**
     * loopTask writes only in PLAYING. begin sets that state, while errorSituation and stop with
     * shouldStop set STOP.
     */
    private var executorState = State.NOT_LAUNCH

    /**
     * Declared inner so it can read the outer keyDataDBModel. Its callbacks run on the
     * ConnectivityManager thread, outside the executor and the instance lock.
     */
    inner class NetWorkCallBackImpl(private val context: Context) : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network?) {
            //网络可用
            super.onAvailable(network)
         // Only logs; nothing is written here.
         FLog.d("zp_test13,  onAvailable: 网络已连接")
        }

        override fun onLost(network: Network?) {
            //网络已断开连接
            super.onLost(network)

            FLog.d("zp_test13 onLost: 网络已断开:  ${Thread.currentThread().name}")

            // An originId of "0" is rejected by illegalData as well, so there is nothing to save.
            if (keyDataDBModel.originId == "0") return
            // Stores the last position sampled into the model as the begin data for the current
            // item.
            MediaKeyDataRecordHelper.updateBeginData(
                MediaKeyDataRecordHelper.getUserName(),
                keyDataDBModel.originId,
                keyDataDBModel.type,
                keyDataDBModel.getRealCurrentPos(),
                context
            )
        }
    }

    /**
     * Declared before init, so it already exists when the loop and the callback start.
     * executorBegin and loopTask mutate it, and onLost reads it.
     */
    private val keyDataDBModel = KeyDataDBModel()
    /**
     * Holds -1 when nothing has been sampled. loopTask compares it with each new sample to spot a
     * stalled position.
     */
    private var prePosition = -1L


    init {
        uploadKeyDataExecutor = UploadKeyDataExecutorManager()
        // The first run comes after 1 second, then one every 5 seconds. Each run returns at once
        // until begin sets PLAYING.
        uploadKeyDataExecutor.scheduleRunnable(
            { loopTask(context) },
            1,
            intervalTime.toLong(),
            TimeUnit.SECONDS
        )

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A default request; the callback stays registered for the life of the singleton.
        val request = NetworkRequest.Builder().build()
        //注册网络变化监听器
        connectivityManager?.registerNetworkCallback(request, NetWorkCallBackImpl(context))
    }



    fun begin(
        currentPosition: Long,
        totalTime: Long,
        mediaType: Int,
        projectResourceIdModel: ProjectResourceIdModel,
        state: Int,
        title: String,
        context: Context
    ) {
        // Queued, so it keeps its order with stop tasks on the same executor; the caller returns
        // at once.
        uploadKeyDataExecutor.executorRunnable {
            executorBegin(
                currentPosition,
                totalTime,
                mediaType,
                projectResourceIdModel,
                state,
                title,
                context
            )
        }
    }

    @Synchronized
    private fun executorBegin(
        currentPosition: Long,
        totalTime: Long,
        mediaType: Int,
        projectResourceIdModel: ProjectResourceIdModel,
        state: Int,
        title: String,
        context: Context
    ) {
        this.projectResourceIdModel = projectResourceIdModel
        this.playState = state

        keyDataDBModel.currentPosition = currentPosition
        // One below the start, so the first tick writes even if playback has not moved. Example:
        // begin at 30000 gives 29999, then a tick reads 30000 and sees a change.
        prePosition = currentPosition - 1

        keyDataDBModel.totalTime = totalTime
        keyDataDBModel.mediaType = mediaType
        keyDataDBModel.type = projectResourceIdModel.getProjectType()
        keyDataDBModel.originId = projectResourceIdModel.currentIdForKeyData
        keyDataDBModel.title = title
        keyDataDBModel.fatherId = getParentId(projectResourceIdModel)

        // Stores the begin state in seconds before ticks are allowed to write.
        recordBeginStateFirst(
            currentPosition,
            projectResourceIdModel.currentIdForKeyData,
            projectResourceIdModel.getProjectType(),
            context
        )
        executorState = State.PLAYING
    }

    /**
     * "program" and "liLeiManDuProgram" map to albumId and "campProgram" maps to bookId. Any other
     * type gets an empty string.
     */
    private fun getParentId(projectResourceIdModel: ProjectResourceIdModel): String {
        if (projectResourceIdModel.getProjectType() == "program" || projectResourceIdModel.getProjectType() == "liLeiManDuProgram") {
            return projectResourceIdModel.albumId.toString()
        }

        if (projectResourceIdModel.getProjectType() == "campProgram") {
            return projectResourceIdModel.bookId.toString()
        }

        return ""
    }

    /**
     * Re-records only the begin state, at the given position. It leaves the model and
     * executorState unchanged.
     */
    fun seekToEnd(currentPosition: Long, originId: String, type: String, context: Context) {
        recordBeginStateFirst(currentPosition, originId, type, context)
    }


    @Synchronized
    private fun loopTask(context: Context) {
        if (executorState == State.NOT_LAUNCH || executorState == State.STOP) return

        // Samples the player on every tick, replacing the position that begin set.
        keyDataDBModel.currentPosition = AudioService.getCurrentPosition()

        FLog.d("zp_test13 prePosition: $prePosition  currentPosition: ${keyDataDBModel.currentPosition}")

        // 播放位置未变化，只更新开始数据
        if (prePosition == keyDataDBModel.currentPosition && prePosition != 0L) {
            // A nonzero position repeated across ticks, such as 42000 twice, counts as stalled.
            // Only the begin data is refreshed and prePosition is kept, so the next tick compares
            // against the same value. A position of 0 skips this branch, but wrapUpdateMediaData
            // then rejects it.
            FLog.d("zp_test13 上一次更新位置与这一次相等，网络卡顿了...")
            MediaKeyDataRecordHelper.updateBeginData(
                MediaKeyDataRecordHelper.getUserName(),
                keyDataDBModel.originId,
                keyDataDBModel.type,
                keyDataDBModel.getRealCurrentPos(),
                context
            )
            // Refreshes the model, which onLost reads, without comparing the result.
            keyDataDBModel.currentPosition = AudioService.getCurrentPosition()
            return
        }
        prePosition = keyDataDBModel.currentPosition
        // Setting isPlaying to true makes illegalData run its checks and makes wrapUpdateMediaData
        // skip the upload.
        keyDataDBModel.isPlaying = true
        wrapUpdateMediaData(playState, keyDataDBModel, context)
    }

    /**
     * Runs on the caller's thread, not queued. Ticks stop writing, and the item's records are
     * marked as intercepted.
     */
    fun errorSituation(projectResourceIdModel: ProjectResourceIdModel) {
        executorState = State.STOP
        MediaPlayRecordsDataForUploadTBDaoHelper.instance
            .updateInterceptData(projectResourceIdModel.currentIdForKeyData, projectResourceIdModel.getProjectType())
    }


    fun stop(
        currentPosition: Long,
        totalTime: Long,
        projectResourceIdModel: ProjectResourceIdModel,
        state: Int,
        shouldStop: Boolean,
        mediaSourceType: Int,
        context: Context
    ) {
        // 置为停止状态
        if (shouldStop) {
            // Set immediately so the next tick returns early.
            executorState = State.STOP
            // Also queued, so a begin still waiting on the executor cannot set PLAYING after this stop.
            uploadKeyDataExecutor.executorRunnable { executorState = State.STOP }
        }

        //play完毕或者中途停止  重置值
        prePosition = -1
        var finalTotalTime = totalTime

        // When totalTime is 0 or less, the first stored completion row's completeProcessDataCount
        // is used. If no row exists, the value stays as given, and on the normal path
        // wrapUpdateMediaData rejects it.
        if (totalTime <= 0) {
            //播放异常
            val data = MediaKeyDataForUploadTBDaoHelper.instance.getDataById(
                projectResourceIdModel.currentIdForKeyData,
                projectResourceIdModel.getProjectType()
            )

            if (!data.isNullOrEmpty()){
                finalTotalTime = data[0].completeProcessDataCount.toLong()
            }
        }

        val mmkv = SharePreferencesUtil.getInstance().getMmkv(context, "zaltevia_car_normal")
        val uidToLoginOut = mmkv.getString("user_id_when_login_out", "")
        // With an expired token and a saved logout user id, the stop is written for that id
        // through the login-out DAO methods, and executorStop is skipped.
        if (mmkv.getBoolean("is_token_expired", false) && !uidToLoginOut.isNullOrEmpty()){
            // Converts milliseconds to whole seconds, rounded up: 12345 gives 13 and 12000 gives
            // 12.
            val nowTime = Math.ceil(currentPosition * 0.001).toInt()
            // Taken on the caller's thread before queueing, so the records carry the stop time
            // rather than the run time.
            val time = TimeUtils.getSystemTime(context)
            uploadKeyDataExecutor.executorRunnable {
                if (MediaPlayRecordsDataForUploadTBDaoHelper.instance.addOrUpdatePlayTimeRecordsForLoginOut(uidToLoginOut, projectResourceIdModel.currentIdForKeyData, projectResourceIdModel.getProjectType(), nowTime,time, false,context)){
                    // Completion data is updated only if the play-time record was written.
                    MediaKeyDataForUploadTBDaoHelper.instance.updateCompleteDataForLoginOut(uidToLoginOut, projectResourceIdModel.currentIdForKeyData,projectResourceIdModel.getProjectType(), nowTime, finalTotalTime, time, context)

                    // States 4 and 1002 leave other records' playing flags unchanged. State 1002
                    // also skips re-recording the begin state.
                    if (state != 4 && state != 1002)
                        MediaPlayRecordsDataForUploadTBDaoHelper.instance.updateAllPlayingStateToFalse()

                    if (state != 1002) {
                        recordBeginStateFirst(currentPosition, projectResourceIdModel.currentIdForKeyData, projectResourceIdModel.getProjectType(), context)
                    }
                }

                // Runs after the writes whether or not they succeeded.
                mmkv.putBoolean("is_token_expired", false)
                mmkv.putString("user_id_when_login_out", "")
            }
            return
        }

        // Queued behind any pending begin, so it runs after that begin.
        uploadKeyDataExecutor.executorRunnable {
            executorStop(
                currentPosition,
                finalTotalTime,
                projectResourceIdModel,
                mediaSourceType,
                state,
                context
            )
        }
    }


    /**
     * Returns true when a sample must not be written. Callers pass !isPlaying as isCompleteData,
     * and true skips every check.
     */
    private fun illegalData(
        originId: String,
        type: String,
        realCurrentPos: Int,
        isCompleteData: Boolean,
        categorytype: Int,
        context: Context
    ): Boolean {
        if (isCompleteData) return false

        if (originId == "0") {

            FLog.d("zp_test13 非法数据----> mediaType: $categorytype  originId: $originId  type: $type")
            return true
        }

        val mediaStartPos = MediaKeyDataRecordHelper.getCurrentMediaStartPos(
            context,
            originId,
            type
        )

        // Example: with a stored start of 120 and a current position of 118, the sample is
        // rejected. The fifth such rejection calls recordBeginStateFirst(118000), which moves the
        // start to 118 so that later positions can pass.
        if (realCurrentPos <= mediaStartPos || mediaStartPos == -1) {
            FLog.d("zp_test13 非法数据----> mediaStartPos: $mediaStartPos realCurrentPos: $realCurrentPos  originId: $originId  type: $type")

            recordError++
            // 退出第一次漏传时 重新记录开始状态  播放位置 小于数据库中重复媒体开始位置
            if (recordError >= 5 && !isCompleteData) {
                // 若上传点遍历到达开始点  变更同一媒体开始状态
                recordBeginStateFirst(
                    realCurrentPos * 1000L,
                    originId,
                    type,
                    context
                )
                recordError = 0
            }
            return true
        }

        // Finds records that would duplicate the interval being written.
        val queryData = MediaPlayRecordsDataForUploadTBDaoHelper.instance.getDataById(originId, type)

        val list = queryData?.let {
            ArrayList<MediaPlayRecordsDataForUploadTB>().apply {
                // Keeps rows with the same start, an end at or past the current position, and
                // playing != isCompleteData; here only rows still playing qualify. Example: a
                // playing row from 120 to 200 with current 150 is a duplicate.
                for (data in it) if (data.startPos == mediaStartPos && data.endPos >= realCurrentPos && data.playing != isCompleteData) this.add(
                    data
                )
            }
        }

        // 同时存在正在播放数据或在已完成数据中播放区间 与记录点重叠的数据
        if (list != null && list.isNotEmpty()) {
            FLog.d("zp_test13 非法数据 same data---->mediaStartPos: $mediaStartPos realCurrentPos: $realCurrentPos isCompleteData: $isCompleteData")

            list.forEach {
                FLog.d("zp_test13 非法数据 startPos: ${it.startPos}  endPos: ${it.endPos} playing: ${it.playing}")

            }
        }
        // A null query result counts as no overlap.
        return list != null && list.isNotEmpty()
    }

    private fun recordBeginStateFirst(
        startCurrent: Long,
        originId: String,
        type: String,
        context: Context
    ) {
        // Converts milliseconds to whole seconds. -1 is kept, values above 1000 are floored (65400
        // gives 65), and values up to 1000 give 0.
        var currentPos = if (startCurrent == -1L) {
            -1L
        } else if (startCurrent > 1000) Math.floor(startCurrent * 0.001).toLong() else 0L
        MediaKeyDataRecordHelper.saveBeginState(
            context,
            originId,
            type,
            currentPos.toInt(),
            TimeUtils.getSystemTime(context)
        )

        FLog.d("zp_test13 记录开始位置: $currentPos   记录开始系统时间: ${TimeUtils.getSystemTime(context)} 资源ID：$originId  资源类型：$type")
        // Each new begin state resets the completion start position to -1.
        MediaKeyDataRecordHelper.saveCompleteStartPos(context, originId, type, -1)
    }


    /**
     * Shares the instance lock with loopTask, executorBegin and executorStop. It returns false for
     * a negative real position, a total of 0 or less, a currentPosition of 0, a rejected sample or
     * any exception.
     */
    @Synchronized
    private fun wrapUpdateMediaData(playState: Int, keyDataDBModel: KeyDataDBModel, context: Context): Boolean {
        return try {
            if (keyDataDBModel.getRealCurrentPos() < 0 || keyDataDBModel.totalTime <= 0) return false
            if (keyDataDBModel.currentPosition != 0L) {
                val isAdded = updateMediaKeyData(keyDataDBModel, context, playState)
                // Upload is requested only for a non-playing write that was added, which is the
                // stop path.
                if (isAdded && !keyDataDBModel.isPlaying) {
                    // 更新全部记录状态   下一条数据置为 播放中
                    if (playState != 4) MediaPlayRecordsDataForUploadTBDaoHelper.instance
                        .updateAllPlayingStateToFalse()
                    // 上报暂停数据  自动上发
                    val uploadKeyDataExecutor = UploadKeyDataExecutor.get(keyDataDBModel.originId, keyDataDBModel.type)
                    // If get returns null, no upload happens.
                    uploadKeyDataExecutor?.uploadKeyData(context)
                }
                isAdded
            } else false
        } catch (e: Exception) {
            FLog.e("zp_test wrapUpdateMediaData e: $e")
            false
        }
    }

    /**
     * Runs the illegal check first, then the play-time record, then the completion data, with both
     * writes using the same systemTime.
     */
    private fun updateMediaKeyData(keyDataDBModel: KeyDataDBModel, context: Context, playState: Int): Boolean {
        if (illegalData(keyDataDBModel.originId, keyDataDBModel.type, keyDataDBModel.getRealCurrentPos(), !keyDataDBModel.isPlaying, keyDataDBModel.mediaType, context)) {
            return false
        }

        val systemTime = TimeUtils.getSystemTime(context)
        val isAdded = MediaPlayRecordsDataForUploadTBDaoHelper.instance
            .addOrUpdatePlayTimeRecords(MediaKeyDataRecordHelper.getUserName(), systemTime, keyDataDBModel, context, playState)

        // 播放记录写入成功后再更新完成状态数据
        if (isAdded) {
            FLog.d("zp_test state "+ playState + " title: ${keyDataDBModel.title}")
             MediaKeyDataForUploadTBDaoHelper.instance
                .addOrUpdateCompleteData(MediaKeyDataRecordHelper.getUserName(), keyDataDBModel, systemTime, context)
        }

        return isAdded
    }


    /**
     * Builds its own model from the stop arguments, leaving the shared keyDataDBModel that ticks
     * sample untouched.
     */
    @Synchronized
    private fun executorStop(
        currentPosition: Long,
        totalTime: Long,
        projectResourceIdModel: ProjectResourceIdModel,
        mediaSourceType: Int,
        playState: Int,
        context: Context
    ) {
        //保存更新上发数据库之前数据   予创建对象 中途退出使用
        val keyDataDBModel =
            KeyDataDBModel(currentPosition,
                totalTime,
                projectResourceIdModel.currentIdForKeyData,
                projectResourceIdModel.getProjectType(),
                false)
        keyDataDBModel.mediaType = mediaSourceType
        // Uses the same parent-id mapping as executorBegin.
        keyDataDBModel.fatherId = getParentId(projectResourceIdModel)
        // Whether this write counts as the upload-triggering stop path depends on isPlaying being
        // false in the model built above.
        wrapUpdateMediaData(playState, keyDataDBModel, context)
    }

}
