// Stand-in for the ECARX head-unit SDK (com.ecarx.sdk): one media item as the media center reads it.
package com.ecarx.sdk.mediacenter;

import android.net.Uri;

public abstract class MediaInfo {

    public abstract String getAlbum();

    public abstract Uri getArtwork();

    public abstract String getAuthor();

    public abstract String getCategoryStr();

    public abstract String getDescription();

    public abstract long getDuration();

    public abstract Uri getMediaPath();

    public abstract int getPlayingItemPositionInQueue();

    public abstract int getPlayingMediaListType();

    public abstract int getSourceType();

    public abstract String getTitle();

    public abstract String getUuid();

    public abstract int getVip();
}
