// Stand-in for the Sensors analytics SDK: nothing is sent anywhere; each tracked event is logged with its properties.
package io.zaltevia.sensors;

import android.app.Application;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import io.zaltevia.lib_core.log.FLog;

/**
 * Holds the analytics state the app sets (channel, login id, base properties, risk ids) and logs
 * every event with those properties merged in.
 */
public class SensorsDataManager {

    public interface DialogClickListener {
        void onDialogClick(String content, String route);
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SensorsDataManager sInstance;

    private boolean hasInit;
    private String channel;
    private String loginId;
    private String offlineOneId;
    private String riskOneId;
    /**
     * Base properties merged into every tracked event. All writes and reads happen in synchronized
     * methods, so they share the instance lock.
     */
    private final JSONObject superProperties = new JSONObject();

    private SensorsDataManager() {
    }

    public static SensorsDataManager getInstance() {
        if (sInstance == null) {
            synchronized (SensorsDataManager.class) {
                if (sInstance == null) {
                    sInstance = new SensorsDataManager();
                }
            }
        }
        return sInstance;
    }

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public void initSensorsDataSDK(Application application, String channel, boolean isTestChannel,
                                   boolean isDaZhongElectricChannel, DialogClickListener listener) {
        this.channel = channel;
        // Turns true here and is what SensorBaseHelper.hasInit reports; nothing in this class sets
        // it back.
        this.hasInit = true;
        FLog.i("sensors init channel=" + channel + " test=" + isTestChannel + " dazhong=" + isDaZhongElectricChannel);
    }

    public boolean hasInit() {
        return hasInit;
    }

    public void login(String loginId) {
        // The id appears in every event log line until clearBaseInfo sets it back to null.
        this.loginId = loginId;
        FLog.i("sensors login " + loginId);
    }

    public synchronized void initBaseInfo(BaseSensorParamBean bean) {
        if (bean == null) {
            return;
        }
        // A null bean field is written as null, which removes that key, so a partial bean also
        // clears older values.
        putSuper(BasePointConstants.COMMON_NAME.PLATFORM, bean.getPlatform());
        putSuper(BasePointConstants.COMMON_NAME.MODEL, bean.getModel());
        putSuper(BasePointConstants.COMMON_NAME.STATUS, bean.getStatus());
        putSuper(BasePointConstants.COMMON_NAME.CHANNEL, bean.getChannel());
    }

    /** Logged out: the base properties keep only the device model and channel. */
    public synchronized void clearBaseInfo(String model, String channel) {
        // Status is removed outright, while platform is reset to the fixed PLATFORM_CAR value
        // instead of keeping what initBaseInfo set.
        superProperties.remove(BasePointConstants.COMMON_NAME.STATUS);
        putSuper(BasePointConstants.COMMON_NAME.PLATFORM, BasePointConstants.COMMON_VALUE.PLATFORM_CAR);
        putSuper(BasePointConstants.COMMON_NAME.MODEL, model);
        putSuper(BasePointConstants.COMMON_NAME.CHANNEL, channel);
        loginId = null;
    }

    public void setOfflineOneId(String offlineOneId) {
        this.offlineOneId = offlineOneId;
    }

    public void setRiskOneId(String riskOneId) {
        this.riskOneId = riskOneId;
    }

    /**
     * Synchronized, so the merge never reads the base properties while initBaseInfo or
     * clearBaseInfo is changing them.
     */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            // Base properties go in first and event properties after, so an event value replaces a
            // base value under the same key.
            for (Iterator<String> it = superProperties.keys(); it.hasNext(); ) {
                String key = it.next();
                event.put(key, superProperties.get(key));
            }
            if (properties != null) {
                for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                    String key = it.next();
                    event.put(key, properties.get(key));
                }
            }
        } catch (JSONException e) {
            FLog.e("sensors track " + eventName + " failed", e);
            return;
        }
        // The user and id fields are logged beside the JSON, not inside it.
        FLog.i("sensors track " + eventName + " user=" + loginId + " oneId=" + riskOneId + "/" + offlineOneId
                + " " + event);
    }

    /**
     * Called only from synchronized methods, so it always runs under the instance lock.
     */
    private void putSuper(String key, String value) {
        try {
            superProperties.put(key, value);
        } catch (JSONException ignored) {
            // key is never null
        }
    }
}
