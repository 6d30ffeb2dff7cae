package io.zaltevia.app.network.integration

/**
 * 描述：仓库管理接口
 */
interface IRepositoryManager {
    /**
     * 根据传入的 Class 获取对应的 Retrofit service
     */
    fun <T> obtainRetrofitService(service: Class<T>): T
}
