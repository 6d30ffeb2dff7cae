/*
 * Holds the gateway and notice base URLs, the success response code, and header keys that pick a
 * host per request. The URLs are var, so they can be changed at runtime.
 */
package io.zaltevia.app.network

class NetConstants {

    companion object {
        var SERVER_NOTICE:String = "http://notice.example/"
        //java微服务
        var API_JAVA_HOST:String = "https://gateway-api.example/"
        var API_PUBLIC_JAVA_HOST:String = "https://gateway-api.example:443/"

        // 微信服务
        var API_WECHAT_HOST = " https://api.weixin.qq.com/cgi-bin/"

        // java的项目名词
        var API_PROJECT_NAME: String = "car-orch/"

        /**
         * 网络请求根Api地址-Java微服务
         */
        var API_BASE_URL: String = "https://gateway-api.example/"


        /**
         * 响应码-成功Code
         */
        const val CODE_SUCCESS = "0000"

        //     动态域名 Header KEY
        const val NOTICE_HOST = "NOTICE_HOST"
        const val WECHAT_HOST = "WECHAT_HOST"
        /**
         * Being a compile-time constant, it can appear in a headers annotation; the header value
         * is the key name NOTICE_HOST.
         */
        const val MAIN_NOTICE_HOST = "Domain-Name: $NOTICE_HOST"
        const val MAIN_WECHAT_HOST = "Domain-Name: $WECHAT_HOST"


    }

}
