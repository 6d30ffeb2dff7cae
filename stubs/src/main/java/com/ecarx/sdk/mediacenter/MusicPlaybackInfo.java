// Stand-in for the ECARX head-unit SDK (com.ecarx.sdk): the playback state as the media center reads it.
package com.ecarx.sdk.mediacenter;

import android.app.PendingIntent;
import android.net.Uri;

public abstract class MusicPlaybackInfo {

    public abstract String getAlbum();

    public abstract String getArtist();

    public abstract Uri getArtwork();

    public abstract long getDuration();

    public abstract PendingIntent getLaunchIntent();

    public abstract Uri getMediaPath();

    public abstract int getPlaybackStatus();

    public abstract PendingIntent getPlayerIntent();

    public abstract String getPlayingMediaListId();

    public abstract int getPlayingMediaListType();

    public abstract int getSourceType();

    public abstract String getTitle();

    public abstract String getUuid();

    public abstract int getVip();

    public abstract boolean isCollected();
}
