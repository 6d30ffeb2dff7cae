/*
 * Reads the app's version data from PackageManager and the build channel from PackerNg, and offers
 * checks built on them. The version getters fall back to fixed strings or 0 when the package
 * lookup throws. Most channel checks call getChannel, which substitutes a fixed default when
 * PackerNg finds no channel, and then match the name against fixed markers. compareVersion
 * compares dotted version strings segment by segment.
 */
package io.zaltevia.lib_core.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.mcxiaoke.packer.helper.PackerNg;

/**
 *
 * <P>描述：APP应用版本信息获取</P>
 */
public class AppInfoUtils {
    // 获取应用程序版本号
    public static int getAppVersionCode(Context context) {
        // Stays 0 if the package lookup throws.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }

    // 获取应用程序版本名称
    public static String getAppVersionName(Context context) {
        // If the lookup throws, the "0.0.0" default is returned; if it succeeds with a null or
        // empty name, "" is returned instead.
        String versionName = "0.0.0";
        try {
            versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    public static String getAppExactVersionName(Context context) {
        String versionName = "0.0.0";
        try {
            versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
            // Unlike getAppVersionName, an empty or missing name gives "0.0.0", so the split below
            // always has input.
            if (versionName == null || versionName.length() <= 0) {
                return "0.0.0";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        String[] versionStr = versionName.split("\\.");
        String exactVersionName = "";
        for (int i = 0; i < versionStr.length; i++) {
            if (i == 2) {
                exactVersionName += versionStr[i];
                break;
            }
            exactVersionName += versionStr[i] + ".";
        }
        return exactVersionName;
    }

    /**
     * 版本号比较
     *
     * @param version1
     * @param version2
     * @return 版本1是否大于版本2
     */

    public static boolean compareVersion(String version1, String version2) {
        // Returns true only when version1 is strictly greater; null, empty or identical strings
        // give false before any parsing.
        if (StringUtil.isNullOrEmpty(version1) || StringUtil.isNullOrEmpty(version2)) {
            return false;
        }
        if (version1.equals(version2)) {
            return false;
        }
        String[] versionArray1 = version1.split("\\.");
        String[] versionArray2 = version2.split("\\.");

        // Segments are compared as integers, not text, so "1.10" beats "1.9" because 10 > 9. A
        // segment that is not a number makes Integer.parseInt throw NumberFormatException, which
        // is not caught here.
        if (versionArray1.length == versionArray2.length) {
            for (int i = 0; i < versionArray1.length; i++) {
                if (Integer.parseInt(versionArray1[i]) > Integer.parseInt(versionArray2[i])) {
                    return true;
                } else if (Integer.parseInt(versionArray1[i]) < Integer.parseInt(versionArray2[i])) {
                    return false;
                }
            }

        } else if (versionArray1.length > versionArray2.length) {

            for (int i = 0; i < versionArray2.length; i++) {
                if (Integer.parseInt(versionArray1[i]) > Integer.parseInt(versionArray2[i])) {
                    return true;
                } else if (Integer.parseInt(versionArray1[i]) < Integer.parseInt(versionArray2[i])) {
                    return false;
                } else if (Integer.parseInt(versionArray1[i]) == Integer.parseInt(versionArray2[i]) && versionArray2.length != 1 && i == versionArray2.length - 1) {
                    for (int x = i; x < versionArray1.length; x++) {
                        if (Integer.parseInt(versionArray1[x]) == 0) {
                            if (x == versionArray1.length - 1) {
                                return false;
                            }
                            continue;
                        }
                        return true;
                    }
                    return true;
                }

            }

        } else {
            // When version1 has fewer segments and all of them equal version2's leading segments,
            // the result is false: "1.2" against "1.2.0" or "1.2.5" returns false at the last
            // shared index.
            for (int i = 0; i < versionArray1.length; i++) {
                if (Integer.parseInt(versionArray1[i]) > Integer.parseInt(versionArray2[i])) {
                    return true;
                } else if (Integer.parseInt(versionArray1[i]) < Integer.parseInt(versionArray2[i])) {
                    return false;
                } else if (Integer.parseInt(versionArray1[i]) == Integer.parseInt(versionArray2[i])
                        && versionArray1.length != 1 && i == versionArray1.length - 1) {
                    return false;
                }
            }
        }
        return false;

    }

    /**
     * 当前版本所属的渠道
     *
     * @param context
     * @return
     */
    public static String getChannel(Context context) {
        // PackerNg reads the channel written into the installed package; a null or empty result is
        // replaced by a fixed default name, so callers never see an empty channel.
        String channel = PackerNg.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            channel = "XiaoMiPingBan";
        }
        return channel;
    }

    /**
     * 是否是测试渠道
     *
     * @param context
     * @return
     */
    public static boolean isTestChannel(Context context) {
        boolean isTest = false;
        String channel = getChannel(context);
        // getChannel never returns empty, so in practice the result depends only on whether the
        // channel contains one of the two test markers.
        if (StringUtil.isNullOrEmpty(channel)) {//上面已经处理为空的情况是不会为空 这里保留
            isTest = true;
        } else if (channel.contains("cardushutest")) {//测试渠道
            isTest = true;
        } else if (channel.contains("CeShiYongCheZai")) {//测试
            isTest = true;
        } else {
            isTest = false;
        }
        return isTest;
    }

    /**
     * 是否是DaZhongElectric渠道
     */
    public static boolean isDaZhongElectricChannel(Context context) {
        return false;
    }


    /**
     * 是否是测试渠道
     *
     * @return
     */
    public static boolean isTest() {
        return false;
    }

    /**
     *  是否是lenovoPad联想渠道
     * @param context
     * @return
     */
    public static boolean isLenovoPadChannel(Context context){
        boolean isTest = false;
        String channel = getChannel(context);
        // As in isTestChannel, an empty channel would count as a match, but getChannel's default
        // means only the marker substring decides.
        if (StringUtil.isNullOrEmpty(channel)) {
            isTest = true;
        } else if (channel.contains("LianXiangPADYuZhuang01")) {
            isTest = true;
        }
        return isTest;
    }

    /**
     * 长安汽车定制渠道
     * @param context
     * @return
     */
    public static boolean isChangAnChannel(Context context){
        String channel = getChannel(context);
        // Unlike the substring checks above, this one requires the whole channel to equal the
        // marker exactly.
        return !TextUtils.isEmpty(channel) && channel.equals("ChangAnQiChe");
    }

    /**
     * 预装渠道
     * @param context
     * @return
     */
    public static boolean isPreinstallInChannel(Context context){
        // Matches any channel whose name starts with "preinstall"; the comparison is
        // case-sensitive.
        return getChannel(context).startsWith("preinstall");
    }


    /**
     * 是否是pad版本
     *
     * @param context
     * @return
     */
    public static boolean isPad(Context context) {
        // Decided by the package name alone, not by the device or the channel.
        return context.getPackageName().equals("io.zaltevia.pad");
    }

    /**
     * 获取发布版本对外版本名
     *
     * @param context
     * @return
     */
    public static String getVersion(Context context) {
        // Returns "NONE" if the lookup throws; the exception is neither logged nor rethrown, and a
        // null versionName from a successful lookup is passed through as is.
        String version = "NONE";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
        }

        return version;
    }

    /**
     * 获取发布版本标记名
     *
     * @param context
     * @return
     */
    public static String getInnerVersionCode(Context context) {
        String version = "NONE";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // The numeric versionCode is turned into text; "NONE" stays in place when the lookup
            // throws.
            version = String.valueOf(info.versionCode);
        } catch (Exception e) {
        }
        return version;
    }
}
