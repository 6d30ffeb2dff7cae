/*
 * Repository over LoginApi for the phone verification and binding flows. Each method passes its
 * argument straight to the matching endpoint and returns the Observable unchanged, so
 * subscription, threading and error handling are left to the caller.
 */
package io.zaltevia.app.login.mobile

import io.zaltevia.app.login.bean.BindMobileReqBean
import io.zaltevia.app.login.bean.GeeApi1Model
import io.zaltevia.app.login.bean.GeeSendMsgModel
import io.zaltevia.app.login.entity.SendVerityCodeReqEntity
import io.zaltevia.app.login.entity.VerityCodeLoginReqEntity
import io.zaltevia.app.login.http.LoginApi
import io.zaltevia.common.base.BaseModel
import io.zaltevia.datase.bean.User
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import io.reactivex.Observable
import javax.inject.Inject

class VerifyModel @Inject constructor() : BaseModel() {

    /**
     * Set by field injection after construction from the LoginApi binding; calling any method
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var     api:LoginApi

    fun getGeeTestSendMsgStatus(body: Map<String, String>) : Observable<GeeSendMsgModel>{
        return this.api.getGeeTestSendMsgStatus(body);
    }

    fun geeApi1(body: Map<String, String>) : Observable<BaseJavaResponseModel<GeeApi1Model>>{
        return this.api.geeApi1(body);
    }

    fun getSendVerityCode(entity: SendVerityCodeReqEntity):Observable<GeeSendMsgModel>{
        return this.api.getSendVerityCode(entity);
    }

    fun loginByCode(verityCodeLoginReqEntity: VerityCodeLoginReqEntity):Observable<BaseJavaResponseModel<User>>{
        return this.api.loginByCode(verityCodeLoginReqEntity);
    }

    /**
     * Unlike loginByCode, this only checks the code and yields a VerifyCodeCheckModel rather than
     * a User.
     */
    fun checkVerificationCode(body: Map<String, String>): Observable<BaseJavaResponseModel<VerifyCodeCheckModel>> {
        return this.api.checkVerificationCode(body)
    }

    fun bindMobile(bindMobileReqBean: BindMobileReqBean): Observable<BaseJavaResponseModel<User>> {
        return this.api.bindMobile(bindMobileReqBean)
    }
}
