/*
 * Feeds the app-wide network setup into the ConfigModule hooks. applyOptions fills the
 * GlobalConfigModule builder with the base URL, header handler, response cache, OkHttp and
 * Retrofit tweaks and two extra interceptors. injectAppLifecycle adds an application onCreate step
 * that starts FLog, the dynamic host mapping, RxCache and FEvent. The OkHttp and Retrofit settings
 * are handed over as callbacks, so they run whenever ClientModule invokes them, not when
 * applyOptions runs.
 */
package io.zaltevia.app.network.configration

import android.app.Application
import android.content.Context
import com.zchu.rxcache.RxCache
import com.zchu.rxcache.diskconverter.GsonDiskConverter
import io.zaltevia.app.network.NetConstants
import io.zaltevia.app.network.app.AppLifeCycles
import io.zaltevia.app.network.app.cacheDir
import io.zaltevia.app.network.di.module.ClientModule
import io.zaltevia.app.network.di.module.GlobalConfigModule
import io.zaltevia.app.network.entity.HeaderInfo
import io.zaltevia.app.network.http.log.RequestInterceptor
import io.zaltevia.app.network.integration.ConfigModule
import io.zaltevia.app.network.interceptors.DynamicTimeoutInterceptor
import io.zaltevia.app.network.interceptors.RequestCacheInterceptor
import io.zaltevia.app.network.interceptors.ResponseCacheInterceptor
import io.zaltevia.app.network.utils.AuthenticatorManager
import io.zaltevia.app.network.utils.CookieManager
import io.zaltevia.event.FEvent
import io.zaltevia.event.logger.LoggerManager
import io.zaltevia.lib_core.log.FLog
import io.zaltevia.lib_core.utils.AppInfoUtils
import java.io.File
import java.util.Collections
import java.util.concurrent.TimeUnit
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class GlobalConfiguration : ConfigModule{

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes for the "responses" disk cache. The L suffix makes the
     * product a Long.
     */
    private val cacheSize = 10 * 1024 * 1024L
    /**
     * In seconds, used alike for the connect, read and write timeouts.
     */
    private val timeOut = 30L
    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
        // When the channel check is true, the public Java host is used. Otherwise it is
        // API_BASE_URL, the same URL that onCreate registers under DOT_NET_HOST.
        builder.baseUrl(if (AppInfoUtils.isDaZhongElectricChannel(context)){
                    NetConstants.API_PUBLIC_JAVA_HOST
                }else{
                    NetConstants.API_BASE_URL
                })
                .globalHttpHandler(GlobalHttpHandlerImpl(HeaderInfo(context)))//设置okhttp拦截器
                .cache(Cache(File(context.cacheDir, "responses"), cacheSize))
        builder.okHttpConfiguration(object : ClientModule.OkHttpConfiguration{
            override fun configOkHttp(context: Context, builder: OkHttpClient.Builder) {
                // Each call creates a new Dispatcher. OkHttp's default is 5 requests per host, so
                // 20 allows more parallel calls to one host, while the overall limit stays at its
                // default.
                val dispatcher = Dispatcher()
                dispatcher.maxRequestsPerHost = 20
                // The protocol list holds only HTTP/1.1, so HTTP/2 is never negotiated. OkHttp
                // requires HTTP_1_1 to be in this list.
                builder.retryOnConnectionFailure(true)
                        .connectTimeout(timeOut, TimeUnit.SECONDS)
                        .readTimeout(timeOut, TimeUnit.SECONDS)
                        .writeTimeout(timeOut, TimeUnit.SECONDS)
                        .dispatcher(dispatcher)
                        .addNetworkInterceptor(ResponseCacheInterceptor())
                        .cookieJar(CookieManager())
                        .authenticator(AuthenticatorManager())
                        .dns(FactoryUtils.ApiDns())
                        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                // Lets RetrofitUrlManager add its interceptor, so requests that carry a
                // Domain-Name header such as MAIN_DOT_NET_HOST are sent to the URL registered with
                // putDomain.
                RetrofitUrlManager.getInstance().with(builder)
            }

        })
        builder.retrofitConfiguration(object : ClientModule.RetrofitConfiguration{
            override fun configRetrofit(context: Context, builder: Retrofit.Builder) {
                // Gson converts the bodies, and the RxJava2 adapter lets service methods return Rx
                // types.
                builder.addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }
        })
        // These two interceptors are registered through GlobalConfigModule, apart from the OkHttp
        // builder callback above.
        builder.addInterceptor(RequestCacheInterceptor(context)).addInterceptor(DynamicTimeoutInterceptor())
    }

    override fun injectAppLifecycle(context: Context, lifeCycles: MutableList<AppLifeCycles>) {
        lifeCycles.add(object : AppLifeCycles {
            override fun onCreate(application: Application) {
                // FLog is set up first in this callback, so the FLogger handed to FEvent below
                // writes through an FLog that is already initialized. Log files go under
                // cacheDir/log/.
                FLog.init(application).setLogSwitch(true) // 设置 log 总开关，包括输出到控制台和文件
                        .setConsoleSwitch(true) // 设置是否输出到控制台开关
                        .setGlobalTag("flog") // 设置 log 全局标签
                        .setLogHeadSwitch(true)   // 设置 log 头信息开关
                        .setLog2FileSwitch(true) // 打印 log 时是否存到文件的开关
                        .setDir(cacheDir + "/log/") // 日志文件写入的目录
                        .setFilePrefix("") // 设置文件前缀
                        .setBorderSwitch(true) // 输出日志是否带边框开关
                        .setConsoleFilter(2) // log 的控制台过滤器，和 logcat 过滤器同理
                        .setFileFilter(5) // log 文件过滤器，和 logcat 过滤器同理
                        .addFileChannels(
                            "dushutest"
                        )
                        .setStackDeep(1) // log 栈深度
                RetrofitUrlManager.getInstance().setDebug(false)
                // Binds the name DOT_NET_HOST to API_BASE_URL. Requests tagged with
                // MAIN_DOT_NET_HOST resolve to this URL.
                RetrofitUrlManager.getInstance().putDomain(DOT_NET_HOST, NetConstants.API_BASE_URL)
                // The default RxCache holds up to 20 MiB (20,971,520 bytes) on disk under
                // netWork-cache and 2 MiB (2,097,152 bytes) in memory, and stores entries as Gson.
                RxCache.initializeDefault(
                    RxCache.Builder()
                    .appVersion(1)
                    .diskConverter(GsonDiskConverter())
                    .diskDir(File("$cacheDir/netWork-cache/"))
                    .diskMax(20 * 1024 * 1024)
                    .memoryMax(2 * 1024 * 1024)
                    .setDebug(false)
                    .build())

                    // Wraps FLogger in LoggerManager, so FEvent's log output goes through the
                    // level mapping into FLog.
                    FEvent.config().setContext(application)
                    .autoClear(true)
                    .setLogger(LoggerManager(FLogger()))
            }
        })
    }

    companion object {
        private const val DOT_NET_HOST : String = "DOT_NET_HOST"
        /**
         * Expands to "Domain-Name: DOT_NET_HOST", a ready-made header line for service methods
         * that must hit the host bound in onCreate.
         */
        const val MAIN_DOT_NET_HOST = "Domain-Name: $DOT_NET_HOST"
    }
}
