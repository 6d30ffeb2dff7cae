/*
 * Starts the anti-fraud SDK only in the app's main process. initSMSDK switches to the application
 * context, finds the current process name by matching its pid in the running-process list, and
 * builds options only when that name equals the package name. The options set organization, app
 * id, public key and key fields, and list device data fields to leave out, before create is
 * called.
 */
package io.zaltevia.app.login.manager;

import android.app.ActivityManager;
import android.content.Context;

import com.ishumei.smantifraud.SmAntiFraud;

import io.zaltevia.app.privacy.common.FdPrivacyProxyCall;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ShuMaiManager {
    /**
     * Returns the name of the process whose pid matches this one, or null when the activity
     * service is missing, the list is null or empty, or no entry matches.
     */
    private static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService
                (Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return null;
        }
        // The list comes through the privacy proxy rather than from activityManager directly.
        List<ActivityManager.RunningAppProcessInfo> appProcessList = FdPrivacyProxyCall.Proxy.getRunningAppProcesses(activityManager);
        if (appProcessList != null && !appProcessList.isEmpty())
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
                /**
                 * 根据进程的信息获取当前进程的名字
                 */
                if (appProcess != null && appProcess.pid == pid) {
                    return appProcess.processName;
                }
            }
        /**
         * 返回null 代表失败
         */
        return null;
    }

    /**
     * 仅在主进程中初始化数美SDK。
     *
     * @param context 安卓上下文
     */
    public static void initSMSDK(Context context) {
        // So the SDK receives the application context even when an activity is passed in.
        context = context.getApplicationContext();
        // Secondary processes named like "pkg:remote" fail this test and skip init; a null name
        // also fails, since equals(null) is false.
        if (context.getPackageName().equals(ShuMaiManager.getCurProcessName(
                context))) {
            SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
            /**
             * 设置组织机构代码，必填
             */
            option.setOrganization("YOUR_ORGANIZATION");
            option.setAppId("default");

            /**
             * 设置公钥，选填
             */
            option.setPublicKey("MIIDLzCCAhegAwIBAgIBMDANBgkqhkiG9w0BAQUFADAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wHhcNMjAwNzAyMDYyNTAzWhcNNDAwNjI3MDYyNTAzWjAyMQswCQYDVQQGEwJDTjELMAkGA1UECwwCU00xFjAUBgNVBAMMDWUuaXNodW1laS5jb20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQC6RSWW0/DY7beDxXcqNhsMjAaiI4oxFMd9sL0mX+fBdgDmKKoNSn1sUHixdHcFANg/KTUpPdYjGAv3PppsPI4QAEIKuc+Y1jjyoXv3RP1m1YDPf6O2X9X8KzrY1P9ktV7qZL44BMG5YiSqDn8Ebma7N+FKnnRCdkAfknlbsxNo/flx0zJuy427wIxTK9IvhBn13lWJAfTJlTM6+dLMOdOtmAlGtNtc2D7DaIgly+zPqDNVAj6YgSXbGBCnqrZxvCQA/qHExU04TioiSg1lz+lq8pi80LfG0oWBSeCxeVwLxHP4y9VHeWJs63BwiJ5QEEqob7qvqfXLNKFRGaje9aTnAgMBAAGjUDBOMB0GA1UdDgQWBBSo9o9mSOrX4yeRXEzdW6BszwX3vDAfBgNVHSMEGDAWgBSo9o9mSOrX4yeRXEzdW6BszwX3vDAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQAKumes3vbqwAKsuZ+KiTeTYAQaZbAlBt3zgApx5+fbvrcE8jBUJLjWmdjwA2XO5BH4TXOSVWRFt0aH35/+HMGZIOvg0HvHf5RLnLkOmLxBuZKxf/mkUZ+P5T0yO5soLJU7bYvyqjO3jj7f6KOtohF/puOfWwdypqtggxkjOn50wn5qpzGCaRMbCfcOYJMxUAvbHqEBIXLrFclk7km+dlfE2XPOXllcegkhbGXv36FgLFY2NoiZTUPjRkUI15EqT0Tb1Vu9A0lB3dfxW2hXQyrXp+/U+iV7HE+IndNvLNt9Gaf53mBeCefEa3vg6TT3okcpYvjtB063mLj8IfvMoeZw");

            /**
             * 设置AInfoKey，必填
             */
            option.setAinfoKey("YOUR_AINFO_KEY");
            /**
             *设置关闭数据白名单字段
             */
            Set<String> notCollect = new HashSet<>();
            // Seven data fields to exclude, per the comment above, passed as one set.
            notCollect.add("apps");
            notCollect.add(
                    "sensor");
            notCollect.add("sdCacheLimit");
            notCollect.add("adid");
            notCollect.add(
                    "imei");
            notCollect.add("imsi");
            notCollect.add("wifiip");
            option.setNotCollect(notCollect);

            // Runs only after every option is set; each call of initSMSDK in the main process
            // calls create again.
            SmAntiFraud.create(context, option);
        }
    }

}
