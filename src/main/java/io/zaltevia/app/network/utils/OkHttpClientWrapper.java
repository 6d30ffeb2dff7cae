/*
 * Assembles OkHttpClient instances through the fluent OkHttpClientCreator returned by
 * clientCreator. The setters only record options, and create reads them to configure a fresh
 * builder. Every client gets 20-second read and write timeouts, the ApiDns resolver and the
 * collected interceptors in insertion order. Cookies are kept only when useCookie was called, with
 * a new CookieManager per client. ApiDns returns resolved addresses with IPv4 entries ahead of
 * IPv6 ones.
 */
package io.zaltevia.app.network.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkHttpClientWrapper {

  public static OkHttpClientCreator clientCreator() {
    return new OkHttpClientCreator();
  }

  public static class TrustAllCerts implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
      return new X509Certificate[0];
    }
  }

  public static class ApiDns implements Dns {

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
      // Null is rejected with the declared exception before any resolution is attempted.
      if (hostname == null) {
        throw new UnknownHostException("hostname == null");
      }
      try {
        List<InetAddress> addresses = new ArrayList<>();
        for (InetAddress address : InetAddress.getAllByName(hostname)) {
          if (address instanceof Inet4Address) {
            // Inserting at index 0 puts IPv4 first but reverses their order: for A1, A2, V6 the
            // list becomes [A1], then [A2, A1], then [A2, A1, V6]. IPv6 addresses keep the
            // resolver's order.
            addresses.add(0, address);
          } else {  //Inet6Address
            addresses.add(address);
          }
        }
        return addresses;
      } catch (NullPointerException e) {
        UnknownHostException ex = new UnknownHostException("Broken system behaviour");
        ex.initCause(e);
        throw ex;
      }
    }
  }

  public static class OkHttpClientCreator {

    /**
     * 连接超时时间（秒），为0时默认20秒
     */
    private long connectTimeout;

    private boolean needAuthenticator;

    private boolean useCookie;

    /**
     * The list survives create, so a reused creator carries earlier interceptors into later
     * clients, and adding one twice registers it twice.
     */
    private final List<Interceptor> interceptors = new ArrayList<>();

    public OkHttpClientCreator addInterceptor(Interceptor interceptor) {
      interceptors.add(interceptor);
      return this;
    }

    public OkHttpClientCreator connectTimeout(long connectTimeout) {
      this.connectTimeout = connectTimeout;
      return this;
    }

    public OkHttpClientCreator needAuthenticator() {
      needAuthenticator = true;
      return this;
    }

    public OkHttpClientCreator useCookie() {
      useCookie = true;
      return this;
    }

    public OkHttpClientCreator useCache(Context context) {
      return this;
    }

    public OkHttpClient create() {
      OkHttpClient.Builder builder;
      // Starts from a default client's settings, and each create call yields an independent
      // client.
      builder = new OkHttpClient().newBuilder();
      builder.readTimeout(20, TimeUnit.SECONDS);
      if (connectTimeout == 0) {
        builder.connectTimeout(20, TimeUnit.SECONDS);
      } else {
        // Any non-zero value is taken as seconds. For example, 5 gives a 5-second connect timeout
        // while read and write stay at 20.
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
      }
      builder.writeTimeout(20, TimeUnit.SECONDS);
      for (Interceptor interceptor : interceptors) {
        builder.addInterceptor(interceptor);
      }
      builder.dns(new ApiDns());
      if (useCookie) {
        // A new CookieManager per client, so clients from separate create calls never share stored
        // cookies.
        builder.cookieJar(new CookieManager());
      }
      return builder.build();
    }
  }

}
