/*
 * Reads vehicle identity, battery and range data from system properties and turns range broadcasts
 * into listener callbacks. getInstance builds one process-wide object holding the application
 * context. The first addFuelListener or addRangeOnChangeListener call goes through regBroadcast to
 * register one RangeOnReceiver, which reads fresh property values for each event and passes them
 * to the matching listener list. A media app list is kept as a JSON file through FileUtil:
 * setMediaAppListener writes it and broadcasts a change, and getMediaAppList reads it back.
 * Several getters return constants instead of reading any property.
 */
package android.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemProperties;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过SystemProperties 获取车型、车机序列号、Vin码、TBOXSNCODE、电量及续航等车辆信息
 * */
public class PlatformUtil {
    private final static String TAG = "PlatformUtil";

    /**
     * A single action carries an eventid extra; RangeOnReceiver maps ids 0, 1 and 3 to listener
     * callbacks.
     */
    private final static String RANGEON_BROADCAST = "com.desaysv_automotive.range_on_change"; // 里程改变广播

    private Context mContext = null;
    private List<FuelInfoListener> mFuelInfoListeners = new ArrayList<>();
    private static volatile PlatformUtil mInstance = null;
    private List<RangeOnChangeListener> mRangeOnChangeListeners = new ArrayList<>();
    /**
     * Shared by both add methods through regBroadcast, so one RangeOnReceiver serves both listener
     * lists.
     */
    private boolean mIsListenRangeOnChange = false;
    // 对应车型枚举
    public final static int VEHICLE_A76 = 36;
    public final static int VEHICLE_A76_AV = 240;
    public final static int VEHICLE_A36 = 37;
    public final static int VEHICLE_A36_AV = 241;
    public final static int VEHICLE_A29 = 42;
    public final static int VEHICLE_A08 = 48;
    public final static int VEHICLE_A08_AV = 246;
    public final static int VEHICLE_A11 = 49;
    public final static int VEHICLE_A11_AV = 247;
    public final static int VEHICLE_A55 = 41;
    public final static int VEHICLE_A55_AV = 244;
    public final static int VEHICLE_A86 = 21;
    public final static int VEHICLE_A18 = 33;
    public final static int VEHICLE_A60_AV = 245;
    public final static int VEHICLE_A77 = 17;
    public final static int VEHICLE_A12 = 32;
    public final static int VEHICLE_A57 = 51;
    public final static int VEHICLE_A57_AV = 248;
    public final static int VEHICLE_AM8 = 38;
    public final static int VEHICLE_AM8_AV = 243;

    public final static int VEHICLE_A20P = 40;
    public final static int VEHICLE_A20N = 39;

    public static final int HUT_TYPE_FRONT = 0;
    public static final int HUT_TYPE_REAR = 1;

    public static final int SINGLE_USB = 1;
    public static final int DOUBLE_USB = 2;

    public static final int SCREEN_BRIGHTNESS_MODE_DAY = 2;
    public static final int SCREEN_BRIGHTNESS_MODE_NIGHT = 3;

    // Fuel info

    public static final int FUEL_LEVEL_WARN_VALUE_OIL = 25;
    public static final int FUEL_LEVEL_WARN_VALUE_EV = 25;

    /**
     * Written by saveExtendAppList and read back by getMediaAppList, holding a JSON object with
     * one array under "list".
     */
    private static final String MEDIA_APP_LIST_SAVE_PATH = "/sdcard/media_app_list.json";
    /**
     * Sent with no extras after the list file has been rewritten, so the list itself travels only
     * through the file.
     */
    public static final String EXT_APP_LIST_CHANGE_ACTION = "com.desay_sv.ext_app_list.change.action";

    /**
     * Only the first caller's context is used, and only its application context is kept; later
     * calls return the same object.
     */
    public static PlatformUtil getInstance(Context context) {
        if (mInstance == null) {
            synchronized (PlatformUtil.class) {
                if (mInstance == null) {
                    mInstance = new PlatformUtil(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    private PlatformUtil(Context context) {
        mContext = context;
    }

    /**
     * Static and needs no instance; returns the compile-time value from GlobalConstant.
     */
    public static int getHutType() {
        return GlobalConstant.HUT_TYPE;
    }

    // 获取内置序列号
    public static String getInternalSn() {
        // The 15-character value wins unless it is all zeros; an unset property has length 0 and
        // falls back to the hardware serial number, which may itself be empty.
        String vin = SystemProperties.get("sys.vehicle.hardware.map.active.code", "");
        if (vin.length() == 15 && !vin.equals("000000000000000")) {
            return vin;
        } else {
            return SystemProperties.get("sys.vehicle.hardware.serial.number", "");
        }
    }

    /**
     * Defaults to 1 when the property is unset.
     */
    public static int getIsLimitVideoWhenDriving() {
        return SystemProperties.getInt("persist.sys.gac.limit_video_when_driving", 1);
    }

    /**
     * Registers the receiver on the first call only; both callers hold their own list's lock while
     * calling it.
     */
    private void regBroadcast() {
        if (!mIsListenRangeOnChange) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(RANGEON_BROADCAST);
            mContext.registerReceiver(new RangeOnReceiver(), filter);
            mIsListenRangeOnChange = true;
        }
    }

    /**
     * A null list writes nothing and keeps the previous file; otherwise the file is replaced, e.g.
     * ["a","b"] is saved as {"list":["a","b"]}.
     */
    private void saveExtendAppList(List<String> list) {
        if (list == null) {
            return;
        }
        JSONObject root = new JSONObject();
        JSONArray appList = new JSONArray();
        for (String str : list) {
            appList.put(str);
        }

        try {
            root.put("list", appList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even if the put failed, in which case the file is overwritten with an empty object.
        FileUtil.saveToFile(MEDIA_APP_LIST_SAVE_PATH, root.toString());
    }

    /**
     * Registers the shared receiver before adding, so the listener receives events as soon as this
     * returns.
     */
    public void addFuelListener(FuelInfoListener listener) {
        synchronized (mFuelInfoListeners) {
            regBroadcast();
            mFuelInfoListeners.add(listener);
        }
    }

    public void addRangeOnChangeListener(RangeOnChangeListener listener) {
        synchronized (mRangeOnChangeListeners) {
            regBroadcast();
            mRangeOnChangeListeners.add(listener);
        }
    }

    public int getAvailableDriveDis() {
        return SystemProperties.getInt("sys.vehicle.gac.available_drive_dis", 0);
    }

    /**
     * The password is the last four characters of the serial number followed by the VIN, so with a
     * VIN of four or more characters all four come from the VIN; combined text shorter than four
     * falls back to a fixed value.
     */
    public CertInfo getCertInfo() {
        CertInfo certInfo = new CertInfo();

        String psw = getSn() + getVin();
        if (psw.length() < 4) {
            psw = "1111";
        } else {
            psw = psw.substring(psw.length() - 4, psw.length());
        }

        certInfo.setPath("/data/misc/certs/special.pfx");
        certInfo.setPassword(psw);

        return certInfo;
    }

    /**
     * The property holds tenths, e.g. 600 gives 60.0; unset gives 0.
     */
    public float getMaxBatteryValue() {
        return (float) (SystemProperties.getInt("sys.vehicle.gac.total_power", 0) * 0.1);
    }

    /**
     * Returns an empty list when the file is missing or empty; on a JSON error it stops and keeps
     * the entries already added.
     */
    public List<String> getMediaAppList() {
        String json = FileUtil.loadFromFile(MEDIA_APP_LIST_SAVE_PATH);
        List<String> list = new ArrayList<>();

        if (!json.isEmpty()) {
            try {
                JSONArray array = new JSONObject(json).getJSONArray("list");
                for (int i = 0; i < array.length(); ++i) {
                    list.add(array.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        return list;
    }

    /**
     * Scaled by 0.1 like the battery total, e.g. 855 gives 85.5 percent.
     */
    public float getRangeOnBatteryPercent() {
        return (float) (SystemProperties.getInt("sys.vehicle.gac.battery_remaining_percent", 0) * 0.1);
    }

    /**
     * Capacity times remaining percent: a total of 600 and a percent of 855 give 60.0 * 85.5 / 100
     * = 51.3; either property unset gives 0.
     */
    public float getRangeOnBatteryValue() {
        return (float) (SystemProperties.getInt("sys.vehicle.gac.total_power", 0) * 0.1 *
                SystemProperties.getInt("sys.vehicle.gac.battery_remaining_percent", 0) * 0.1 / 100);
    }

    public int getRangeOnDrvModeStatus() {
        return SystemProperties.getInt("sys.vehicle.gac.drive_mode_status", 0);
    }

    public float getRangeOnEnergyConsumption() {
        return 0;
    }

    public List<EnergyUsage> getRangeOnSpeedEnergyUsage() {
        return new ArrayList<>();
    }

    /**
     * Falls back to the hardware serial property, and to fifteen zeros when that is unset.
     */
    public String getSn() {
        String sn = SystemProperties.get("persist.sys.gac.serial.number", "");
        if (sn.isEmpty()) {
            sn = SystemProperties.get("sys.vehicle.hardware.serial.number", "000000000000000");
        }

        return sn;
    }

    public String getTboxSnCode() {
        return SystemProperties.get("persist.sys.gac.tbox.sncode", "");
    }

    public int getUsbConfig() {
        return DOUBLE_USB;
    }

    public int getVSN() {
        return 0;
    }

    public int getVehiclePlatform() {
        return ConfigUtil.getVehiclePlatform();
    }

    /**
     * VEHICLE_A86 maps to 0 and VEHICLE_A77 or VEHICLE_A12 to 1 whatever the configuration; every
     * other platform takes ConfigUtil.getConfig(0).
     */
    public int getVehicleType() {
        int vehiclePlatform = getVehiclePlatform();
        int type;
        switch (vehiclePlatform) {
            case VEHICLE_A86:
                type = 0;
                break;
            case VEHICLE_A77:
            case VEHICLE_A12:
                type = 1;
                break;
            default:
                type = ConfigUtil.getConfig(0);
                break;
        }
        return type;
    }

    /**
     * Same fallback order as getSn, ending in seventeen zeros.
     */
    public String getVin() {
        String Vin = SystemProperties.get("persist.sys.gac.vin.code", "");
        if (Vin.isEmpty()) {
            Vin = SystemProperties.get("sys.vehicle.hardware.vin.code", "00000000000000000");
        }

        return Vin;
    }

    public float getVol() {
        return 13.0f;
    }

    /**
     * Both methods read the same property with thresholds 2 and 1, so whenever isFuelLevel is
     * true, isFuelWarn is true too.
     */
    public boolean isFuelLevel() {
        return SystemProperties.getInt("sys.vehicle.gac.power_level", 0) >= 2;
    }

    public boolean isFuelWarn() {
        return SystemProperties.getInt("sys.vehicle.gac.power_level", 0) >= 1;
    }

    /**
     * Only the value 2 counts as charging; every other value, including an unset 0, gives false.
     */
    public boolean isRangeOnCharging() {
        return SystemProperties.getInt("sys.vehicle.gac.recharging_status", 0) == 2;
    }

    /**
     * Removes one matching entry; the receiver stays registered even when both lists are empty.
     */
    public void removeFuelListener(FuelInfoListener listener) {
        synchronized (mFuelInfoListeners) {
            mFuelInfoListeners.remove(listener);
        }
    }

    public void removeRangeOnChangeListener(RangeOnChangeListener listener) {
        synchronized (mRangeOnChangeListeners) {
            mRangeOnChangeListeners.remove(listener);
        }
    }

    /**
     * The listener is not stored: its list is read once here, written to the file and announced by
     * broadcast, so a later change to that list needs another call. A null listener does nothing.
     */
    public void setMediaAppListener(MediaAppListener listener) {
        if (listener != null) {
            saveExtendAppList(listener.getMediaAppPackageNameList());
            Intent intent = new Intent(EXT_APP_LIST_CHANGE_ACTION);

            mContext.sendBroadcast(intent);
        }
    }

    public void setMicModeReductionNoise() {
    }

    public void setMicModeWakeUp() {
    }

    public int getBrightNessMode() {
        return 0;
    }

    /**
     * Inner, non-static class holding one snapshot of the fuel values; RangeOnReceiver builds it
     * from the outer instance's getters.
     */
    public class CarFuelInfo {
        private boolean mFuelLevel;
        private boolean mFuelWarn;
        private int mAvailableDriveDis;

        public CarFuelInfo(boolean level, boolean warn, int dis) {
            mFuelLevel = level;
            mFuelWarn = warn;
            mAvailableDriveDis = dis;
        }

        public int getAvailableDriveDis() {
            return mAvailableDriveDis;
        }

        public boolean isFuelLevel() {
            return mFuelLevel;
        }

        public boolean isFuelWarn() {
            return mFuelWarn;
        }

        public void setAvailableDriveDis(int availableDriveDis) {
            mAvailableDriveDis = availableDriveDis;
        }

        public void setFuelLevel(boolean fuelLevel) {
            mFuelLevel = fuelLevel;
        }

        public void setFuelWarn(boolean fuelWarn) {
            mFuelWarn = fuelWarn;
        }
    }

    /**
     * Holder filled in by getCertInfo.
     */
    public class CertInfo {
        private String path;
        private String password;

        public String getPassword() {
            return password;
        }

        public String getPath() {
            return path;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    public class EnergyUsage {
        private int speed;
        private int energy;

        public int getEnergy() {
            return energy;
        }

        public int getSpeed() {
            return speed;
        }

        public void setEnergy(int energy) {
            this.energy = energy;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }
    }

    /**
     * Apart from eventid, every value comes from system properties read when the broadcast
     * arrives, not from the broadcast's extras.
     */
    public class RangeOnReceiver extends BroadcastReceiver {
        private RangeOnReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            if (RANGEON_BROADCAST.equals(intent.getAction())) {
                if (bundle != null) {
                    // -1 marks a missing eventid and matches no case, so no listener is called.
                    int eventId = bundle.getInt("eventid", -1);

                    switch (eventId) {
                        case 0:
                            // Read once before the loop, so every listener gets the same value.
                            int battStatus = SystemProperties.getInt("sys.vehicle.gac.recharging_status", 0);
                            synchronized (mRangeOnChangeListeners) {
                                for (int i = 0; i < mRangeOnChangeListeners.size(); ++i) {
                                    mRangeOnChangeListeners.get(i).onBattStatusChange(battStatus);
                                }
                            }
                            break;

                        case 1:
                            synchronized (mRangeOnChangeListeners) {
                                for (int i = 0; i < mRangeOnChangeListeners.size(); ++i) {
                                    // getRangeOnDrvModeStatus is called once per listener rather
                                    // than once per event.
                                    mRangeOnChangeListeners.get(i).onDrivingModeChange(getRangeOnDrvModeStatus());
                                }
                            }
                            break;

                        // Accepted, but no listener is called.
                        case 2:
                            break;

                        case 3:
                            // All fuel listeners share this one object, so a listener that calls
                            // its setters changes what later listeners see.
                            CarFuelInfo fuelInfo = new CarFuelInfo(isFuelLevel(),
                                    isFuelWarn(),
                                    getAvailableDriveDis());

                            synchronized (mFuelInfoListeners) {
                                for (int i = 0; i < mFuelInfoListeners.size(); ++i) {
                                    mFuelInfoListeners.get(i).onFuelStatus(fuelInfo);
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

    /**
     * Supplies the package list that setMediaAppListener saves.
     */
    public interface MediaAppListener {
        List<String> getMediaAppPackageNameList();
    }

    /**
     * onBattStatusChange gets the raw recharging property value, which isRangeOnCharging treats as
     * charging only when it is 2.
     */
    public interface RangeOnChangeListener {
        void onBattStatusChange(int battStatus);

        void onDrivingModeChange(int drivingMode);

        void onEnergyConsumptionChange(int consumption);
    }

    public interface FuelInfoListener {
        void onFuelStatus(CarFuelInfo carFuelInfo);
    }
}
