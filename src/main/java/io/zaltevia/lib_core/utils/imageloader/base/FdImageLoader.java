/*
 * Single process-wide entry point that turns a built request into a call on a backend delegate, a
 * GlideImageDelegate created in the private constructor. Callers start with with() or withClean()
 * to get a builder and chain options; the builder's terminal call (into, download, preLoad,
 * intoNotification) then comes back into one of the instance methods here. Those methods forward
 * the config to the delegate, logging it first in most cases, and catch any exception into the
 * error log, so a failed load never reaches the caller. The static clear methods follow the same
 * guard-then-forward pattern.
 */
package io.zaltevia.lib_core.utils.imageloader.base;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import io.zaltevia.lib_core.utils.imageloader.glide.GlideImageDelegate;

public class FdImageLoader {
    /**
     * Initialization-on-demand holder: INSTANCE is created the first time Holder is touched, and
     * the JVM's class-initialisation rules make that happen once and thread-safely without
     * explicit locking.
     */
    public static final class Holder {
        private static final FdImageLoader INSTANCE = new FdImageLoader();

        private Holder() {
        }
    }

    /**
     * Each check logs a code and returns early instead of throwing, and any exception from the
     * delegate is caught and logged, so callers get no signal that clearing failed.
     */
    public static void clearCache(Context context) {
        try {
            if (getInstance() == null) {
                FdImageLoaderLog.logError(FdImageLoaderLog.NPE_LOADER);
                return;
            }
            if (getInstance().mDelegate == null) {
                FdImageLoaderLog.logError(FdImageLoaderLog.NPE_DELEGATE);
                return;
            }
            getInstance().mDelegate.clearCache(context);
        } catch (Exception e) {
            FdImageLoaderLog.logError(e);
        }
    }

    public static void clearDownloads(Context context) {
        try {
            if (getInstance() == null) {
                FdImageLoaderLog.logError(FdImageLoaderLog.NPE_LOADER);
                return;
            }
            if (getInstance().mDelegate == null) {
                FdImageLoaderLog.logError(FdImageLoaderLog.NPE_DELEGATE);
                return;
            }
            getInstance().mDelegate.clearDownloads(context);
        } catch (Exception e) {
            FdImageLoaderLog.logError(e);
        }
    }

    public static void clearMemory(Context context) {
        try {
            if (getInstance() == null) {
                FdImageLoaderLog.logError(FdImageLoaderLog.NPE_LOADER);
                return;
            }
            if (getInstance().mDelegate == null) {
                FdImageLoaderLog.logError(FdImageLoaderLog.NPE_DELEGATE);
                return;
            }
            getInstance().mDelegate.clearMemory(context);
        } catch (Exception e) {
            FdImageLoaderLog.logError(e);
        }
    }

    private static FdImageLoader getInstance() {
        return FdImageLoader.Holder.INSTANCE;
    }

    /**
     * Builder preset from ImageLoaderConfiguration.getDefaultConfig: placeholder and error
     * drawables, cache strategy 4 and blur type 0.
     */
    public static FdImageLoaderConfig.Builder with(Context context) {
        return ImageLoaderConfiguration.getDefaultConfig(getInstance(), context);
    }

    /**
     * Builder with no presets: ints start at 0, blurScale at 1.0 and gifPlayTimes at -1, so
     * placeholder and errorPic stay 0 unless set.
     */
    public static FdImageLoaderConfig.Builder withClean(Context context) {
        return FdImageLoaderConfig.builder(getInstance(), context);
    }

    private BaseImageDelegate mDelegate;

    private FdImageLoader() {
        this.mDelegate = new GlideImageDelegate();
    }

    /**
     * Unlike the other load paths this one does not log the config first; Builder.download has
     * already forced cacheStrategy 0 and filled targetDownloadPath.
     */
    public void downloadImage(Context context, FdImageLoaderConfig config) {
        if (null == this.mDelegate) {
            FdImageLoaderLog.logError(FdImageLoaderLog.NPE_DELEGATE);
        } else {
            try {
                this.mDelegate.downloadImage(context, config);
            } catch (Exception e) {
                FdImageLoaderLog.logError(e);
            }

        }
    }

    /**
     * Forces imageType to 2 on the given config, then takes the normal loadImage path; a null
     * config is ignored silently, before any logging.
     */
    public void loadGifImage(Context context, FdImageLoaderConfig config) {
        if (null == config) {
            return;
        }
        config.setImageType(2);
        this.loadImage(context, config);
    }

    public void loadImage(Context context, FdImageLoaderConfig config) {
        if (null == this.mDelegate) {
            FdImageLoaderLog.logError(FdImageLoaderLog.NPE_DELEGATE);
        } else {
            try {
                FdImageLoaderLog.logConfig(config);
                this.mDelegate.loadImage(context, config);
            } catch (Exception e) {
                FdImageLoaderLog.logError(e);
            }

        }
    }

    public void loadNotification(Context context, FdImageLoaderConfig config, int viewId, RemoteViews views,
                                 Notification notification, int notificationId) {
        if (null == this.mDelegate) {
            FdImageLoaderLog.logError(FdImageLoaderLog.NPE_DELEGATE);
        } else {
            try {
                FdImageLoaderLog.logConfig(config);
                this.mDelegate.loadNotification(context, config, viewId, views, notification, notificationId);
            } catch (Exception e) {
                FdImageLoaderLog.logError(e);
            }

        }
    }

    public void preLoad(Context context, FdImageLoaderConfig config) {
        if (null == this.mDelegate) {
            FdImageLoaderLog.logError(FdImageLoaderLog.NPE_DELEGATE);
        } else {
            try {
                FdImageLoaderLog.logConfig(config);
                this.mDelegate.preLoad(context, config);
            } catch (Exception e) {
                FdImageLoaderLog.logError(e);
            }

        }
    }
}
