/*
 * Retrofit interface for the login backend: each method posts to a relative path and returns an
 * RxJava Observable that emits the parsed response. It covers the GeeTest check before an SMS code
 * is sent, sending that code, phone-code login, checking a code, binding a phone number and the
 * WeChat QR login steps.
 */
package io.zaltevia.app.login.http

import io.zaltevia.app.login.bean.BindMobileReqBean
import io.zaltevia.app.login.bean.GeeApi1Model
import io.zaltevia.app.login.bean.GeeSendMsgModel
import io.zaltevia.app.login.bean.WechatLoginQrBean
import io.zaltevia.app.login.bean.WechatUser
import io.zaltevia.app.login.entity.SendVerityCodeReqEntity
import io.zaltevia.app.login.entity.VerityCodeLoginReqEntity
import io.zaltevia.app.login.mobile.VerifyCodeCheckModel
import io.zaltevia.datase.bean.User
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApi{

    @POST("user-orchestration/verifyCode/api/v101/checkGeetest")
    fun getGeeTestSendMsgStatus(@Body body: Map<String, String>): Observable<GeeSendMsgModel>

    @POST("user-orchestration/validation/jy/v100/api1")
    fun geeApi1(@Body body: Map<String, String>): Observable<BaseJavaResponseModel<GeeApi1Model>>

    @POST("user-orchestration/verifyCode/api/v101/sms")
    fun getSendVerityCode(@Body sendVerityCodeReqEntity: SendVerityCodeReqEntity): Observable<GeeSendMsgModel>

    @POST("car-orch/vehicle/mounted/login/v100/loginByMobile")
    fun loginByCode(@Body verityCodeLoginReqEntity: VerityCodeLoginReqEntity): Observable<BaseJavaResponseModel<User>>

    @POST("user-orchestration/userWeb/appUser/v100/verifyCodeCommon")
    fun checkVerificationCode(@Body body: Map<String, String>):Observable<BaseJavaResponseModel<VerifyCodeCheckModel>>

    @POST("car-orch/vehicle/mounted/weChat/v100/weChatBindMobile")
    fun bindMobile(@Body bindMobileReqBean: BindMobileReqBean): Observable<BaseJavaResponseModel<User>>

    /**
     * 微信登录
     */
    @POST("car-orch/vehicle/mounted/weChat/v100/getScanCodeInfo")
    fun getQrCodeMsg(): Observable<BaseJavaResponseModel<WechatLoginQrBean>>

    /**
     * Form-encoded, so the code is sent as a "code" form field rather than a JSON body; Retrofit
     * leaves the field out when the code is null.
     */
    @FormUrlEncoded
    @POST("car-orch/vehicle/mounted/login/v100/loginByWeChat")
    fun loginByWeChat(@Field("code") code: String?
    ): Observable<BaseJavaResponseModel<WechatUser>>

}
