/*
 * Eager singleton whose typeKey asks SmAntiFraud for the device id on every call and does not
 * cache it, so any newer id is returned at once.
 */
package com.ishumei.report;

import com.ishumei.smantifraud.SmAntiFraud;

/**
 * Gives the device id key the report is tied to: the id the anti-fraud SDK made for this device.
 */
public class DeviceIdProvider {

    private static final DeviceIdProvider INSTANCE = new DeviceIdProvider();

    private DeviceIdProvider() {
    }

    public static DeviceIdProvider getInstance() {
        return INSTANCE;
    }

    public String typeKey() {
        return SmAntiFraud.getDeviceId();
    }
}
