/*
 * Wraps SharedPreferences files in a lazily created singleton, plus a Gson instance for object
 * values. Every call opens the named file in private mode. Only get uses a context the caller
 * passes. All other methods, and get with a null context, use the App singleton, so that instance
 * must exist before they run. Writes use apply, so they are visible in memory at once and reach
 * disk later.
 */
package io.zaltevia.lib_core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import io.zaltevia.lib_core.global.App;

/**
 * SharedPreferences by file name, on the application context. Objects are stored as JSON.
 * getMmkv opens the MMKV store of the given id.
 */
public class SharePreferencesUtil {

    /**
     * Volatile, so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile SharePreferencesUtil sInstance;

    private final Gson gson = new Gson();

    private SharePreferencesUtil() {
    }

    public static SharePreferencesUtil getInstance() {
        if (sInstance == null) {
            synchronized (SharePreferencesUtil.class) {
                if (sInstance == null) {
                    sInstance = new SharePreferencesUtil();
                }
            }
        }
        return sInstance;
    }

    private static SharedPreferences sp(Context context, String fileName) {
        Context ctx = context != null ? context : App.Companion.getInstance();
        return ctx.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp(String fileName) {
        return sp(null, fileName);
    }

    /**
     * The context is ignored. MMKV itself must be initialized before mmkvWithID is called.
     */
    public MMKV getMmkv(Context context, String mmapId) {
        return MMKV.mmkvWithID(mmapId);
    }

    public <T> T get(Context context, String fileName, String key, Class<T> clazz) {
        String json = sp(context, fileName).getString(key, null);
        // A missing key or an empty string both give null. Malformed JSON makes Gson throw
        // instead.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    public void put(String fileName, String key, Object value) {
        // A null value stores null, which SharedPreferences treats as removing the key, so get
        // then returns null.
        sp(fileName).edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    public boolean getBoolean(String fileName, String key) {
        return getBoolean(fileName, key, false);
    }

    public boolean getBoolean(String fileName, String key, boolean defValue) {
        return sp(fileName).getBoolean(key, defValue);
    }

    public void putBoolean(String fileName, String key, boolean value) {
        sp(fileName).edit().putBoolean(key, value).apply();
    }

    public int getInt(String fileName, String key) {
        // A missing key reads as 0.
        return sp(fileName).getInt(key, 0);
    }

    public void putInt(String fileName, String key, int value) {
        sp(fileName).edit().putInt(key, value).apply();
    }

    public float getFloat(String fileName, String key, float defValue) {
        return sp(fileName).getFloat(key, defValue);
    }

    public void putFloat(String fileName, String key, float value) {
        sp(fileName).edit().putFloat(key, value).apply();
    }

    public String getString(String fileName, String key) {
        // A missing key reads as "", not null.
        return getString(fileName, key, "");
    }

    public String getString(String fileName, String key, String defValue) {
        return sp(fileName).getString(key, defValue);
    }

    public void putString(String fileName, String key, String value) {
        sp(fileName).edit().putString(key, value).apply();
    }
}
