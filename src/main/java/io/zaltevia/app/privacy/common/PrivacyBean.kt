package io.zaltevia.app.privacy.common

// 每次调用存储 隐私功能bean
data class PrivacyBean(
    var funName: String, //函数名
    var methodDocumentDesc: String = "", //函数说明
    var args: String? = "",
    var time: Long? = 0, //调用时间
    var bCached: Boolean = false,
    var isAgreedPrivacy: Boolean = false //调用时是否同意隐私协议
)
