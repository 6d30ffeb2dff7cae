/*
 * Shares vehicle system status between processes through system properties and broadcasts. A
 * writer calls updateStatus, which stores the value in a property named by the status key and,
 * only when the value changed, broadcasts that key. In each process, ExtReceiver turns the key
 * into a message on the main-thread handler, which rereads the property and passes key and current
 * value to every listener. The receiver is registered when the first listener is added and
 * unregistered when the last one is removed. The static getters read vehicle and software version
 * properties directly and need no instance.
 */
package android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemProperties;

import java.util.ArrayList;

public class SystemUtil {
    private static final String TAG = "SystemUtil";

    public static final String ACTION_SET_SCREENSAVER_STATUS = "com.desay_svautomotive.action.SET_SCREENSAVER_STATUS";
    public static final String ACTION_STATUS_CHANGED = "com.desay_svautomotive.action.SYSTEM_STATUS_CHANGED";

    public static final int ENTER_SCREENSAVER = 0;
    public static final int EXIT_SCREENSAVER = 1;
    public static final int STATUS_INVALID = -1;
    public static final int STATUS_BT_PHONE = 0;
    public static final int STATUS_TBOX_PHONE = 1;
    public static final int STATUS_POWER = 2;
    public static final int STATUS_RVC = 3;
    public static final int STATUS_CAR_SPEED = 4;
    public static final int STATUS_RVC_VIDEO = 5;
    public static final int STATUS_CARLIFE_CONNECTSTATUS = 6;
    public static final int STATUS_CARPLAY_CONNECTSTATUS = 7;
    public static final int STATUS_CARLIFE_SHOWSTATUS = 8;
    public static final int STATUS_CARPLAY_SHOWSTATUS = 9;
    public static final int STATUS_SCREENSAVER_SHOWSTATUS = 10;
    public static final int STATUS_HICAR_CONNECTSTATUS = 11;
    public static final int STATUS_SYSTEM_BAR_STATUS = 12;
    public static final int STATUS_HICAR_PHONE = 13;
    public static final int STATUS_CARPLAY_PHONE = 14;

    public static final int BT_PHONE_DEACTIVE = 0;
    public static final int BT_PHONE_ACTIVE = 1;

    public static final int HICAR_PHONE_DEACTIVE = 0;
    public static final int HICAR_PHONE_ACTIVE = 1;

    public static final int CARPLAY_PHONE_DEACTIVE = 0;
    public static final int CARPLAY_PHONE_ACTIVE = 1;

    public static final int TBOX_NO_ACTIVE = 0;
    public static final int ECALL_CONNECTING = 1;
    public static final int ECALL_ON_PHONE = 2;
    public static final int ECALL_OVER = 3;
    public static final int BCALL_CONNECTING = 4;
    public static final int BCALL_ON_PHONE = 5;
    public static final int BCALL_OVER = 6;

    public static final int POWER_NORMAL_WORK = 7;
    public static final int POWER_NORMAL_WARNING = 8;
    public static final int POWER_BLACKSCREEN = 9;
    public static final int POWER_FOTA = 16;
    public static final int POWER_NORMAL_RUN_ON = 17;
    public static final int POWER_AV_OFF = 18;
    public static final int POWER_OFF = 20;
    public static final int POWER_BOOT = 24;
    public static final int POWER_AV_SLEEP = 26;
    public static final int POWER_DEGRADED = 27;

    public static final int RVC_DEACTIVE = 0;
    public static final int RVC_ACTIVE = 1;

    public static final int CAR_SPEED_ZERO = 0;
    public static final int CAR_SPEED_OVER_ZERO = 1;

    public static final int SCREENSAVER_HIDE = 0;
    public static final int SCREENSAVER_SHOW = 1;

    public static final int SYSTEM_BAR_NORMAL = 0;
    public static final int SYSTEM_BAR_NAVIGATION_HIDE = 1;
    public static final int SYSTEM_BAR_STATUS_HIDE = 2;
    public static final int SYSTEM_BAR_ALL_HIDE = 3;

    /**
     * Single shared instance, created lazily by getInstance; volatile so the double-checked lock
     * publishes a fully built object to other threads.
     */
    private static volatile SystemUtil mInstance = null;
    private Context mContext = null;
    private ArrayList<ISystemStatusListener> mListeners = new ArrayList<ISystemStatusListener>();

    private ExtReceiver mExtReceiver = new ExtReceiver();

    /**
     * Bound to the main looper so listener callbacks always run on the main thread. The message
     * code is the status key, and the value is reread from the property when the message is
     * handled rather than taken from the broadcast, so if a key changes twice before handling,
     * both callbacks report the latest stored value.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (mListeners) {
                for (int i = 0; i < mListeners.size(); i++) {
                    mListeners.get(i).onSystemStatusChanged(msg.what, getSystemStatus(msg.what));
                }
            }
        }
    };

    private SystemUtil(Context context) {
        mContext = context;
    }
    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument. Storing the application context keeps the singleton from holding a
     * shorter-lived context.
     */
    public static SystemUtil getInstance(Context context) {
        if(null == mInstance){
            synchronized(SystemUtil.class){
                if(null == mInstance){
                    mInstance = new SystemUtil(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    public interface ISystemStatusListener {
        public void onSystemStatusChanged(int key, int value);
    };

    /**
     * Only the "key" extra is read; the "value" extra is ignored because the handler reads the
     * property itself. A missing key yields the default -1, which is dropped.
     */
    public class ExtReceiver extends BroadcastReceiver {
        private ExtReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(ACTION_STATUS_CHANGED.equals(action)){
                int key = intent.getIntExtra("key", -1);
                if(key != -1){
                    mHandler.sendEmptyMessage(key);
                }
            }
        }
    }

    /**
     * The receiver is registered inside the lock and only while the list is empty, so it is
     * registered exactly once per run of listeners. Duplicates are not checked: a listener added
     * twice is called twice and must be removed twice.
     */
    public void addListener(ISystemStatusListener listener) {
        synchronized (mListeners) {
            if (mListeners.isEmpty()) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(ACTION_STATUS_CHANGED);
                mContext.registerReceiver(mExtReceiver, filter);
            }

            mListeners.add(listener);
        }
    }

    /**
     * remove deletes only the first matching entry and returns false for a listener not in the
     * list, which then never unregisters the receiver.
     */
    public void removeListener(ISystemStatusListener listener) {
        synchronized (mListeners) {
            // Only unregister when the last registered listener goes away
            if (mListeners.remove(listener) && mListeners.isEmpty()) {
                mContext.unregisterReceiver(mExtReceiver);
            }
        }
    }

    /**
     * Both an unset property (default "0") and an unparsable value give 0; for example "12.5"
     * gives 12.5f.
     */
    public static float getCarSpeed() {
        float speed = 0;
        String value = SystemProperties.get("sys.vehicle.hardware.carspeed", "0");

        try {
            speed = Float.parseFloat(value);
        } catch(Exception e) {

        }

        return speed;
    }

    public static String getHardwareVersion() {
        return SystemProperties.get("sys.vehicle.hardware.version", "");
    }

    public static String getMCUChecksum() {
        return SystemProperties.get("sys.vehicle.mcu.checksum", "");
    }

    public static String getMCUVersion() {
        return SystemProperties.get("sys.vehicle.mcu.version", "");
    }

    public static String getSWVersion() {
        return Build.DISPLAY;
    }

    /**
     * The key number is appended to the property name, so key 3 reads
     * "sys.vehicle.gac.system_status3". An unset property reads as 0, which for STATUS_RVC matches
     * RVC_DEACTIVE.
     */
    public static int getSystemStatus(int key) {
        return SystemProperties.getInt("sys.vehicle.gac.system_status"+key, 0);
    }

    /**
     * Sends the requested state, meant to be ENTER_SCREENSAVER or EXIT_SCREENSAVER, as the "value"
     * extra; nothing in this class receives this action.
     */
    public void setScreenSaverStatus(int status){
        if(mContext != null){
            Log.d(TAG,"setScreenSaverStatus: "+mContext.getPackageName());
            Intent intent = new Intent(ACTION_SET_SCREENSAVER_STATUS);
            intent.putExtra("value",status);
            mContext.sendBroadcast(intent);
        }
    }

    /**
     * Compares against the stored value with the same default 0, so writing 0 to an unset key
     * neither sets the property nor broadcasts. Example: stored 1, value 0 writes "0" and
     * broadcasts the key, and listening processes then read 0.
     */
    public void updateStatus(int key,int value){
        int status = SystemProperties.getInt("sys.vehicle.gac.system_status"+key, 0);
        if(status!= value){
            SystemProperties.set("sys.vehicle.gac.system_status"+key,""+value);
            Log.i(TAG,"updateStatus: "+key+","+value);
            if(mContext != null){
                Intent intent = new Intent(ACTION_STATUS_CHANGED);
                intent.putExtra("key",key);
                intent.putExtra("value",value);
                mContext.sendBroadcast(intent);
            }
        }
    }
}
