/*
 * Pairs each integer status with the message shown to the user.
 */
package io.zaltevia.app.network.client

/**
 * BaseResponseModel 的状态码（Int）
 */
enum class ApiEnum(val code: Int, val message: String) {
    SUCCESS(0, "成功"),
    TOKEN_EXPIRED(401, "登录状态已失效，请重新登录")
}
