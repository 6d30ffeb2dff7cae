/*
 * Build-wide values; PlatformUtil.getHutType returns HUT_TYPE from here.
 */
package android.util;

public class GlobalConstant {
    public final static int VEHICLE_CODE = 0;
    public final static int HUT_TYPE = 0;
}
