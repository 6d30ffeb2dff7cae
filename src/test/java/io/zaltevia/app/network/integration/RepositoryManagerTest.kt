/*
 * Checks the network setup the config modules build. The manifest must list every module, and
 * Retrofit services from the repository manager must reach the configured base URL, switch host by
 * domain name, and add the expected headers. A local HttpServer records each request's path and
 * headers, so a request made with the risk switch off can be compared against one made with it on.
 */
package io.zaltevia.app.network.integration

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import dagger.hilt.EntryPoints
import io.zaltevia.car.AppHost
import io.zaltevia.common.api.CommonApi
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.entry.BaseModelEntry
import io.zaltevia.keydata.api.UploadKeyDataApi
import io.zaltevia.lib_core.utils.DeviceUtil
import io.zaltevia.lib_core.utils.SharePreferencesUtil
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class RepositoryManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    /**
     * Fetched on each call from the application's Hilt component.
     */
    private fun repository() = EntryPoints.get(app, BaseModelEntry::class.java).provideIRepositoryManager()

    @Test
    fun manifestNamesEveryConfigModule() {
        // Compared as a set, so manifest order does not matter, but every added or removed module
        // must be listed here.
        assertEquals(setOf(
            "io.zaltevia.app.network.configration.GlobalConfiguration",
            "io.zaltevia.app.privacy.PrivacyConfigurationImpl",
            "io.zaltevia.keydata.app.ConfigurationImpl",
            "io.zaltevia.riskcontrol.app.ConfigurationImpl",
            "io.zaltevia.webview.app.ConfigurationImpl",
            "io.zaltevia.car.appconfig.ConfigurationImpl",
            "io.zaltevia.common.lifecycle.CommonConfigurationImpl",
        ), ManifestParser(app).parse().map { it.javaClass.name }.toSet())
    }

    @Test
    fun appRetrofitSendsTheConfiguredHeadersAndSwitchesHostByDomainName() {
        // W1: the base URL, converter and call adapter the ConfigModules set reach the Retrofit of the component
        val config = repository().obtainRetrofitService(CommonApi::class.java).getConfigs().blockingFirst()
        assertEquals("0000", config.status)
        assertEquals("off", config.data.riskSwitch)

        // consent, as the launcher asks it: the device id reaches the headers, risk control stores its local id
        AppHost.agree()
        AppHost.idle()

        // Guarded by a lock because the server handles exchanges on its own threads while the test
        // reads the list.
        val seen = mutableListOf<Pair<String, Headers>>()
        // Port 0 lets the system pick a free loopback port, and backlog 0 takes the system
        // default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                synchronized(seen) { seen += ex.requestURI.path to ex.requestHeaders }
                val body = """{"status":"0000","data":{"switchOn":true,"intervalSeconds":7,"offlineIntervalSeconds":9}}""".toByteArray()
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            // Points the HOST_KEY_DATA domain at the local server, so UploadKeyDataApi requests go
            // there.
            RetrofitUrlManager.getInstance().putDomain("HOST_KEY_DATA", "http://127.0.0.1:${server.address.port}/")
            val api = repository().obtainRetrofitService(UploadKeyDataApi::class.java)
            // 7 is the intervalSeconds the local server answers, so this proves the response came
            // from it.
            assertEquals(7, api.getUploadConfig(mapOf("appId" to "2001")).blockingFirst().data.intervalSeconds)

            // The second request is made with the risk switch on, to compare with the first.
            ApolloConfigManager.updateConfig(ApolloConfigManager.getConfig().copy(riskSwitch = "on"))
            api.getUploadConfig(mapOf("appId" to "2001")).blockingFirst()

            val (path, off) = seen[0]
            assertEquals("/data-asset/data/config", path)
            // The Domain-Name header that picks the host is removed before the request leaves.
            assertNull(off.getFirst("Domain-Name"))
            assertEquals("KKWeight_Android", off.getFirst("User-Agent"))
            assertEquals("5", off.getFirst("X-ZALTEVIA-APP-PLT"))
            assertEquals(DeviceUtil.getDeviceId(app), off.getFirst("X-ZALTEVIA-APP-DEVID"))
            assertFalse(off.containsKey("X-ZALTEVIA-APP-LID"))        // risk switch off: no risk headers

            val on = seen[1].second
            val localId = SharePreferencesUtil.getInstance().getString("APP_CONFIG", "sp_risk_l_id", "")
            // The stored local id must exist and be 40 characters long before the header is
            // checked against it.
            assertTrue(localId.length == 40)
            assertEquals(localId, on.getFirst("X-ZALTEVIA-APP-LID"))
            assertTrue(on.containsKey("X-ZALTEVIA-APP-ONEID"))
        } finally {
            server.stop(0)
            // Puts the switch back off so later tests start from the served value.
            ApolloConfigManager.updateConfig(ApolloConfigManager.getConfig().copy(riskSwitch = "off"))
        }
    }
}
