// Stand-in for the ECARX head-unit SDK (com.ecarx.sdk): by default this host has no ECARX media center, so get() returns null; HeadUnit is a media center present only when a test installs it.
package com.ecarx.sdk.mediacenter;

import android.content.Context;

import com.ecarx.sdk.openapi.ECarXApiClient;

public abstract class MediaCenterAPI {

    private static volatile MediaCenterAPI sPresent;

    /** Null: no media center service on this host, unless a test installed one. */
    public static MediaCenterAPI get(Context context) {
        return sPresent;
    }

    /** Test hook: the head unit has a media center from now on (null: none again). */
    public static void install(MediaCenterAPI center) {
        sPresent = center;
    }

    public abstract void init(Context context, ECarXApiClient.Callback callback);

    public abstract Object registerMusic(String packageName, MusicClient client);

    public abstract boolean updateCurrentSourceType(Object token, int sourceType);

    public abstract boolean updateMusicPlaybackState(Object token, MusicPlaybackInfo info);

    public abstract boolean updateMediaList(Object token, MediaListInfo list);

    public abstract boolean updateErrorMsg(Object token, int sourceType, String errMsg);

    public abstract boolean requestPlay(Object token);

    /** A media center that is ready at once, keeps what the registered app told it and sends it commands through its client. */
    public static class HeadUnit extends MediaCenterAPI {
        public volatile MusicClient client;
        public volatile String packageName;
        public volatile int sourceType = -1;
        public volatile MusicPlaybackInfo playback;
        public volatile MediaListInfo list;
        public volatile String errMsg;
        public volatile int playRequests;
        private volatile Object token;

        @Override
        public void init(Context context, ECarXApiClient.Callback callback) {
            callback.onAPIReady(true);
        }

        @Override
        public Object registerMusic(String packageName, MusicClient client) {
            this.packageName = packageName;
            this.client = client;
            token = new Object();
            return token;
        }

        @Override
        public boolean updateCurrentSourceType(Object token, int sourceType) {
            if (token != this.token) return false;
            this.sourceType = sourceType;
            return true;
        }

        @Override
        public boolean updateMusicPlaybackState(Object token, MusicPlaybackInfo info) {
            if (token != this.token) return false;
            playback = info;
            return true;
        }

        @Override
        public boolean updateMediaList(Object token, MediaListInfo list) {
            if (token != this.token) return false;
            this.list = list;
            return true;
        }

        @Override
        public boolean updateErrorMsg(Object token, int sourceType, String errMsg) {
            if (token != this.token) return false;
            this.errMsg = errMsg;
            return true;
        }

        @Override
        public boolean requestPlay(Object token) {
            if (token != this.token) return false;
            playRequests++;
            return true;
        }
    }
}
