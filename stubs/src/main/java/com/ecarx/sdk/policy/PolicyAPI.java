// Stand-in for the ECARX head-unit SDK (com.ecarx.sdk): this host has no ECARX audio policy service, so get() returns null.
package com.ecarx.sdk.policy;

import android.content.Context;

import com.ecarx.sdk.openapi.ECarXApiClient;

public abstract class PolicyAPI {

    /** Null: no audio policy service on this host. */
    public static PolicyAPI get(Context context) {
        return null;
    }

    public abstract void init(Context context, ECarXApiClient.Callback callback);

    public abstract IAudioAttributes getAudioAttributes();
}
