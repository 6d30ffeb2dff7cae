/*
 * Keeps cookies in memory for OkHttp, grouped by host. The cookies of each response replace the
 * list stored for that host, and each request gets that list, or a new empty list if none is
 * stored.
 */
package io.zaltevia.app.network.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieManager implements CookieJar {

  /**
   * Keyed by the URL's host only, so the port and path of a request play no part in which cookies
   * it receives.
   */
  private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

  public void clearCookie() {
    cookieStore.clear();
  }

  @Override
  public List<Cookie> loadForRequest(HttpUrl url) {
    List<Cookie> cookies = cookieStore.get(url.host());
    return cookies != null ? cookies : new ArrayList<>();
  }

  @Override
  public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    // put replaces rather than merges, so cookies from an earlier response that are not repeated
    // in this one are dropped.
    cookieStore.put(url.host(), cookies);
  }

}
