/*
 * Reports whether the active network is connected, and maps it to NO_NETWORK, WIFI or MOBILE. Both
 * public methods share activeInfo, which yields null for a null context or a missing connectivity
 * service.
 */
package io.zaltevia.lib_core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import io.zaltevia.lib_core.netstatus.network.NetworkConnectChangeReceiver;

public final class NetWorkUtils {

    private NetWorkUtils() {
    }

    public static boolean isNetConnect(Context context) {
        NetworkInfo info = activeInfo(context);
        // Only a network that is connected counts, not one merely present or still connecting.
        return info != null && info.isConnected();
    }

    /** One of NetworkConnectChangeReceiver.NetworkType. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        if (info == null || !info.isConnected()) {
            return NetworkConnectChangeReceiver.NetworkType.NO_NETWORK;
        }
        // Any connected type other than Wi-Fi, such as ethernet, is reported as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI
                ? NetworkConnectChangeReceiver.NetworkType.WIFI
                : NetworkConnectChangeReceiver.NetworkType.MOBILE;
    }

    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
