/*
 * Four nullable strings that hold the signing data of one QR login request; all stay null until
 * filled.
 */
package io.zaltevia.app.login.bean

/**
 * Signing data for a WeChat QR login (getScanCodeInfo); WechatHelper hands it to DiffDevOAuth.auth.
 */
class WechatLoginQrBean {
    var scope: String? = null
    var nonceStr: String? = null
    var timestamp: String? = null
    var signature: String? = null
}
