/*
 * Holds the network settings that ClientModule reads: base URL, request handler, interceptors, log
 * level, cache and the two configuration hooks. Configuration code fills a Builder and calls
 * build(), which returns a module bound to that Builder and records it in the shared applied
 * field. A module made with the no-argument constructor resolves settings on each provide call:
 * first its own Builder, then the last one built, then an empty default. build() must therefore
 * run before the first singleton here is requested.
 */
package io.zaltevia.app.network.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.zaltevia.app.network.http.GlobalHttpHandler
import io.zaltevia.app.network.http.log.FormatPrinter
import io.zaltevia.app.network.http.log.RequestInterceptor
import io.zaltevia.app.network.integration.cache.CacheFactory
import io.zaltevia.app.network.integration.cache.LruFCache
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 全局网络配置，由各个 ConfigModule 通过 [Builder] 写入（AppDelegate.onCreate）
 */
@Module
@InstallIn(SingletonComponent::class)
class GlobalConfigModule private constructor(private val builder: Builder?) {

    /**
     * Dagger 组件未传入模块时使用的默认模块：读取 AppDelegate 最后 build 出的配置
     */
    constructor() : this(null)

    /**
     * This is re-evaluated on every access, but once a provider's singleton exists, later build()
     * calls no longer change it.
     */
    private val options: Builder
        get() = builder ?: applied ?: Builder()

    @Singleton
    @Provides
    fun provideBaseUrl(): HttpUrl {
        // With an empty Builder this throws IllegalArgumentException, which is what happens if the
        // base URL is requested before any build().
        return requireNotNull(options.apiUrl) { "BaseUrl can not be null" }
    }

    @Singleton
    @Provides
    fun provideGlobalHttpHandler(): GlobalHttpHandler {
        // The fallback passes requests and responses through unchanged, so the first interceptor
        // in ClientModule always has a handler to call.
        return options.handler ?: object : GlobalHttpHandler {
            override fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request = request
            override fun onHttpResultResponse(httpResult: String?, chain: Interceptor.Chain, response: Response): Response = response
        }
    }

    @Singleton
    @Provides
    fun provideInterceptors(): List<Interceptor> {
        // Returns the Builder's own list, not a copy.
        return options.interceptors
    }

    @Singleton
    @Provides
    fun providePrintHttpLogLevel(): RequestInterceptor.Level {
        return options.printHttpLogLevel ?: RequestInterceptor.Level.NONE
    }

    @Singleton
    @Provides
    fun provideFormatPrinter(): FormatPrinter {
        return FormatPrinter()
    }

    @Singleton
    @Provides
    fun provideCacheFactory(context: Context): CacheFactory {
        // The context is not used; every build call creates a new LruFCache whose capacity comes
        // from the requested CacheType.
        return CacheFactory { type -> LruFCache<Any, Any>(type.maxSize) }
    }

    @Singleton
    @Provides
    fun provideRetrofitConfiguration(): ClientModule.RetrofitConfiguration? {
        return options.retrofitConfiguration
    }

    @Singleton
    @Provides
    fun provideOkHttpConfiguration(): ClientModule.OkHttpConfiguration? {
        return options.okHttpConfiguration
    }

    @Singleton
    @Provides
    fun provideCache(): Cache? {
        return options.cache
    }

    class Builder internal constructor() {
        internal var apiUrl: HttpUrl? = null
        internal var handler: GlobalHttpHandler? = null
        internal val interceptors: MutableList<Interceptor> = ArrayList()
        internal var printHttpLogLevel: RequestInterceptor.Level? = null
        internal var cache: Cache? = null
        internal var retrofitConfiguration: ClientModule.RetrofitConfiguration? = null
        internal var okHttpConfiguration: ClientModule.OkHttpConfiguration? = null

        fun baseUrl(baseUrl: String): Builder {
            // HttpUrl.get throws IllegalArgumentException for a malformed URL, so a bad value
            // fails here rather than at the first request.
            apiUrl = HttpUrl.get(baseUrl)
            return this
        }

        fun globalHttpHandler(handler: GlobalHttpHandler): Builder {
            this.handler = handler
            return this
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun printHttpLogLevel(level: RequestInterceptor.Level): Builder {
            printHttpLogLevel = level
            return this
        }

        fun cache(cache: Cache): Builder {
            this.cache = cache
            return this
        }

        fun retrofitConfiguration(configuration: ClientModule.RetrofitConfiguration): Builder {
            retrofitConfiguration = configuration
            return this
        }

        fun okHttpConfiguration(configuration: ClientModule.OkHttpConfiguration): Builder {
            okHttpConfiguration = configuration
            return this
        }

        fun build(): GlobalConfigModule {
            // The last build() wins: building builder A and then builder B leaves B as the one
            // default modules read, and the volatile field makes it visible across threads.
            applied = this
            return GlobalConfigModule(this)
        }
    }

    companion object {
        /**
         * W1: Hilt 先于 AppDelegate.onCreate 构建组件（new GlobalConfigModule()），
         * 所以默认模块在 provide 时才读取这里保存的配置
         */
        @Volatile
        private var applied: Builder? = null

        /**
         * JvmStatic so Java configuration code can call GlobalConfigModule.builder() directly.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
