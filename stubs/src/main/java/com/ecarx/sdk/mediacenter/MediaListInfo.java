// Stand-in for the ECARX head-unit SDK (com.ecarx.sdk): one media list as the media center reads it.
package com.ecarx.sdk.mediacenter;

import android.app.PendingIntent;

import java.util.List;

public abstract class MediaListInfo {

    public abstract List<MediaInfo> getMediaList();

    public abstract int getMediaListType();

    public abstract String getMediaListId();

    public abstract PendingIntent getPendingIntent();

    public abstract int getSourceType();

    public abstract String getTitle();
}
