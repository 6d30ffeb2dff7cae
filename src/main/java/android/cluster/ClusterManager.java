package android.cluster;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Sends cluster commands as broadcasts. There is one instance per process, obtained through
 * getInstance. Every command travels as a command id plus a Bundle of values keyed by the Key
 * strings.
 */
public class ClusterManager {
    private static final String TAG = ClusterManager.class.getSimpleName();
    
    private Context mContext = null;
    /**
     * Package name of this app. It is read on the first send and then reused as the sender value
     * for every later command.
     */
    private static String sPkg;
    
    /**
     * Integer codes carried as the "state" value of a command. Each group belongs to one command,
     * so equal numbers in different groups are unrelated. The exception is RADIO_TYPE_FM and
     * RADIO_TYPE_AM, which reuse the AUDIO_SOURCE_FM and AUDIO_SOURCE_AM numbers 11 and 15.
     */
    public static final class State {
        public static final int STATE_NOT_READY = 0;
        public static final int STATE_READY = 1;

        public static final int PHONE_TYPE_NONE = 0;
        public static final int PHONE_TYPE_BT = 1;
        public static final int PHONE_TYPE_ECALL = 2;
        public static final int PHONE_TYPE_BCALL = 3;

        /**
         * No code 1 is defined in this group; EBCALL_CALL starts at 2.
         */
        public static final int EBCALL_NOT_ACTIVE = 0;
        public static final int EBCALL_CALL = 2;
        public static final int EBCALL_TALKING = 3;
        public static final int EBCALL_END = 4;

        public static final int LANGUAGE_NOT_USED = 0;
        public static final int LANGUAGE_CHN     = 1;
        public static final int LANGUAGE_ENG     = 2;
        public static final int LANGUAGE_RUSS    = 3;
        public static final int LANGUAGE_ARABIC  = 4;

        /**
         * 24-hour mode is 1 and 12-hour mode is 2, so the order is not the one the names suggest.
         */
        public static final int TIME_MODE_12 = 2;
        public static final int TIME_MODE_24 = 1;

        public static final int NAVI_NO_SIGNAL = 0;
        public static final int NAVI_HAVE_SIGNAL = 1;

        public static final int NAVI_BELOW_SEA_LEVEL = 0;
        public static final int NAVI_ABOVE_SEA_LEVEL = 1;

        /**
         * These carry the same numbers as the NAVI_UNIT_ group below, so either set produces
         * identical codes.
         */
        public static final int NAVI_METER = 1;
        public static final int NAVI_KILOMETER = 2;
        public static final int NAVI_MILE = 3;
        public static final int NAVI_UNIT_METER = 1;
        public static final int NAVI_UNIT_KILO = 2;
        public static final int NAVI_UNIT_MILE = 3;

        public static final int NAVI_STATE_NOT = 0;
        public static final int NAVI_STATE_PLANNING = 1;
        public static final int NAVI_STATE_START = 2;
        public static final int NAVI_STATE_NAVIGATING = 3;
        public static final int NAVI_STATE_OVER = 4;

        public static final int DRIVE_MODE_NORMAL = 1;
        public static final int DRIVE_MODE_ECO = 2;
        public static final int DRIVE_MODE_SPORT = 3;

        public static final int AUDIO_SOURCE_OFF = 0;
        public static final int AUDIO_SOURCE_CD = 1;
        public static final int AUDIO_SOURCE_USB = 2;
        public static final int AUDIO_SOURCE_IPOD = 3;
        public static final int AUDIO_SOURCE_AUX = 4;
        public static final int AUDIO_SOURCE_SD = 5;
        public static final int AUDIO_SOURCE_BT_MUSIC = 6;
        public static final int AUDIO_SOURCE_PHONE = 7;
        public static final int AUDIO_SOURCE_G_LINK = 10;
        public static final int AUDIO_SOURCE_FM = 11;
        public static final int AUDIO_SOURCE_AM = 15;
        
        public static final int AUDIO_SOURCE_OIRT = 18;
        public static final int AUDIO_SOURCE_MW = 19;
        public static final int AUDIO_SOURCE_LW = 20;
        public static final int AUDIO_SOURCE_CARPLAY = 21;
        public static final int AUDIO_SOURCE_CARLIFE = 22;
        public static final int AUDIO_SOURCE_OL_MUSIC = 23;
        public static final int AUDIO_SOURCE_OL_RADIO = 24;
        
        public static final int USB_DISCONNECT = 1;
        public static final int USB_CONNECTING = 2;
        public static final int USB_CONNECTED = 3;

        public static final int CARLIFE_DISCONNECT = 1;
        public static final int CARLIFE_CONNECTING = 2;
        public static final int CARLIFE_CONNECTED = 3;

        public static final int RADIO_TYPE_FM = 11;
        public static final int RADIO_TYPE_AM = 15;
        
        public static final int RADIO_SCAN_MODE_NORMAL = 0;
        public static final int RADIO_SCAN_MODE_AST = 2;
        public static final int RADIO_SCAN_MODE_SCAN = 3;

        public static final int KEY_EVENT_UP = 1;
        public static final int KEY_EVENT_DOWN = 2;
        public static final int KEY_EVENT_LEFT = 3;
        public static final int KEY_EVENT_RIGHT = 4;
        public static final int KEY_EVENT_OK = 5;

        public static final int THEME_CLASSIC = 1;
        public static final int THEME_TECHNOLOGY = 2;

        public static final int BT_DISCONNECT = 1;
        public static final int BT_CONNECTING = 2;
        public static final int BT_CONNECTED = 3;

        public static final int BT_PHONE_NOT_ACTIVE = 0;
        public static final int BT_PHONE_INCOMING = 1;
        public static final int BT_PHONE_DIALING = 2;
        public static final int BT_PHONE_CALL = 3;
        public static final int BT_PHONE_END = 4;
        public static final int BT_PHONE_MISS_CALL = 5;

        public static final int MEDAI_STATE_STOP = 1;
        public static final int MEDAI_STATE_PAUSE = 2;
        public static final int MEDAI_STATE_START = 3;

        public static final int  DISPLAY_NAVI = 1;
        public static final int  DISPLAY_MEDIA = 5;
        public static final int  DISPLAY_PHONE = 6;
        public static final int  DISPLAY_PHONE_LINK = 7;
        public static final int  DISPLAY_NAVI_WARNING = 8;
        
        public static final int CLUSTER_TYPE_7_INCH = 1;
        public static final int CLUSTER_TYPE_10_INCH = 2;
        public static final int CLUSTER_TYPE_12_3_INCH = 3;
    }
    
    /**
     * Command ids. ACU ids are grouped by hundreds: general, media 100, radio 200, Bluetooth 300,
     * navigation 400, settings 500 and call 600. They must stay below 1000, where the ICM ids
     * begin, or they would collide. For example, ACU_NAVI_SPEED_LIMIT is 400 + 20 = 420 and
     * ICM_THEME is 1000 + 6 = 1006.
     */
    public final static class Cmd {
        //ACU发送命令
        private static final int ACU = 0;
        //接收该命令后再发送一次当前状态
        public static final int ACU_STATE_RECOVERY_RESPONSE = ACU + 1;
        public static final int ACU_CARLIFE_STATE = ACU + 2;
        public static final int ACU_USB_STATE = ACU + 3;
        public static final int ACU_AUDIO_SOURCE = ACU + 4;
        public static final int ACU_DISPLAY_REQUEST = ACU + 5;
        //ACU Cluster View绘制完成
        public static final int ACU_CLUSTER_VIEW_READY = ACU + 6;
        //ACU 初始化完成
        public static final int ACU_SYSTEM_READY = ACU + 7;
        public static final int ACU_APP_MEDIA_READY = ACU + 8;
        public static final int ACU_APP_NAVI_READY = ACU + 9;
        public static final int ACU_APP_PHONE_READY= ACU + 10;
        //ACU同步ICM Display状态
        public static final int ACU_ICM_SYNC_DISPLAY = ACU + 11;
        //ACU同步ICM Drive Mode状态
        public static final int ACU_ICM_SYNC_DRIVE_MODE = ACU + 12;
    
        //媒体
        private static final int ACU_MEDIA = ACU + 100;
        public static final int ACU_MEDIA_NAME = ACU_MEDIA + 1;
        public static final int ACU_MEDIA_TIME = ACU_MEDIA + 2;
        public static final int ACU_MEDIA_STATE = ACU_MEDIA + 3;
        public static final int ACU_MEDIA_ALBUM = ACU_MEDIA + 4;
        public static final int ACU_MEDIA_APP_NAME = ACU_MEDIA + 5;
        
        //收音机
        private static final int ACU_RADIO = ACU + 200;
        //频段
        public static final int ACU_RADIO_TYPE = ACU_RADIO + 1;
        //当前频率
        public static final int ACU_RADIO_FREQUENCY = ACU_RADIO + 2;
        //当前Scan状态
        public static final int ACU_RADIO_SCAN_MODE = ACU_RADIO + 3;
        
        //蓝牙
        private static final int ACU_BT = ACU + 300;
        public static final int ACU_BT_CONNECT_STATE = ACU_BT + 1;
        public static final int ACU_BT_CALL_STATE = ACU_BT + 2;
        public static final int ACU_BT_CALL_LOG = ACU_BT + 3;
        public static final int ACU_BT_CALL_NAME = ACU_BT + 4;
        /**
         * ACU_BT + 5, which is 305, is skipped; the call number is 306.
         */
        public static final int ACU_BT_CALL_NUMBER = ACU_BT + 6;
        public static final int ACU_BT_CALL_TIME = ACU_BT + 7;
        public static final int ACU_BT_CALL_INFO = ACU_BT + 8;
        
        //导航
        private static final int ACU_NAVI = ACU + 400;
        public static final int ACU_NAVI_ALTITUDE = ACU_NAVI + 1;
        public static final int ACU_NAVI_SEA_LEVEL = ACU_NAVI + 2;
        public static final int ACU_NAVI_GPS_SIGNAL = ACU_NAVI + 3;
        public static final int ACU_NAVI_AZIMUTH = ACU_NAVI + 4;
        public static final int ACU_NAVI_TOTAL_DISTANCE = ACU_NAVI + 5;
        public static final int ACU_NAVI_UNIT = ACU_NAVI + 6;
        public static final int ACU_NAVI_POSITION = ACU_NAVI + 7;
        //导航状态
        public static final int ACU_NAVI_STATE = ACU_NAVI + 8;
        public static final int ACU_NAVI_TBT = ACU_NAVI + 9;
        public static final int ACU_NAVI_RC = ACU_NAVI + 10;
        public static final int ACU_NAVI_WS = ACU_NAVI + 11;
        public static final int ACU_NAVI_TOTAL_TIME = ACU_NAVI + 12;
        public static final int ACU_NAVI_ROUTE_DISTANCE_REMAIN = ACU_NAVI + 13;
        public static final int ACU_NAVI_ROUTE_PROGRESS = ACU_NAVI + 14;
        public static final int ACU_NAVI_ROUTE_DISTANCE = ACU_NAVI + 15;
        public static final int ACU_NAVI_ROUTE_REMAIN = ACU_NAVI + 16;
        public static final int ACU_NAVI_ROUTE_UNIT = ACU_NAVI + 17;
        public static final int ACU_NAVI_CUR_ROAD = ACU_NAVI + 18;
        public static final int ACU_NAVI_NEXT_ROAD = ACU_NAVI + 19;
        public static final int ACU_NAVI_SPEED_LIMIT = ACU_NAVI + 20;

        //设置
        private static final int ACU_SET = ACU + 500;
        public static final int ACU_SET_LANGUAGE = ACU_SET + 1;
        public static final int ACU_SET_TIME = ACU_SET + 2;
        public static final int ACU_SET_TIME_MODE = ACU_SET + 3;
        public static final int ACU_SET_SPEED_WARNING = ACU_SET + 4;
        
        //E-Call 
        public static final int ACU_EBCALL = ACU + 601;
        public static final int ACU_PHONE_TYPE = ACU + 602;
        
        //ICM发送命令
        private static final int ICM = 1000;
        //ICM通知ACU要恢复当前状态
        public static final int ICM_STATE_RECOVERY_REQUEST = ICM + 1;
        public static final int ICM_DISPLAY = ICM + 2;
        public static final int ICM_DRIVE_MODE = ICM + 3;
        public static final int ICM_CLUSTER_TYPE = ICM + 4;
        public static final int ICM_KEY_EVENT = ICM + 5;
        public static final int ICM_THEME = ICM + 6;
    }
    
    /**
     * Bundle keys. The string values, not the constant names, are what the receiving side looks
     * up, so renaming a value changes the message format.
     */
    public final static class Key {
        public static final String CLUSTER_COMMADN_ID = "commandId";
        public static final String CLUSTER_STATE = "state";
        public static final String CLUSTER_INTEGER = "integer";
        
        public static final String CLUSTER_HOUR = "hour";
        public static final String CLUSTER_MINUTE = "minute";
        public static final String CLUSTER_SECOND = "second";
        
        public static final String CLUSTER_CUR_HOUR = "curHour";
        public static final String CLUSTER_CUR_MINUTE = "curMinute";
        public static final String CLUSTER_CUR_SECOND = "curSecond";
        
        public static final String CLUSTER_TOTAL_HOUR = "totalHour";
        public static final String CLUSTER_TOTAL_MINUTE = "totalMinute";
        public static final String CLUSTER_TOTAL_SECOND = "totalSecond";

        public static final String CLUSTER_TIME_MODE = "timeMode";

        public static final String MEDIA_NAME = "mediaName";
        public static final String MEDIA_CUR_TIME = "curTime";
        public static final String MEDIA_TOTAL_TIME = "totalTime";
        public static final String MEDIA_ALBUM_URI = "albumUri";
        public static final String MEDIA_ALBUM_PATH = "albumPath";
        public static final String MEDIA_APP_NAME = "mediaAppName";

        public static final String NAVI_LONGITUDE = "longitude";
        public static final String NAVI_LATITUDE = "latitude";
        public static final String NAVI_ALTITUDE = "altitude";
        public static final String NAVI_AZIMUTH = "azimuth";
        public static final String NAVI_DISTANCE = "distance";
        public static final String NAVI_ROAD_NAME = "roadName";

        public static final String BT_CALL_NAME = "callName";
        public static final String BT_CALL_NUM = "callNum";
        public static final String BT_CALL_LOG = "callLog";
        public static final String BT_CALL_STATE = "callState"; 
        
        public static final String RADIO_TYPE = "radioType";
        public static final String RADIO_FREQ = "radioFreq";
        
        public static final String EBCALL_TYPE = "ebcallType";
        
        //发送命令的包名
        public static final String CLUSTER_SENDER = "sender";
    }

    private ClusterManager(Context context) {
        this.mContext = context;
    }

    /**
     * volatile makes a thread that sees a non-null reference also see the fully constructed
     * object. The double-checked locking below depends on it.
     */
    private static volatile ClusterManager mInstance = null;
    public static ClusterManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized(ClusterManager.class) {
                if (mInstance == null) {
                    // The application context is stored so the singleton does not hold on to an
                    // Activity. Contexts passed on later calls are ignored.
                    mInstance = new ClusterManager(context.getApplicationContext());
                }
            }
        }

        return mInstance;
    }

    /**
     * Shortcut for commands with a single int value, which is put under the "state" key.
     */
    public final void sendCommand(int cmd, int state) {
        Bundle bundle = new Bundle();
        bundle.putInt(Key.CLUSTER_STATE, state);
        sendCommand(cmd, bundle);
    }

    /**
     * The sender key is written into the given bundle itself. The caller's bundle is therefore
     * changed, and any sender value it already held is replaced. A null bundle throws here.
     */
    public final void sendCommand(int cmd, Bundle bundle) {
        // The package name is read only once. While mContext is null, sPkg stays null and a null
        // sender is written into the bundle.
        if (sPkg == null) {
            if (mContext != null) {
                sPkg = mContext.getPackageName();
            }
        }
        bundle.putString(Key.CLUSTER_SENDER, sPkg);
        
        Intent intent = new Intent();
        // The command id and the bundle are read back under these two extra names. Keep them in
        // step with whatever reads the broadcast.
        intent.putExtra("cluster_cmd", cmd);
        intent.putExtra("cluster_bundle", bundle);
        // The broadcast is addressed only by this action string, with no target package set.
        // Changing the string changes which registered receivers get the command.
        intent.setAction("com.desay_sv.cluster.music.action");
        Log.i(TAG, "sendCommand: " + sPkg + ", "+ cmd);
        mContext.sendBroadcast(intent);
    }
    
}
