/*
 * Handles the result of one key-data upload request by updating the local upload tables. When the
 * subscription starts, it clears the edit flags on the play-record and key-data upload tables. On
 * failure or error it marks the record as not uploaded. On success it marks the record as
 * uploaded, deletes the sent play records and completion detail, and rewrites the complete count.
 * It then notifies the launcher's listener if anything was completed.
 */
package io.zaltevia.keydata.api

import io.zaltevia.app.network.client.ZalteViaBaseObserver
import io.zaltevia.app.network.exception.ResponseThrowable
import io.zaltevia.keydata.KeyDataSyncLauncher
import io.zaltevia.keydata.dao.MediaCompleteDetailTBDaoHelper
import io.zaltevia.keydata.dao.MediaKeyDataForUploadTBDaoHelper
import io.zaltevia.keydata.dao.MediaPlayRecordsDataForUploadTBDaoHelper
import io.zaltevia.keydata.model.UploadKeyModel
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.reactivex.disposables.Disposable

class CommonUploadKeyDataObserver(
    private val uploadData: UploadKeyModel,
) :
    ZalteViaBaseObserver<Boolean>(null, false) {

    override fun onError(e: Throwable) {
        onFailed(null) //会更新上传为false
    }

    override fun onFailed(throwable: ResponseThrowable?) {
        MediaKeyDataForUploadTBDaoHelper.instance?.updateUploadState(
            uploadData.resourceId, uploadData.type, false
        )
    }

    override fun onSubscribe(d: Disposable) {
        super.onSubscribe(d)
        MediaPlayRecordsDataForUploadTBDaoHelper.instance?.updateAllEditToFalse()
        MediaKeyDataForUploadTBDaoHelper.instance?.updateAllEditToFalse()
    }

    override fun onSuccess(response: BaseJavaResponseModel<Boolean>) {
        //思路：更新上传表的上传状态，这样不会重复读取；
        // 然后把播放，完本，关键节点上传成功的数据删除
        // 关键节点不要删，因为这是完成关键节点的数量，和更新时间
        MediaKeyDataForUploadTBDaoHelper.instance?.updateUploadState(
            uploadData.resourceId, uploadData.type, true
        )
        MediaPlayRecordsDataForUploadTBDaoHelper.instance?.deleteByResourceId(
            uploadData.resourceId, uploadData.type
        )
        MediaCompleteDetailTBDaoHelper.instance?.deleteById(
            uploadData.resourceId,
            uploadData.type,
            uploadData.distinctId
        )
        //完成本数量在这里更新一次，确保同步到数据
        MediaKeyDataForUploadTBDaoHelper.instance?.updateCompleteCount(
            uploadData.resourceId, uploadData.type, uploadData.completeCount
        )
        // Example: completeCount 0 sends no callback, while 2 calls onComplete with the title; the
        // listener is the launching activity, or null after its onDestroy.
        if (uploadData.completeCount > 0) {
            KeyDataSyncLauncher.instance.mOnCompleteListener?.onComplete(uploadData.title)
        }
    }
}
