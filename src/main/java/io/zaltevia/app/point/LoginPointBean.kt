package io.zaltevia.app.point

/**
 * 感知日志参数实体类
 */
data class LoginPointBean(
    var click_type: String = "", // 按钮名称
    var type: String = "",
    var var_id: String = "",
    var var_name: String = "",
    var name: String = "",
    var one_class: String = "",
    var pre_pt: String = "",
    var pre_id: String = ""
)
