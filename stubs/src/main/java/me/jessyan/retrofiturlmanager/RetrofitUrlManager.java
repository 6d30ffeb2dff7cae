// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): sends each request to the host put for its Domain-Name header.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import android.util.Log;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class RetrofitUrlManager {

    private static final String TAG = "RetrofitUrlManager";
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };
    private volatile boolean debug;

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    private RetrofitUrlManager() {
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("Not a valid url: " + domainUrl);
        }
        mDomainNameHub.put(domainName, url);
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        // A request without the header goes out unchanged here, while the library instead falls
        // back to a global domain when one has been put.
        if (domainName == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = mDomainNameHub.get(domainName);
        if (domain != null) {
            // Only the scheme, host and port of the put URL are copied, so any path it carries is
            // dropped, unlike the library, which merges it.
            HttpUrl url = request.url().newBuilder()
                    .scheme(domain.scheme())
                    .host(domain.host())
                    .port(domain.port())
                    .build();
            if (debug) {
                Log.d(TAG, "Domain-Name " + domainName + ": " + request.url() + " -> " + url);
            }
            builder.url(url);
        }
        return builder.build();
    }
}
