/*
 * Builds request bodies for the key-data API and issues the calls through a Retrofit service
 * obtained from the user manager's repository manager. Every body starts from getBasedBody, which
 * carries the app id and, when present, the user's token. getConfig sends only that base body,
 * while upload adds the fields of one UploadKeyModel.
 */
package io.zaltevia.keydata.api

import io.zaltevia.common.user.FdUserManager
import io.zaltevia.keydata.model.UploadKeyModel
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.zaltevia.lib_core.utils.StringUtil
import io.zaltevia.keydata.model.UploadConfigData
import io.reactivex.Observable
import java.util.HashMap

const val JAVA_HOST_APP_ID = "2001"

class UploadKeyDataApiService {
    companion object {

        /**
         * The service is fetched on each call rather than cached, so each request uses whatever
         * service the repository manager returns at that moment.
         */
        private fun getApi(): UploadKeyDataApi {
            return FdUserManager.baseModelEntry.provideIRepositoryManager()
                .obtainRetrofitService(UploadKeyDataApi::class.java)
        }

        fun getBasedBody(): MutableMap<String, Any?> {
            val parameterMap: MutableMap<String, Any?> = HashMap()
            parameterMap["appId"] = JAVA_HOST_APP_ID
            val user = FdUserManager.getUser()
            // Example: with no user, or a user whose token is null, the token is empty, so the
            // body holds only appId "2001".
            val token = if (user != null) user.token ?: "" else ""
            if (StringUtil.isNotEmpty(token)) parameterMap["token"] = token
            return parameterMap
        }

        /**
         * 得到从服务器读取的配置数据
         */
        fun getConfig(): Observable<BaseJavaResponseModel<UploadConfigData>> {
            val body = getBasedBody()
            return getApi().getUploadConfig(body)
        }

        fun upload(uploadKeyModel: UploadKeyModel): Observable<BaseJavaResponseModel<Boolean>> {
            val body = getBasedBody()
            body["distinctId"] = uploadKeyModel.distinctId
            body["id"] = uploadKeyModel.id
            body["type"] = uploadKeyModel.type
            body["completeCount"] = uploadKeyModel.completeCount
            body["completeProcessPercent"] = uploadKeyModel.completeProcessPercent
            body["playProcess"] = uploadKeyModel.playProcess
            body["completeProcessDataCount"] = uploadKeyModel.completeProcessDataCount
            body["completeProcessData"] = uploadKeyModel.completeProcessData
            body["playTimeRecords"] = uploadKeyModel.playTimeRecords
            body["title"] = uploadKeyModel.title
            // completedRecords and fatherId are sent only when non-empty; every other model field
            // is always included, even when empty.
            if (uploadKeyModel.completedRecords.isNotEmpty()) {
                body["completedRecords"] = uploadKeyModel.completedRecords
            }
            if (uploadKeyModel.fatherId.isNotEmpty()) {
                body["fatherId"] = uploadKeyModel.fatherId
            }
            body["numeratorCompleteProcess"] = uploadKeyModel.numeratorCompleteProcess
            body["denominatorCompleteProcess"] = uploadKeyModel.denominatorCompleteProcess
            return getApi().upload(body)
        }
    }
}
