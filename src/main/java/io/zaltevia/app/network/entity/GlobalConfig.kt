/*
 * Holds a mutable list of OkHttp interceptors shared as global configuration.
 */
package io.zaltevia.app.network.entity

import okhttp3.Interceptor

/**
 * @description 全局配置参数
 */
class GlobalConfig {


    val interceptors: MutableList<Interceptor> = mutableListOf()

}
