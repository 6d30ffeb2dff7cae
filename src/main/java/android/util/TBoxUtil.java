/*
 * Read-only access to telematics unit data (cell, network, SIM, identifiers and versions) stored
 * in system properties. Each getter returns the property's current value, or an empty string or 0
 * when it is unset.
 */
package android.util;

import android.content.Context;
import android.os.SystemProperties;

public class TBoxUtil {
    private static final String TAG = "TBoxUtil";

    private static volatile TBoxUtil mInstance = null;
    private Context mContext = null;

    private TBoxUtil(Context context) {
        mContext = context;
    }
    /**
     * Same lazy double-checked singleton as SystemUtil; every getter is static, so reading values
     * needs no instance.
     */
    public static TBoxUtil getInstance(Context context) {
        if(null == mInstance){
            synchronized(TBoxUtil.class){
                if(null == mInstance){
                    mInstance = new TBoxUtil(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    public static String getCell() {
        return SystemProperties.get("sys.vehicle.gac.tbox.cell", "");
    }

    public static String getHWVersion() {
        return SystemProperties.get("sys.vehicle.gac.tbox.hwversion", "");
    }

    public static String getICCIDCode() {
        // Identifier values use "persist." properties, which Android keeps across reboots; the
        // "sys." values are not stored that way.
        return SystemProperties.get("persist.sys.gac.tbox.iccidcode", "");
    }

    public static String getIMSECode() {
        return SystemProperties.get("persist.sys.gac.tbox.imsecode", "");
    }

    public static String getIMSICode() {
        return SystemProperties.get("persist.sys.gac.tbox.imsicode", "");
    }

    public static String getNetworkStatus() {
        return SystemProperties.get("sys.vehicle.gac.tbox.networkstatus", "");
    }

    public static String getNetworkType() {
        return SystemProperties.get("sys.vehicle.gac.tbox.networktype", "");
    }

    public static String getOperator() {
        return SystemProperties.get("persist.sys.gac.tbox.operator", "");
    }

    public static String getSNCode() {
        return SystemProperties.get("persist.sys.gac.tbox.sncode", "");
    }

    public static String getSWVersion() {
        return SystemProperties.get("sys.vehicle.gac.tbox.swversion", "");
    }

    /**
     * SystemProperties.getInt returns the default 0 both when the property is unset and when it
     * does not parse as an integer.
     */
    public static int getSignalStrength() {
        return SystemProperties.getInt("sys.vehicle.gac.tbox.signalstrength", 0);
    }

    public static String getSimStatus() {
        return SystemProperties.get("sys.vehicle.gac.tbox.simstatus", "");
    }

    public static String getVinCode() {
        return SystemProperties.get("persist.sys.gac.tbox.vincode", "");
    }

}
