/*
 * Retrofit declarations for the car app's shared backend calls: user info by token, resource and
 * activity configs, book detail, last play time and the clock-in activity. Most calls return
 * RxJava Observables of BaseJavaResponseModel. getLastRecentPlayTime is a suspend variant of the
 * same last-play-time endpoint for coroutine callers. @JvmSuppressWildcards keeps the Map and List
 * parameter types free of wildcards, so Retrofit sees the exact generic types.
 */
package io.zaltevia.common.api

import io.zaltevia.common.config.ActivityDataBean
import io.zaltevia.common.config.ConfigBean
import io.zaltevia.common.media.bean.BookModel
import io.zaltevia.common.media.bean.FanBuyClockInActivityVO
import io.zaltevia.common.media.bean.PlayDataResponse
import io.zaltevia.common.user.UserInfoBean
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.zaltevia.lib_core.entities.BaseListResponseModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

@JvmSuppressWildcards
interface CommonApi {

    /**
     * Sends the token as form field "token"; Retrofit leaves a null field out of the form body.
     */
    @FormUrlEncoded
    @POST("car-orch/vehicle/mounted/login/v101/userInfo")
    fun getUserInfo(@Field("token") token: String?): Observable<BaseJavaResponseModel<UserInfoBean>>

    @POST("car-orch/vehicle/mounted/resource/v100/getResourcesData")
    fun getConfigs(): Observable<BaseJavaResponseModel<ConfigBean>>

    @POST("car-orch/vehicle/mounted/resource/v101/content")
    fun getBookDetail(@Body detailRequestBean: DetailRequestBean): Observable<BaseJavaResponseModel<BookModel?>>

    @POST("car-orch/vehicle/mounted/activity/v100/resourcesData")
    fun getActivityResourceData(): Observable<BaseJavaResponseModel<ActivityDataBean?>>

    /**
     * A path with a leading slash resolves against the host root rather than the base URL's path,
     * unlike the car-orch calls above.
     */
    @POST("/resource-behavior-orchestration/play/v100/lastPlayTime")
    fun getLastPlayTime(@Body playDataList: Map<String, Any>): Observable<BaseJavaResponseModel<List<PlayDataResponse?>?>>

    @POST("/resource-behavior-orchestration/play/v100/lastPlayTime")
    suspend fun getLastRecentPlayTime(@Body playDataList: Map<String, Any>): BaseJavaResponseModel<List<PlayDataResponse?>?>

    /**
     * The headers force JSON, and the converter serialises the token map as a JSON object.
     */
    @Headers("Content-Type: application/json; charset=utf-8", "Accept: application/json")
    @POST("/fandeng-orch/fanbuy/multi/clockin/activity")
    fun getClockInActivity(@Body token: Map<String, String>): Observable<BaseListResponseModel<FanBuyClockInActivityVO?>>
}
