/*
 * Starts WeChat QR-code login through one shared SDK IDiffDevOAuth and judges whether the QR data
 * has expired. isExpires counts an unset expires_in or timestamp as expired. Otherwise, with
 * timestamp 1000 and expires_in 7200, it turns true only once the time in seconds reaches 8800,
 * since the 600-second limit is subtracted from now.
 */
package io.zaltevia.app.login.tripartite.wechat

import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth
import com.tencent.mm.opensdk.diffdev.OAuthListener
import io.zaltevia.app.login.bean.WechatLoginQrBean

object WechatHelper {

    /**
     * 过期时间
     */
    var expires_in:Long = 0
    /**
     * 过期时间标准
     */
    var timestamp:Long = 0
    /**
     * 过期时限
     */
    private var expires_limit = 10 * 60

    private var oauth: IDiffDevOAuth =  DiffDevOAuthFactory.getDiffDevOAuth()

    /**
     * 微信扫码二维码登录
     * @param qrCodeBean 二维码数据
     * @param oAuthListener 扫码监听
     */
    fun auth(qrCodeBean: WechatLoginQrBean, oAuthListener: OAuthListener):Boolean{
        // Clearing, stopping and detaching first leaves the new listener as the only one receiving
        // callbacks.
        oauth.removeAllListeners()
        oauth.stopAuth()
        oauth.detach()
        try {
            oauth.auth("YOUR_WECHAT_APP_ID", qrCodeBean.scope, qrCodeBean.nonceStr, qrCodeBean.timestamp, qrCodeBean.signature, oAuthListener)
        }catch (ex:Exception){
            // A failure to start is reported to Bugly and returned as false rather than thrown.
            CrashReport.postCatchedException(ex)
            return false
        }
        return true
    }

    /**
     * 清除自动回调
     */
    fun clearListener() {
        oauth.removeAllListeners()
    }
    /**
     * 判断是否过期
     * @return 是否过期
     */
    fun isExpires() = (expires_in <=0 || timestamp <=0 || (expires_in+timestamp) <= (System.currentTimeMillis() / 1000 - expires_limit))
}
