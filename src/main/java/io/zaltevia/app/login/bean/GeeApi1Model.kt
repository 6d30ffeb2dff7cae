/*
 * Holder that Gson fills from JSON, with the new_captcha key mapped to newCaptcha. Fields missing
 * from the JSON keep their defaults of 0, null and false.
 */
package io.zaltevia.app.login.bean

import com.google.gson.annotations.SerializedName

/**
 * Captcha registration data (validation api1) that the GT3 dialog is started with.
 */
class GeeApi1Model {
    var success: Int = 0
    var challenge: String? = null
    var gt: String? = null

    @SerializedName("new_captcha")
    var newCaptcha: Boolean = false
}
