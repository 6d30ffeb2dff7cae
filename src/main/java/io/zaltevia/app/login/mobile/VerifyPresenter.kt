/*
 * Runs the phone verification screen's network work: code login, binding a number, checking a
 * code, and requesting an SMS code that the server may gate behind a GT3 captcha.
 * onRequestCheckGee stores the number, area code and source, then asks the server whether a
 * captcha is needed. If not, the SMS request goes out at once. If so, customVerity sets up and
 * starts the captcha: its button click fetches parameters through requestGetGeeKey, and its dialog
 * result sends the SMS request with the captcha fields and the stored smsToken. Every outcome
 * reaches the view through VerifyView callbacks.
 */
package io.zaltevia.app.login.mobile

import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import io.zaltevia.app.login.bean.BindMobileReqBean
import io.zaltevia.app.login.bean.GeeApi1Model
import io.zaltevia.app.login.bean.GeeSendMsgModel
import io.zaltevia.app.login.constants.LoginCommonConstants
import io.zaltevia.app.login.entity.LoginInfo
import io.zaltevia.app.login.entity.PhoneNumInfoEntity
import io.zaltevia.app.login.entity.SendVerityCodeReqEntity
import io.zaltevia.app.login.entity.VerityCodeLoginReqEntity
import io.zaltevia.app.login.interfaces.FD_GT3Listener
import io.zaltevia.app.network.client.ApiBaseObserver
import io.zaltevia.app.network.client.ZalteViaBaseObserver
import io.zaltevia.app.network.exception.ResponseThrowable
import io.zaltevia.common.base.BasePresenter
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.datase.bean.User
import io.zaltevia.lib_core.entities.BaseJavaResponseModel
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class VerifyPresenter @Inject constructor() :
    BasePresenter<VerifyView, VerifyModel>() {
    /**
     * dagger.Lazy returns the same instance on every get(), so the api1Json written in
     * requestGetGeeKey lands on the bean that customVerity passed to init.
     */
    @Inject
    lateinit var gt3Config: dagger.Lazy<GT3ConfigBean>

    @Inject
    lateinit var gt3GeetestUtils: GT3GeetestUtils

    @Inject
    lateinit var loginInfo: LoginInfo

    @Inject
    lateinit var phoneNumInfo: PhoneNumInfoEntity

    @Inject
    lateinit var mGson: Gson

    /**
     * Logs in with an SMS code, always tagged with REGISTER_CHANNEL as the source.
     */
    fun loginByCode(phone: String, areaCode: String, verifyCode: String) {
        val verityCodeLoginReqEntity = VerityCodeLoginReqEntity()
        verityCodeLoginReqEntity.mobile = phone
        verityCodeLoginReqEntity.areaCode = areaCode
        verityCodeLoginReqEntity.verificationCode = verifyCode
        verityCodeLoginReqEntity.source = LoginCommonConstants.REGISTER_CHANNEL
        lifeScheduler(model.loginByCode(verityCodeLoginReqEntity)).subscribe(
            object : ZalteViaBaseObserver<User>(mView) {
                override fun onFailed(throwable: ResponseThrowable?) {
                    mView?.onLoginError(throwable)
                }

                override fun onSuccess(response: BaseJavaResponseModel<User>) {
                    // The returned user is changed in place, so the view receives the number and
                    // area code the caller passed in, whatever the server sent back for them.
                    mView?.onLoginSuccess(response.data.apply {
                        mobile = phone
                        this.areaCode = areaCode
                    })
                }
            }
        )
    }

    /**
     * Reports through the same onLoginSuccess and onLoginError callbacks as loginByCode, so the
     * view handles binding like a login.
     */
    fun bindMobile(bindMobileReqBean: BindMobileReqBean) {
        lifeScheduler(model.bindMobile(bindMobileReqBean)).subscribe(
            object : ZalteViaBaseObserver<User>(mView) {
                override fun onFailed(throwable: ResponseThrowable?) {
                    mView?.onLoginError(throwable)
                }

                override fun onSuccess(response: BaseJavaResponseModel<User>) {
                    mView?.onLoginSuccess(response.data.apply {
                        mobile = bindMobileReqBean.mobile
                        areaCode = bindMobileReqBean.areaCode
                    })
                }
            }
        )
    }

    /**
     * Set only when onRequestCheckGee succeeds. The captcha path reads its smsToken and sends
     * nothing while this is still null.
     */
    private var mGeeSendMsgModel: GeeSendMsgModel? = null

    /**
     * Number, area code and SMS type given to the last onRequestCheckGee; the SMS request and the
     * captcha path are sent with these.
     */
    private var mMobile = ""
    private var mAreaCode = ""
    /**
     * Used when customVerity is called before any onRequestCheckGee.
     */
    private var mSource = "appreg"
    /**
     * Asks the server for the captcha's first-step parameters, using id and sences as the "id" and
     * "scenes" keys.
     */
    fun requestGetGeeKey(id: String, sences: String) {
        val value: MutableMap<String, String> = LinkedHashMap()
        value["id"] = id
        value["scenes"] = sences
        lifeScheduler(model.geeApi1(value)).subscribe(
            object : ZalteViaBaseObserver<GeeApi1Model>(mView) {
                override fun onFailed(throwable: ResponseThrowable?) {
                    mView?.onCheckGeeKeyFailed(throwable)
                }

                override fun onSuccess(response: BaseJavaResponseModel<GeeApi1Model>) {
                    try {
                        // Only data is serialized to JSON, without the wrapper. On JSONException
                        // the captcha is not continued and the view is not told.
                        gt3Config.get().api1Json = JSONObject(
                            mGson.toJson(response.data)
                        )
                        // Runs only after api1Json is set, because the captcha continues from
                        // those parameters.
                        gt3GeetestUtils.getGeetest()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    /**
     * The arguments are stored before the request, so both the direct SMS path and the later
     * captcha path send the same number and source.
     */
    fun onRequestCheckGee(
        errorHint: String?,
        deviceId: String,
        mobile: String,
        areaCode: String,
        source: String
    ) {
        mMobile = mobile
        mAreaCode = areaCode
        mSource = source
        val value: MutableMap<String, String> = LinkedHashMap()
        value["deviceId"] = deviceId
        value["mobile"] = mobile
        value["areaCode"] = areaCode
        value["source"] = source
        lifeScheduler(model.getGeeTestSendMsgStatus(value)).subscribe(
            object : ApiBaseObserver<GeeSendMsgModel>(mView, false) {
                override fun onSuccess(geeSendMsgModel: GeeSendMsgModel) {
                    mGeeSendMsgModel = geeSendMsgModel
                    // Example: needGeetest false means onRequestCheckGee's own errorHint is shown
                    // through reFreshTextHint, and the SMS request is sent with empty captcha
                    // fields.
                    if (geeSendMsgModel.needGeetest) {
                        customVerity()
                    } else {
                        mView?.reFreshTextHint(errorHint)
                        val requestModel = SendVerityCodeReqEntity()
                        // The SMS request carries an empty hint, so onSendVerityCodeSuccess and
                        // onSendVerityCodeError get "" rather than the caller's errorHint.
                        requestModel.errorHint = ""
                        requestModel.source = source
                        buildSendVerityCodeMsg(geeSendMsgModel, requestModel)
                    }
                }

                override fun onFailed(throwable: ResponseThrowable?) {
                    mView?.onGetGeeStatusError(errorHint, throwable)
                }
            }
        )
    }

    /**
     * Starts the captcha with a listener that drives the two later steps: fetching parameters on
     * button click and sending the SMS request on dialog result.
     */
    fun customVerity() {
        customVerity(object : FD_GT3Listener {
            override fun onButtonClick() {
                // The id comes from the injected phoneNumInfo, not from the mMobile stored by
                // onRequestCheckGee.
                requestGetGeeKey(phoneNumInfo.fullPhoneNum, mSource)
            }

            override fun onDialogResult(result: String) {
                try {
                    // Parsing comes before the dismiss. Bad JSON, or a missing key read in
                    // buildJiyanSendVerityCodeMsg, leaves the dialog open and reports the
                    // exception to Bugly.
                    val jsonObject = JSONObject(result)
                    gt3GeetestUtils.dismissGeetestDialog()
                    val requestModel = SendVerityCodeReqEntity()
                    requestModel.errorHint = ""
                    // The source given to onRequestCheckGee ("appreg", "logOff", ...).
                    requestModel.source = mSource
                    buildJiyanSendVerityCodeMsg(mGeeSendMsgModel, requestModel, jsonObject)
                } catch (e: JSONException) {
                    CrashReport.postCatchedException(e)
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Sends the code check together with the current user token from FdUserManager.
     */
    fun requestVerificationCodeCheck(
        areaCode: String,
        mobile: String,
        code: String,
        source: String
    ) {
        val model = this.model

        val value: MutableMap<String, String> = LinkedHashMap()
        value["areaCode"] = areaCode
        value["mobile"] = mobile
        value["code"] = code
        value["source"] = source
        value["token"] = FdUserManager.userToken

        lifeScheduler(model.checkVerificationCode(value)).subscribe(
            object : ZalteViaBaseObserver<VerifyCodeCheckModel>(mView) {
                override fun onFailed(throwable: ResponseThrowable?) {
                    mView?.onCheckCVerificationCodeCheckFailed(throwable)
                }

                override fun onSuccess(response: BaseJavaResponseModel<VerifyCodeCheckModel>) {
                    // A null data or null result is reported as false.
                    mView?.onCheckVerificationCodeCheckSuccess(
                        response.data?.result ?: false
                    )
                }
            }
        )
    }

    /**
     * For the path without a captcha, the three captcha fields are sent as empty strings next to
     * the server's smsToken.
     */
    private fun buildSendVerityCodeMsg(
        geeSendMsgModel: GeeSendMsgModel,
        requestModel: SendVerityCodeReqEntity
    ) {
        // The number and area code given to onRequestCheckGee.
        requestModel.areaCode = mAreaCode
        requestModel.mobile = mMobile
        requestModel.token = geeSendMsgModel.smsToken
        requestModel.seccode = ""
        requestModel.validate = ""
        requestModel.challenge = ""
        requestSendVerityCode(requestModel)
    }

    private fun buildJiyanSendVerityCodeMsg(
        geeSendMsgModel: GeeSendMsgModel?,
        requestModel: SendVerityCodeReqEntity,
        jsonObject: JSONObject
    ) {
        // Null when onRequestCheckGee has not yet succeeded; the request is then dropped and the
        // view is not told.
        if (geeSendMsgModel == null) {
            return
        }
        requestModel.areaCode = mAreaCode
        requestModel.mobile = mMobile
        requestModel.token = geeSendMsgModel.smsToken
        // getString throws JSONException when a key is absent. The try in onDialogResult catches
        // it, since this runs inside that try.
        requestModel.seccode = jsonObject.getString("geetest_seccode")
        requestModel.validate = jsonObject.getString("geetest_validate")
        requestModel.challenge = jsonObject.getString("geetest_challenge")
        requestSendVerityCode(requestModel)
    }

    /**
     * If the reply asks for a captcha again, customVerity restarts it. The retry then uses the
     * smsToken stored by onRequestCheckGee, because this reply is not kept.
     */
    fun requestSendVerityCode(requestModel: SendVerityCodeReqEntity) {
        lifeScheduler(
            model.getSendVerityCode(requestModel)
        ).subscribe(
            object : ApiBaseObserver<GeeSendMsgModel>(mView) {
                override fun onSuccess(geeSendMsgModel: GeeSendMsgModel) {
                    if (geeSendMsgModel.needGeetest) {
                        customVerity()
                    } else {
                        mView?.onSendVerityCodeSuccess(
                            requestModel.errorHint,
                            geeSendMsgModel,
                            requestModel.source
                        )
                    }
                }

                override fun onFailed(e: ResponseThrowable?) {
                    mView?.onSendVerityCodeError(
                        requestModel.errorHint,
                        e,
                        requestModel.source
                    )
                }
            }
        )
    }

    /**
     * Resets the shared config bean on each call, so a new listener replaces the one from any
     * earlier run.
     */
    private fun customVerity(fdListener: FD_GT3Listener?) {
        val gt3ConfigBean = gt3Config.get()
        // 设置验证模式
        gt3ConfigBean.pattern = 1
        // 设置点击灰色区域是否消失
        gt3ConfigBean.canceledOnTouchOutside = false
        // 设置语言
        gt3ConfigBean.lang = null
        // 设置webview加载超时
        gt3ConfigBean.timeout = 10000
        gt3ConfigBean.webviewTimeout = 10000
        // 设置回调监听
        gt3ConfigBean.listener = null

        // Only onButtonClick and onDialogResult are passed on to fdListener. Every other SDK
        // callback does nothing here.
        gt3ConfigBean.listener = object : GT3Listener {
            override fun onReceiveCaptchaCode(code: Int) {
            }

            override fun onStatistics(result: String) {}
            override fun onClosed(num: Int) {}
            override fun onSuccess(result: String) {
            }

            override fun onFailed(errorBean: GT3ErrorBean) {
            }

            override fun onButtonClick() {
                if (gt3GeetestUtils != null && fdListener != null) {
                    fdListener.onButtonClick()
                }
            }

            override fun onDialogResult(result: String) {
                if (gt3GeetestUtils != null && fdListener != null) {
                    fdListener.onDialogResult(result)
                }
            }

            override fun onDialogReady(duration: String) {
            }
        }

        // init must follow the config changes above and come before startCustomFlow.
        gt3GeetestUtils.init(gt3ConfigBean)

        try {
            gt3GeetestUtils.startCustomFlow()
        } catch (e: Exception) {
        }
    }
}
