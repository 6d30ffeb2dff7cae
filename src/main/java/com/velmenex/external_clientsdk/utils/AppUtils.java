/*
 * Static helpers for the client. They build an app id from the package name and a client name, and
 * they turn an implicit service intent into an explicit one when exactly one installed service
 * matches it.
 */
package com.velmenex.external_clientsdk.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public final class AppUtils {

    private AppUtils() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** One id per app and client name. */
    public static String generateAppId(Context context, String clientName) {
        // For example, package com.example.app with client name voice gives
        // "com.example.app#voice". A null clientName appears as the text null after the #.
        return context.getPackageName() + "#" + clientName;
    }

    /**
     * The implicit service intent made explicit for the one service that answers it; null when
     * none or more than one does.
     */
    public static Intent createExplicitFromImplicitIntent(Context context, Intent implicitIntent) {
        PackageManager pm = context.getPackageManager();
        // Flags 0 ask for all matching services with no extra filtering.
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);
        // With zero or several matches, null is returned rather than picking one.
        if (resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }
        ResolveInfo serviceInfo = resolveInfo.get(0);
        // The copy keeps the action, data and extras of the original; only the component is set.
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(new ComponentName(serviceInfo.serviceInfo.packageName, serviceInfo.serviceInfo.name));
        return explicitIntent;
    }
}
