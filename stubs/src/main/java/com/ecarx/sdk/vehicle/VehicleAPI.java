// Stand-in for the ECARX head-unit SDK (com.ecarx.sdk): this host has no ECARX vehicle service, so get() returns null.
package com.ecarx.sdk.vehicle;

import android.content.Context;

import com.ecarx.sdk.openapi.ECarXApiClient;

public abstract class VehicleAPI {

    /** Null: no vehicle service on this host. */
    public static VehicleAPI get(Context context) {
        return null;
    }

    public abstract void init(Context context, ECarXApiClient.Callback callback);

    public abstract ICarInfo getCarInfo();
}
