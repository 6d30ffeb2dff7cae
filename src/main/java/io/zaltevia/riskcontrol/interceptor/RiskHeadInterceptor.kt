/*
 * Adds risk-control identity headers to outgoing OkHttp requests, reading the stored one-id and
 * l-id values from shared preferences.
 */
package io.zaltevia.riskcontrol.interceptor

import io.zaltevia.lib_core.utils.SharePreferencesUtil
import io.zaltevia.riskcontrol.RiskControlManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 风控请求头拦截器
 */
class RiskHeadInterceptor  : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // Both headers are added only when canInit() is true; otherwise the request is forwarded
        // unchanged.
        if (RiskControlManager.canInit()) {
            val oneId = SharePreferencesUtil.getInstance().getString("APP_CONFIG", "sp_risk_one_id", "")
            builder.addHeader("X-ZALTEVIA-APP-ONEID", oneId)
            // Read from the same APP_CONFIG store as the one-id, so the two headers are always
            // added as a pair.
            val csessionId= SharePreferencesUtil.getInstance().getString("APP_CONFIG", "sp_risk_l_id", "")
            builder.addHeader("X-ZALTEVIA-APP-LID", csessionId)
        }
        return chain.proceed(builder.build())
    }
}
