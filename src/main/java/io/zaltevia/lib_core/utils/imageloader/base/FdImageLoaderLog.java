/*
 * Logging helper for the image loader: numeric error codes map to fixed message strings, and every
 * message goes to android.util.Log under the tag "FdImageLoader" or "FdImageLoader_Error". Callers
 * in FdImageLoader and ImageLoaderConfiguration pass either a code or a caught Throwable, and the
 * loader passes configs here before most dispatches.
 */
package io.zaltevia.lib_core.utils.imageloader.base;

import android.util.Log;

public class FdImageLoaderLog {
    public static final int EXCEPTION_UNKONOW = 0;
    public static final int NPE_CONTEXT = 1;
    public static final int NPE_LOADER = 2;
    public static final int NPE_DELEGATE = 3;
    public static final int NPE_CONFIG = 4;
    public static final int NPE_LOADMODEL = 5;
    public static final int NPE_IMAGEVIEW = 6;
    public static final int BUS_FILENOEXIST_CACHE = 40;
    public static final int EXCEPTION_CLEARMEMORY = 20;
    public static final int EXCEPTION_CLEARDISK = 21;
    public static final int EXCEPTION_CLEARDOWNALOD = 22;
    public static final int EXCEPTION_GETFILECACHE = 23;
    public static final int EXCEPTION_ACTIVITYDEAD = 24;
    public static final String LOGTAG_CONFIG = "SystemLogger_CONFIG";
    public static final String LOGTAG_DEBUG = "SystemLogger_DEBUG";
    private static final String TAG = "FdImageLoader";
    public static final String DIVIDER = "====";
    /**
     * Composite tags are built at class load; TAG_DEBUG, for example, is
     * "SystemLogger_DEBUG====FdImageLoader" and prefixes every error message.
     */
    private static final String TAG_CONFIG = LOGTAG_CONFIG + "====" + "FdImageLoader";
    private static final String TAG_DEBUG = LOGTAG_DEBUG + "====" + "FdImageLoader";
    private static final String TAG_ERROR = "FdImageLoader_Error";
    private static final int STACK_CONFIG_DEEP = 4;
    private static final int STACK_ERROR_DEEP = 7;

    public FdImageLoaderLog() {
    }

    /**
     * Codes without a case, such as 7 or 99, fall through with msg still empty, so the result is
     * TAG_DEBUG followed by "====" alone. The last case needs no break because it ends the switch.
     */
    public static String getMsgByCode(int code) {
        String msg = "";
        switch (code) {
            case 0:
                msg = "未知异常";
                break;
            case 1:
                msg = "context 为空";
                break;
            case 2:
                msg = "图片加载器 为空";
                break;
            case 3:
                msg = "图片加载器代理 为空";
                break;
            case 4:
                msg = "图片缓配置 为空";
                break;
            case 5:
                msg = "图片地址 为空";
                break;
            case 6:
                msg = "imageview 对象 为空";
                break;
            case 20:
                msg = "清除内存缓存失败";
                break;
            case 21:
                msg = "清除硬盘缓存失败";
                break;
            case 22:
                msg = "清除下载失败";
                break;
            case 23:
                msg = "获取缓存路径异常";
                break;
            case 24:
                msg = "activity 不存在";
                break;
            case 40:
                msg = "图片缓存文件 为空";
        }

        msg = TAG_DEBUG + "====" + msg;
        return msg;
    }

    /**
     * Returns an empty string rather than the prefix when throwable is null; a throwable with no
     * message yields the prefix, the divider and "null".
     */
    public static String getMsgByThrowable(String prefix, Throwable throwable) {
        return null == throwable ? "" : prefix + "====" + throwable.getMessage();
    }

    public static void logConfig(FdImageLoaderConfig config) {
        if (null == config) {
            return;
        }
        Log.d("FdImageLoader", TAG_CONFIG + "====" + config.toString());
    }

    /**
     * Code-based errors are written at debug level and exceptions at error level, both under the
     * same error tag.
     */
    public static void logError(int code) {
        Log.d("FdImageLoader_Error", getMsgByCode(code));
    }

    public static void logError(Throwable throwable) {
        Log.e("FdImageLoader_Error", getMsgByThrowable(TAG_DEBUG, throwable));
    }
}
