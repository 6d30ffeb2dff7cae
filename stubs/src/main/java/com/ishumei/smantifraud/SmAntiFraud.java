// Stand-in for the Shumei anti-fraud SDK (com.ishumei.smantifraud): keeps the options and gives a device id made once on this device; nothing is collected or sent.
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.UUID;

public class SmAntiFraud {

    private static final String PREFS = "sm_anti_fraud";
    private static final String KEY_DEVICE_ID = "device_id";

    public static SmOption option;

    private static volatile String sDeviceId;

    public static synchronized void create(Context context, SmOption smOption) {
        option = smOption;
        SharedPreferences sp = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        sDeviceId = id;
    }

    /** The id made by create(), or "" before create() ran. */
    public static String getDeviceId() {
        String id = sDeviceId;
        return id != null ? id : "";
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;
        private String ainfoKey;
        private String androidId;
        private Set<String> notCollect;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public void setAinfoKey(String ainfoKey) {
            this.ainfoKey = ainfoKey;
        }

        public String getAndroidId() {
            return androidId;
        }

        public void setNotCollect(Set<String> notCollect) {
            this.notCollect = notCollect;
        }

        public Set<String> getNotCollect() {
            return notCollect;
        }
    }
}
