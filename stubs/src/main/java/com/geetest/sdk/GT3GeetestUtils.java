// Stand-in for the GeeTest GT3 captcha SDK (com.geetest.sdk): the vendor's captcha servers can't be reached, so the flow passes locally and reports success to the app's callbacks.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class GT3GeetestUtils {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean configBean) {
        this.config = configBean;
    }

    /** Starts the custom flow: the app is asked for its API1 data through onButtonClick. */
    public void startCustomFlow() {
        final GT3ConfigBean bean = config;
        handler.post(new Runnable() {
            @Override
            public void run() {
                GT3Listener listener = bean != null ? bean.getListener() : null;
                if (listener != null) {
                    listener.onButtonClick();
                }
            }
        });
    }

    /**
     * Runs the captcha on the API1 data the app put in the config. It is passed at once: the
     * result carries the API1 challenge and a validate token made here.
     */
    public void getGeetest() {
        final GT3ConfigBean bean = config;
        handler.post(new Runnable() {
            @Override
            public void run() {
                GT3Listener listener = bean != null ? bean.getListener() : null;
                if (listener == null) {
                    return;
                }
                listener.onDialogReady("0");
                String challenge = findChallenge(bean.getApi1Json());
                if (challenge == null) {
                    listener.onFailed(new GT3ErrorBean("api1", "no challenge in api1 data"));
                    return;
                }
                String validate = UUID.randomUUID().toString().replace("-", "");
                JSONObject result = new JSONObject();
                try {
                    result.put("geetest_challenge", challenge);
                    result.put("geetest_validate", validate);
                    result.put("geetest_seccode", validate);
                } catch (JSONException e) {
                    listener.onFailed(new GT3ErrorBean("result", e.toString()));
                    return;
                }
                listener.onDialogResult(result.toString());
            }
        });
    }

    /** No dialog is shown here, so there is nothing to close. */
    public void dismissGeetestDialog() {
    }

    /** The challenge at the top of the API1 data. */
    private static String findChallenge(JSONObject api1) {
        if (api1 == null) {
            return null;
        }
        return api1.optString("challenge", null);
    }
}
