// Stand-in for the ECARX head-unit SDK (com.ecarx.sdk): this host has no ECARX media center, so get() returns null.
package com.ecarx.sdk.mediacenter;

import android.content.Context;

import com.ecarx.sdk.openapi.ECarXApiClient;

public abstract class MediaCenterAPI {

    /** Null: no media center service on this host. */
    public static MediaCenterAPI get(Context context) {
        return null;
    }

    public abstract void init(Context context, ECarXApiClient.Callback callback);

    public abstract Object registerMusic(String packageName, MusicClient client);

    public abstract boolean updateCurrentSourceType(Object token, int sourceType);

    public abstract boolean updateMusicPlaybackState(Object token, MusicPlaybackInfo info);

    public abstract boolean updateErrorMsg(Object token, int sourceType, String errMsg);

    public abstract boolean requestPlay(Object token);
}
