/*
 * Status codes compared as strings; success reuses the code defined in NetConstants.
 */
package io.zaltevia.app.network.client

import io.zaltevia.app.network.NetConstants

/**
 * BaseJavaResponseModel 的状态码（数字字符串）
 */
enum class ZalteViaEnum(val code: String) {
    SUCCESS(NetConstants.CODE_SUCCESS),
    TOKEN_DATE_INVALID("4001")
}
