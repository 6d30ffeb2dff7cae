/*
 * Builds UploadKeyModel objects from rows read through three DAO helpers: an item's key-data row,
 * its play records, and, when completeCount is above zero, its completion details. getUploadData
 * looks an item up by id and type. getUploadOfflineData starts from the stored offline play
 * records, keeps the current user's, and builds the model for the item of the first one kept. Both
 * copy the first key-data row the same way and return null when a required list is null or empty.
 */
package io.zaltevia.keydata.helper

import android.content.Context
import io.zaltevia.keydata.dao.MediaCompleteDetailTBDaoHelper
import io.zaltevia.keydata.dao.MediaKeyDataForUploadTBDaoHelper
import io.zaltevia.keydata.dao.MediaPlayRecordsDataForUploadTBDaoHelper
import io.zaltevia.keydata.db.entity.MediaKeyDataForUploadTB
import io.zaltevia.keydata.db.entity.MediaPlayRecordsDataForUploadTB
import io.zaltevia.keydata.model.CompleteDetailModel
import io.zaltevia.keydata.model.PlayTimeRecordsModel
import io.zaltevia.keydata.model.UploadKeyModel

class DbDataChangeHelper {

    companion object
    {
        /**
         * 获取每个媒介的数据实体
         */
        fun getUploadData(id : String, type : String, context : Context?): UploadKeyModel?
        {
            // Either lookup may return null or an empty list, and the check below returns null in
            // all four cases. So a model is built only when the item has at least one key-data row
            // and one play record.
            var mediaKeyDataForUploadTBs : List<MediaKeyDataForUploadTB>? = MediaKeyDataForUploadTBDaoHelper.instance.getUploadDataById(context, id, type)
            val dataById = MediaPlayRecordsDataForUploadTBDaoHelper.instance.getDataById(id, type)
            if(mediaKeyDataForUploadTBs == null || mediaKeyDataForUploadTBs.isEmpty() || dataById == null || dataById.isEmpty()) return null
            val uploadKeyModel = UploadKeyModel(id)
            // Only the first key-data row is copied; any further rows for the same id and type are
            // ignored.
            val mediaKeyDataForUploadTB = mediaKeyDataForUploadTBs.get(0)
            uploadKeyModel.resourceId = mediaKeyDataForUploadTB.resourceId
            uploadKeyModel.completeCount = mediaKeyDataForUploadTB.completeCount
            uploadKeyModel.completeProcessData = mediaKeyDataForUploadTB.completeProcessData
            uploadKeyModel.completeProcessDataCount = mediaKeyDataForUploadTB.completeProcessDataCount
            uploadKeyModel.completeProcessPercent = mediaKeyDataForUploadTB.completeProcessPercent
            uploadKeyModel.playProcess = mediaKeyDataForUploadTB.playProcess
            uploadKeyModel.type = mediaKeyDataForUploadTB.type
            uploadKeyModel.distinctId = mediaKeyDataForUploadTB.distinctId
            // A null title or fatherId is stored as an empty string.
            uploadKeyModel.title = mediaKeyDataForUploadTB.title?:""
            uploadKeyModel.fatherId = mediaKeyDataForUploadTB.fatherId?:""
            uploadKeyModel.numeratorCompleteProcess = mediaKeyDataForUploadTB.numeratorCompleteProcess
            uploadKeyModel.denominatorCompleteProcess = mediaKeyDataForUploadTB.denominatorCompleteProcess
            // Details are looked up by id, type and the row's distinctId. With completeCount 0,
            // completedRecords is left as the model has it.
            if(uploadKeyModel.completeCount > 0) {
                val detailData = MediaCompleteDetailTBDaoHelper.instance.getDetailData(id, type, mediaKeyDataForUploadTB.distinctId)
                if(detailData != null)
                {
                    val completeDetailModels : ArrayList<CompleteDetailModel> = arrayListOf()
                    // Each detail row becomes one CompleteDetailModel holding only its
                    // completeTime, in the order the DAO returns them.
                    detailData.forEach {
                        val completeDetailModel = CompleteDetailModel(it.completeTime)
                        completeDetailModels.add(completeDetailModel)
                    }
                    uploadKeyModel.completedRecords = completeDetailModels
                }

            }

            if(dataById != null && dataById.isNotEmpty()) {
                val  playTimeRecordsModels : ArrayList<PlayTimeRecordsModel> = arrayListOf()
                // Each play record maps to one PlayTimeRecordsModel, which takes start and end
                // positions, duration, playing flag, start and end times, and media type.
                dataById.forEach {
                    val  playTimeRecordsModel = PlayTimeRecordsModel(it.startPos, it.endPos)
                    playTimeRecordsModel.duration = it.duration
                    playTimeRecordsModel.playing = it.playing
                    playTimeRecordsModel.endTime = it.endTime
                    playTimeRecordsModel.startTime = it.startTime
                    playTimeRecordsModel.mediaType = it.mediaType
                    playTimeRecordsModels.add(playTimeRecordsModel)
                }
                uploadKeyModel.playTimeRecords = playTimeRecordsModels
            }
            return uploadKeyModel
        }

        /**
         * 获取离线播放记录对应的上传数据实体
         */
        fun getUploadOfflineData(context: Context?): UploadKeyModel?
        {
            val offlineDataById =
                MediaPlayRecordsDataForUploadTBDaoHelper.instance.getOfflineDataById(context)

            // If the DAO returns null, the safe call keeps offlineData null. Rows with an empty
            // distinctId never match.
            var offlineData : List<MediaPlayRecordsDataForUploadTB>? = offlineDataById?.filter {
                // Only the current user's records are chosen: the upload carries that user's token.
                it.distinctId.length > 0 && it.distinctId == MediaKeyDataRecordHelper.getUserName()
            }
            if(offlineData == null || offlineData.isEmpty()) return null
            // The first kept record decides which item is built. For example, records for (A,
            // video), (B, audio) and (A, video) give resourceId A, type video and two play-time
            // models. B is not part of this result.
            val mediaKeyDataForUploadTB = offlineData[0]
            val resourceId = mediaKeyDataForUploadTB.resourceId
            val type = mediaKeyDataForUploadTB.type
            val  playTimeRecordsModels : ArrayList<PlayTimeRecordsModel> = arrayListOf()
            offlineData.forEach {
                // The list always holds at least one record, since the first record matches
                // itself.
                if(it.resourceId == resourceId && it.type == type) {
                    val playTimeRecordsModel = PlayTimeRecordsModel(it.startPos, it.endPos)
                    playTimeRecordsModel.duration = it.duration
                    playTimeRecordsModel.playing = it.playing
                    playTimeRecordsModel.endTime = it.endTime
                    playTimeRecordsModel.startTime = it.startTime
                    playTimeRecordsModel.mediaType = it.mediaType
                    playTimeRecordsModels.add(playTimeRecordsModel)
                }
            }
            // Key data is looked up by the chosen resourceId and type. If none is found, null is
            // returned and the play-time models gathered above are discarded.
            val  mediaKeyDataForUploadTBs= MediaKeyDataForUploadTBDaoHelper.instance.getOfflineData(resourceId, type, context)
            if(mediaKeyDataForUploadTBs == null || mediaKeyDataForUploadTBs.isEmpty())
                return null
            val mediaKeyDataForUploadTB1 = mediaKeyDataForUploadTBs[0]
            // The model is built with resourceId, where getUploadData passes its id argument.
            val  uploadKeyModel = UploadKeyModel(resourceId)
            uploadKeyModel.resourceId = mediaKeyDataForUploadTB1.resourceId
            uploadKeyModel.completeCount = mediaKeyDataForUploadTB1.completeCount
            uploadKeyModel.completeProcessData = mediaKeyDataForUploadTB1.completeProcessData
            uploadKeyModel.completeProcessDataCount = mediaKeyDataForUploadTB1.completeProcessDataCount
            uploadKeyModel.completeProcessPercent = mediaKeyDataForUploadTB1.completeProcessPercent
            uploadKeyModel.playProcess = mediaKeyDataForUploadTB1.playProcess
            uploadKeyModel.type = mediaKeyDataForUploadTB1.type
            uploadKeyModel.distinctId = mediaKeyDataForUploadTB1.distinctId
            uploadKeyModel.title = mediaKeyDataForUploadTB1.title?:""
            uploadKeyModel.fatherId = mediaKeyDataForUploadTB1.fatherId?:""
            uploadKeyModel.numeratorCompleteProcess = mediaKeyDataForUploadTB1.numeratorCompleteProcess
            uploadKeyModel.denominatorCompleteProcess = mediaKeyDataForUploadTB1.denominatorCompleteProcess
            if(uploadKeyModel.completeCount > 0) {
                // Uses resourceId and the key-data row's distinctId, in the same pattern as
                // getUploadData.
                val detailData = MediaCompleteDetailTBDaoHelper.instance.getDetailData(resourceId, type, mediaKeyDataForUploadTB1.distinctId)
                if(detailData != null)
                {
                    val completeDetailModels : ArrayList<CompleteDetailModel> = arrayListOf()
                    detailData.forEach {
                        val completeDetailModel = CompleteDetailModel(it.completeTime)
                        completeDetailModels.add(completeDetailModel)
                    }
                    uploadKeyModel.completedRecords = completeDetailModels
                }

            }

            // Unlike getUploadData, the list is set with no emptiness check, because it holds at
            // least the first record.
            uploadKeyModel.playTimeRecords = playTimeRecordsModels
            return uploadKeyModel
        }


    }

}
