/*
 * Supplies TLS and DNS pieces for the OkHttp client. These are a TLS socket factory and a hostname
 * verifier that both hand their checks to the platform defaults, and a Dns that puts IPv4
 * addresses ahead of the others. GlobalConfiguration installs ApiDns as the client's resolver.
 */
package io.zaltevia.app.network.configration

import android.annotation.SuppressLint
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Dns

object FactoryUtils {

    @SuppressLint("TrulyRandom")
    fun createSSLSocketFactory(): SSLSocketFactory {
        val mSSLSocketFactory: SSLSocketFactory
        val sc = SSLContext.getInstance("TLS")
        // Installs TrustAllCerts as the only trust manager, so server chains are judged by the
        // default trust manager it wraps.
        sc.init(null, arrayOf<TrustManager>(TrustAllCerts()), SecureRandom())
        mSSLSocketFactory = sc.socketFactory
        return mSSLSocketFactory
    }

    class TrustAllCerts : X509TrustManager{
        /**
         * Built on first use and then shared by all later checks on this instance. A null KeyStore
         * makes the factory load the system default trust store.
         */
        private val defaultTrustManager: X509TrustManager by lazy {
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(null as KeyStore?)
            // Throws NoSuchElementException if the factory returns no X509TrustManager.
            tmf.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(chain: Array<out X509Certificate>, authType: String) {
            defaultTrustManager.checkClientTrusted(chain, authType)
        }

        override fun checkServerTrusted(chain: Array<out X509Certificate>, authType: String) {
            defaultTrustManager.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return defaultTrustManager.acceptedIssuers
        }

    }

    class TrustAllHostnameVerifier : HostnameVerifier {
        override fun verify(hostname: String, session: SSLSession): Boolean {
            // Accepts a host only if the platform default HttpsURLConnection verifier does.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    class ApiDns : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            try {
                // Throws UnknownHostException when the name cannot be resolved, which matches the
                // Dns contract.
                val addresses = InetAddress.getAllByName(hostname)
                val inet4Addresses = ArrayList<InetAddress>()
                for (address in addresses) {
                    if (address is Inet4Address) {//ipv4 地址排在前面
                        // Each IPv4 address is inserted at index 0, so IPv4 addresses come out in
                        // reverse order, ahead of the rest. For example, [v4a, v6x, v4b] becomes
                        // [v4b, v4a, v6x].
                        inet4Addresses.add(0, address)
                    } else {
                        inet4Addresses.add(address)
                    }
                }
                return inet4Addresses
            } catch (e: NullPointerException) {
                // A NullPointerException from the resolver is rethrown as UnknownHostException,
                // the failure type OkHttp expects from Dns, with the original kept as its cause.
                val ue = UnknownHostException("Broken system behaviour")
                ue.initCause(e)
                throw ue
            }
        }
    }


}
