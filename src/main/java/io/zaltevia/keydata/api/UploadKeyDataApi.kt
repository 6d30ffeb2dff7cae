/*
 * Retrofit interface for the key-data server. Both calls POST a free-form map body and return an
 * RxJava Observable, and each request carries a Domain-Name header with the value HOST_KEY_DATA.
 */
package io.zaltevia.keydata.api

import io.zaltevia.keydata.model.UploadConfigData
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface UploadKeyDataApi {
    @Headers("Domain-Name: HOST_KEY_DATA")
    @POST("/data-asset/data/config")
    fun getUploadConfig(@Body map: Map<String, Any?>): Observable<BaseJavaResponseModel<UploadConfigData>>

    @Headers("Domain-Name: HOST_KEY_DATA")
    @POST("/data-asset/data/collect")
    fun upload(@Body map: Map<String, Any?>): Observable<BaseJavaResponseModel<Boolean>>
}
