/*
 * Reads pending key data for one origin id and type from the local database and posts it to the
 * server. A single shared instance is used. get creates it once with double-checked locking, and
 * later calls overwrite originId and type, so the most recent get decides what the next upload
 * reads.
 */
package io.zaltevia.keydata.api

import android.content.Context
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.keydata.helper.DbDataChangeHelper
import io.zaltevia.keydata.helper.GlobalRecordTaskExecutor
import io.zaltevia.keydata.model.UploadKeyModel
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.utils.NetWorkUtils

/**
 * 单例，复用时更新 originId 和 type
 */
class UploadKeyDataExecutor private constructor(
    private var originId: String,
    private var type: String
) {
    companion object {
        @Volatile
        private var instance: UploadKeyDataExecutor? = null

        fun get(
            originId: String,
            type: String
        ): UploadKeyDataExecutor? {
            if (instance == null) {
                synchronized(GlobalRecordTaskExecutor::class.java) {
                    if (instance == null) {
                        instance = UploadKeyDataExecutor(originId, type)
                    }
                }
            } else {
                instance?.originId = originId
                instance?.type = type
            }
            return instance
        }
    }

    //确保互斥
   @Synchronized
    fun uploadKeyData(context: Context) {
        // The upload is skipped silently when offline or logged out. @Synchronized keeps two
        // threads from reading and submitting on this instance at the same time.
        if (NetWorkUtils.isNetConnect(context) && FdUserManager.isLoggedIn) {
            try {
                // 读取需要上传的数据
                val uploadData: UploadKeyModel? =
                    DbDataChangeHelper.getUploadData(originId, type, context)
                FLog.d("zp_test7 uploadData: ${uploadData.toString()}  ${Thread.currentThread().name}")
                if (uploadData != null) {
                    val observable = UploadKeyDataApiService.upload(uploadData)
                    observable.subscribe(CommonUploadKeyDataObserver(uploadData))
                }
            } catch (e: java.lang.Exception) {
                // Exceptions from reading or building the request are only logged; no retry
                // happens here.
                FLog.e("zp_test uploadData Exception: $e")
            }
        }
    }
}
