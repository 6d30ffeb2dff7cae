// Stand-in for the Inno risk SDK (com.inno.innosdk): gives a local id made on this device; its one-id service can't be reached, so startInno reports no id.
package com.inno.innosdk.pb;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AntiMain {

    public interface CallBack {
        void getId(String oneid, int code, String msg);
    }

    private static final String PREFS = "inno_anti_main";
    private static final String KEY_SEED = "seed";

    private static final Map<String, String> sValues = new ConcurrentHashMap<>();
    private static volatile String sUrl;
    private static volatile String sUserId;

    /** SHA-1 of this device's ANDROID_ID, or of a random id stored once when there is none. */
    public static synchronized String getLocalid(Context context) {
        Context app = context.getApplicationContext();
        String seed = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (seed == null || seed.isEmpty()) {
            SharedPreferences sp = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            seed = sp.getString(KEY_SEED, null);
            if (seed == null) {
                seed = UUID.randomUUID().toString();
                sp.edit().putString(KEY_SEED, seed).apply();
            }
        }
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-1")
                    .digest((app.getPackageName() + ":" + seed).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public static void setUrl(String url) {
        sUrl = url;
    }

    public static void setValueMap(String key, String value) {
        if (key != null && value != null) {
            sValues.put(key, value);
        }
    }

    /** No one-id service here: the callback gets an empty id and a failure code. */
    public static void startInno(Context context, String appId, String channel, String userId, CallBack callBack) {
        sUserId = userId;
        if (callBack != null) {
            callBack.getId("", -1, "one-id service not available");
        }
    }

    public static void login(String userId) {
        sUserId = userId;
    }

    /** The user id the app bound last (startInno or login). */
    public static String getUserId() {
        return sUserId;
    }
}
