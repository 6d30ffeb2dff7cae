/*
 * Builds the app-wide OkHttpClient and Retrofit from singleton builders, values supplied by
 * GlobalConfigModule, and optional configuration hooks. provideClient adds interceptors to the
 * builder and then lets an OkHttpConfiguration adjust it. provideRetrofit attaches that client and
 * the base URL before the Retrofit hook runs. The module also exposes a shared extras cache and
 * the SharePreferencesUtil instance to injection.
 */
package io.zaltevia.app.network.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.zaltevia.app.network.http.GlobalHttpHandler
import io.zaltevia.app.network.http.log.RequestInterceptor
import io.zaltevia.app.network.integration.cache.CacheFactory
import io.zaltevia.app.network.integration.cache.CacheType
import io.zaltevia.app.network.integration.cache.FCache
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * 提供 OkHttp 与 Retrofit
 */
@Module
@InstallIn(SingletonComponent::class)
class ClientModule {

    @Singleton
    @Provides
    fun provideRetrofitBuilder(): Retrofit.Builder {
        return Retrofit.Builder()
    }

    /**
     * Because this is a singleton, provideClient changes the same builder instance that any other
     * injector of OkHttpClient.Builder receives.
     */
    @Singleton
    @Provides
    fun provideClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }

    /**
     * 全局请求头由 [GlobalHttpHandler] 在请求发出前加入，再依次经过日志拦截器与各模块添加的拦截器，
     * 最后由 [OkHttpConfiguration] 做额外配置
     */
    @Singleton
    @Provides
    fun provideClient(
        context: Context,
        configuration: OkHttpConfiguration?,
        builder: OkHttpClient.Builder,
        intercept: RequestInterceptor,
        cache: Cache?,
        interceptors: List<Interceptor>,
        handler: GlobalHttpHandler
    ): OkHttpClient {
        // Interceptors run in the order added: the global handler rewrites the request first,
        // RequestInterceptor then sees the rewritten request, and the injected list follows.
        builder.addInterceptor { chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())) }
            .addInterceptor(intercept)
        if (cache != null) {
            builder.cache(cache)
        }
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        // This runs last, so the hook can override anything set above; a null configuration skips
        // it.
        configuration?.configOkHttp(context, builder)
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(
        context: Context,
        configuration: RetrofitConfiguration?,
        builder: Retrofit.Builder,
        client: OkHttpClient,
        httpUrl: HttpUrl
    ): Retrofit {
        builder.baseUrl(httpUrl).client(client)
        // The hook is called after baseUrl and client are set, so it may replace either or add
        // converters.
        configuration?.configRetrofit(context, builder)
        return builder.build()
    }

    /**
     * 提供给 Presenter 的公共缓存
     */
    @Suppress("UNCHECKED_CAST")
    @Singleton
    @Provides
    fun provideExtras(cacheFactory: CacheFactory): FCache<String, Any> {
        // This cast is unchecked; with GlobalConfigModule's factory the object is an
        // LruFCache<Any, Any> sized by CacheType.EXTRAS.maxSize.
        return cacheFactory.build(CacheType.EXTRAS) as FCache<String, Any>
    }

    @Singleton
    @Provides
    fun provideSharePreferencesUtil(): SharePreferencesUtil {
        return SharePreferencesUtil.getInstance()
    }

    /**
     * 额外配置 Retrofit
     */
    interface RetrofitConfiguration {
        fun configRetrofit(context: Context, builder: Retrofit.Builder)
    }

    /**
     * 额外配置 OkHttp
     */
    interface OkHttpConfiguration {
        fun configOkHttp(context: Context, builder: OkHttpClient.Builder)
    }
}
