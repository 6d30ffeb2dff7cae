/*
 * Declares the car screens' HTTP endpoints as a Retrofit interface, each method one POST.
 * Arguments go either as form fields or as a request body converted by the Retrofit instance's
 * converter. Reads return the parsed wrapper from a suspend call. The collect, logout, account and
 * settings calls return RxJava Observables, which send the request only once subscribed.
 */
package io.zaltevia.car.api

import io.zaltevia.car.classification.bean.CfReqBean
import io.zaltevia.car.classification.bean.CfTitleBean
import io.zaltevia.car.collection.page.CollectionListBean
import io.zaltevia.car.common.item.BannerEntity
import io.zaltevia.car.common.item.CommonItemBean
import io.zaltevia.car.entity.CollectBean
import io.zaltevia.car.historylist.page.HistoryBean
import io.zaltevia.car.pay.page.PayListBean
import io.zaltevia.car.setting.UserSettingModel
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.zaltevia.lib_core.entities.BaseListResponseModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The car screens' calls. Paths without a leading slash resolve under the Retrofit base URL path.
 * The suspend calls return the body directly, so failures are thrown to the calling coroutine.
 * Wildcards are suppressed because Retrofit refuses the `Map<String, ?>` body Kotlin would declare.
 */
@JvmSuppressWildcards
interface MainApi {

    /**
     * A null token is left out of the form, since Retrofit skips null field values.
     */
    @FormUrlEncoded
    @POST("car-orch/vehicle/mounted/resource/v100/recommendList")
    suspend fun getRecommendList(@Field("token") token: String?, @Field("pageSize") pageSize: Int): BaseListResponseModel<CommonItemBean>

    @FormUrlEncoded
    @POST("car-orch/vehicle/mounted/resource/v100/banner")
    suspend fun getBanner(@Field("channelId") channelId: Int, @Field("type") type: Int): BaseListResponseModel<BannerEntity>

    /**
     * Sends no parameters at all.
     */
    @POST("car-orch/vehicle/mounted/category/v100/titleList")
    suspend fun getClassifactionTitleList(): BaseJavaResponseModel<List<CfTitleBean>>

    /**
     * The request object is sent as the body, not as form fields, so its property names are what
     * the server receives.
     */
    @POST("car-orch/vehicle/mounted/category/v100/bookList")
    suspend fun getClassifactionList(@Body cfReqBean: CfReqBean): BaseJavaResponseModel<List<CommonItemBean>>

    @FormUrlEncoded
    @POST("car-orch/vehicle/mounted/favorite/v100/list")
    suspend fun getCollectionList(@Field("token") token: String?): BaseJavaResponseModel<CollectionListBean>

    /**
     * Form keys come from the annotations, not from argument order: collect and unCollect take
     * token and fragmentId in opposite positions, so each caller must follow its own signature.
     */
    @FormUrlEncoded
    @POST("car-orch/vehicle/mounted/favorite/v100/collect")
    fun collect(@Field("fragmentId") fragmentId: String?, @Field("token") token: String?,
                @Field("type") type: Int): Observable<BaseJavaResponseModel<CollectBean>>

    @FormUrlEncoded
    @POST("car-orch/vehicle/mounted/favorite/v100/unCollect")
    fun unCollect(@Field("token") token: String?, @Field("fragmentId") fragmentId: String?,
                  @Field("type") type: Int): Observable<BaseJavaResponseModel<CollectBean>>

    /**
     * pageNo and pageSize are passed through exactly as given.
     */
    @FormUrlEncoded
    @POST("car-orch/vehicle/mounted/play/v100/recentList")
    suspend fun getRecentList(@Field("token") token: String?, @Field("pageNo") pageNo: Int,
                              @Field("pageSize") pageSize: Int): BaseJavaResponseModel<HistoryBean>

    @FormUrlEncoded
    @POST("car-orch/vehicle/mounted/vip/v100/goods")
    suspend fun getVipGoods(@Field("token") token: String?, @Field("distributorId") distributorId: Int): BaseJavaResponseModel<List<PayListBean>>

    @FormUrlEncoded
    @POST("car-orch/vehicle/mounted/login/v100/logout")
    fun logout(@Field("token") token: String?): Observable<BaseJavaResponseModel<Boolean>>

    /**
     * The map goes through the converter as it is; the nullable Boolean allows the wrapper's
     * result to be absent.
     */
    @POST("car-orch/vehicle/mounted/user/v100/checkCancellation")
    fun checkAccountCancellation(@Body map: Map<String, Any>): Observable<BaseJavaResponseModel<Boolean?>>

    @POST("car-orch/vehicle/mounted/user/v100/cancellation")
    fun requestAccountCancellation(@Body map: Map<String, Any>): Observable<BaseJavaResponseModel<Boolean?>>

    /**
     * Values here must be strings, unlike the account calls, whose maps take any values.
     */
    @POST("car-orch/vehicle/mounted/user/v100/settingInfo")
    fun userSettingInfo(@Body map: Map<String, String>): Observable<BaseJavaResponseModel<List<UserSettingModel>>>

    @POST("car-orch/vehicle/mounted/user/v100/updateSetting")
    fun updateUserSetting(@Body map: Map<String, String>): Observable<BaseJavaResponseModel<Boolean>>
}
