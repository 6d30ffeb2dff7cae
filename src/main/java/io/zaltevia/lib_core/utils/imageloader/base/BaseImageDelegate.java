/*
 * Contract a loading backend implements: FdImageLoader forwards each of these seven operations
 * here with the config it built, so a new backend must handle all of them against one config type.
 */
package io.zaltevia.lib_core.utils.imageloader.base;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

public interface BaseImageDelegate<T extends BaseImageConfig> {

    void clearCache(Context context);

    void clearDownloads(Context context);

    void clearMemory(Context context);

    void downloadImage(Context context, T config);

    void loadImage(Context context, T config);

    void loadNotification(Context context, T config, int viewId, RemoteViews views, Notification notification,
                          int notificationId);

    void preLoad(Context context, T config);
}
