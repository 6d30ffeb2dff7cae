/*
 * Static helpers for loader defaults and file locations: the preset builder behind
 * FdImageLoader.with, the cache and download directories, and a file name derived from an image
 * URL.
 */
package io.zaltevia.lib_core.utils.imageloader.base;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.signature.EmptySignature;
import com.bumptech.glide.util.Util;

import io.zaltevia.lib_core.R;

import java.io.File;
import java.security.MessageDigest;
import java.util.UUID;

public class ImageLoaderConfiguration {
    public static final int DISKECACHESIZE = 104857600;
    public static final String IMAGELOADER_CACHE = "imgLoader";
    public static final String IMAGELOADER_DOWNLOAD = "imgDownload";

    public ImageLoaderConfiguration() {
    }

    /**
     * getExternalCacheDir can return null; the resulting exception is caught, code 40 is logged
     * and an empty path is returned.
     */
    public static String getCachePath(Context context) {
        String path = "";

        try {
            path = context.getExternalCacheDir().getPath() + File.separator + "imgLoader";
        } catch (Exception e) {
            FdImageLoaderLog.logError(FdImageLoaderLog.BUS_FILENOEXIST_CACHE);
        }

        return path;
    }

    public static FdImageLoaderConfig.Builder getDefaultConfig(FdImageLoader loader, Context context) {
        FdImageLoaderConfig.Builder builder = FdImageLoaderConfig.builder(loader, context);
        return builder.errorPic(R.drawable.shape_img_holder).placeholder(R.drawable.shape_img_holder).cacheStrategy(4).blurType(0);
    }

    /**
     * Lets the empty signature update a SHA-256 digest, then feeds in the GlideUrl's cache key and
     * hex-encodes the result with ".0" appended. The same URL gives the same key, but if anything
     * throws, a random UUID is returned instead, which differs on every call.
     */
    public static String getDownloadKey(String url) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            EmptySignature signature = EmptySignature.obtain();
            signature.updateDiskCacheKey(digest);
            GlideUrl glideUrl = new GlideUrl(url);
            glideUrl.updateDiskCacheKey(digest);
            String key = Util.sha256BytesToHex(digest.digest());
            key = key + ".0";
            return key;
        } catch (Exception e) {
            return UUID.randomUUID().toString();
        }
    }

    /**
     * Returns an empty string, not null, when the context or the external files directory is
     * missing. Otherwise the path ends with a separator, as in <files>/img/imgDownload/.
     */
    public static String getDownloadPath(Context context) {
        if (null == context) {
            return "";
        } else {
            File dir = context.getExternalFilesDir("img");
            if (null == dir) {
                return "";
            }
            String path = dir.getPath();
            path = path + File.separator + "imgDownload" + File.separator;
            return path;
        }
    }
}
