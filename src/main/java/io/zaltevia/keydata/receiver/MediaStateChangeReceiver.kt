/*
 * Turns media playback broadcasts into calls that record play progress and control a periodic
 * key-data upload. Each broadcast carrying a ProjectResourceIdModel is routed by its media_action
 * code to stop, begin, error or seek-to-end on the shared GlobalRecordTaskExecutor. Start actions
 * also start the upload timer when the loaded config has it switched on, and pause stops it. The
 * previous action, its system time and its media source type are kept in fields between broadcasts
 * on the same receiver instance, and they decide whether a stop should open a new record.
 */
package io.zaltevia.keydata.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.zaltevia.keydata.api.UploadKeyDataExecutor
import io.zaltevia.keydata.dao.MediaPlayRecordsDataForUploadTBDaoHelper
import io.zaltevia.keydata.helper.GlobalRecordTaskExecutor
import io.zaltevia.keydata.helper.GlobalUploadTaskExecutor
import io.zaltevia.keydata.helper.MediaKeyDataRecordHelper
import io.zaltevia.keydata.model.UploadConfigData
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import io.zaltevia.lib_core.utils.TimeUtils

class MediaStateChangeReceiver : BroadcastReceiver() {
    private var globalUploadTaskExecutor = GlobalUploadTaskExecutor()
    /**
     * preState, preStateSystemTime and preMediaType hold the last processed broadcast's action,
     * time and source type, starting at -1 before any broadcast has been seen.
     */
    private var preState = -1
    private var preStateSystemTime = -1L
    private var preMediaType = -1
    /**
     * Replaced by every broadcast that carries a model; the upload lambda reads this field when it
     * runs, so uploads use the latest model rather than the one present when the task began.
     */
    private var projectResourceModel = ProjectResourceIdModel()
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) {
            FLog.d("zp_test context is null")
            return
        }
        //加载下发配置信息
        val uploadConfigData = MediaKeyDataRecordHelper.getUploadConfigData(context)?: UploadConfigData(
            false, 5, 10)
        // A broadcast without extras, or whose model is missing or not a ProjectResourceIdModel,
        // changes nothing, including the previous-state fields.
        intent.extras?.let { extras ->
            val currentPosition = extras.getLong("media_current_position")
            val totalTime = extras.getLong("media_total_time")
            val seekToEndNeedCompleteData = extras.getBoolean("media_seek_to_end_need_complete_data",false)
            //项目和资源Model
            val projectResourceModel = extras.getSerializable("media_project_resource_type") as? ProjectResourceIdModel
            projectResourceModel?.apply {
                this@MediaStateChangeReceiver.projectResourceModel = this
                //mediasourceType 1 音频 2 视频
                val mediaSourceType = extras.getInt("media_source_type", -1)
                FLog.d("zp_test13 接受到广播 state: ${extras.getInt("media_action")} currentPosition: $currentPosition  mediaSourceType: ${if (mediaSourceType == 1) "音频" else "视频"}")
                val mediaAction = extras.getInt("media_action")
                val systemTime = TimeUtils.getSystemTime(context)
                when (mediaAction){
                    // 停止播放
                    0, 2, 1002, 102 ->{
                        ((preMediaType == 1 && preState == 3) && (mediaAction == 2 || mediaAction == 0) && mediaSourceType == 2).let {
                            // Only a stop of video (action 2 or 0) that directly follows audio in
                            // state 3 may reuse the current record, and only when less than 15 *
                            // 60 * 1000 = 900000 time units have passed; e.g. previous time
                            // 1000000 and now 1500000 gives 500000, so isNeedNew is false.
                            if (it) {
                                val isNeedNew = systemTime - preStateSystemTime >= 15 * 60 * 1000
                                GlobalRecordTaskExecutor.get(context)?.stop(currentPosition, totalTime, this,mediaAction,isNeedNew, mediaSourceType,context)
                            } else {
                                // Every other stop action asks for a new record.
                                GlobalRecordTaskExecutor.get(context)?.stop(currentPosition, totalTime, this,mediaAction,true,mediaSourceType,context)
                            }
                        }
                    }
                    // 开始播放
                    3, 103 ->{
                        GlobalRecordTaskExecutor.get(context)?.begin(currentPosition, totalTime, mediaSourceType, this,mediaAction,"",context)
                        // The upload task is started only when the config switch is on, with
                        // intervalSeconds as the period; if no config is stored, the default built
                        // above is used.
                        if (uploadConfigData.switchOn) {
                            globalUploadTaskExecutor.beginUploadTask(uploadConfigData.intervalSeconds.toLong()) {
                                UploadKeyDataExecutor.get(
                                    this@MediaStateChangeReceiver.projectResourceModel.currentIdForKeyData,
                                    this@MediaStateChangeReceiver.projectResourceModel.getProjectType()
                                )?.uploadKeyData(context)
                            }
                        }
                    }
                    // 暂停
                    4 ->{
                        GlobalRecordTaskExecutor.get(context)?.stop(currentPosition, totalTime, this,mediaAction,true,mediaSourceType,context)
                        // Stop actions 0, 2, 1002 and 102 leave the upload task running; only
                        // pause (4) stops it.
                        globalUploadTaskExecutor.stopUploadTask()//只有暂停时，需要停止上传任务
                    }
                    // 播放出错
                    101 ->{
                        GlobalRecordTaskExecutor.get(context)?.errorSituation(this)
                    }
                    // seek 到结尾
                    1003 ->{
                        // The stored process data is marked complete before seekToEnd runs, so
                        // that call works on the updated row.
                        if(seekToEndNeedCompleteData){
                            //如果seek后是认为完成了播放，则更新数据库的播放过程数据为完成数据
                            MediaPlayRecordsDataForUploadTBDaoHelper.instance.updateInterceptData(this.currentIdForKeyData,this.getProjectType())
                        }
                        GlobalRecordTaskExecutor.get(context)?.seekToEnd(currentPosition,this.currentIdForKeyData,this.getProjectType(),context)
                    }
                }
                // These are updated after every handled or unhandled action code, so the next stop
                // compares against this broadcast.
                preState = mediaAction
                preStateSystemTime = systemTime
                preMediaType = mediaSourceType
            }
        }
    }
}
