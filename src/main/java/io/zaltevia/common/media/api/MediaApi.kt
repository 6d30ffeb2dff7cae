/*
 * Declares a Retrofit endpoint that POSTs a form-encoded mobile number, verification code,
 * password and source to resetPassword with extra headers, and emits the parsed BaseResponseModel
 * as an RxJava Observable.
 */
package io.zaltevia.common.media.api

import io.zaltevia.lib_core.entities.BaseResponseModel
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface MediaApi {
    @POST("resetPassword")
    @FormUrlEncoded
    @Headers("CONNECT_TIMEOUT: 25",
        "Domain-Name: NOTICE_HOST", "SHORT_HEADER: true")
    fun resetNewPassword(@Field("mobile") mobile: String?,
                         @Field("verificationCode") verificationCode: String?,
                         @Field("password") password: String?,
                         @Field("source") source: String?): Observable<BaseResponseModel>
}
