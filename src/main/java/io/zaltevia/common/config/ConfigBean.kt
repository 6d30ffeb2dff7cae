/*
 * A mutable data class of configuration values where every field has a default, so it can be built
 * with no arguments.
 */
package io.zaltevia.common.config

import java.util.ArrayList

/**
 * Both list fields default to null, so readers must null-check them.
 */
data class ConfigBean(
    //开通标题
    var payMarketingOpenTitle: String = "",
    //续费标题
    var payMarketingRenewalTitle: String = "",
    //热词
    var hotWords: ArrayList<String>? = null,
    var riskSwitch: String = "",
    var riskWhiteList: ArrayList<String>? = null,
    //活动标签开关
    var activityFlag:Int =0,
    // 首页VIP弹窗文案
    var openRemark:String?="",
    var payPicUrl:String ?=""
)
