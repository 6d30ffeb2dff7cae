// Stand-in for the ECARX head-unit SDK (com.ecarx.sdk): the app's side of the media center (queries and transport commands).
package com.ecarx.sdk.mediacenter;

import java.util.List;

public abstract class MusicClient {

    public abstract int getCurrentSourceType();

    public abstract int[] getMediaSourceTypeList();

    public abstract MusicPlaybackInfo getMusicPlaybackInfo();

    public abstract List<MediaInfo> getPlaylist(int sourceType);

    public abstract boolean onExit();

    public abstract boolean onForward();

    public abstract boolean onNext();

    public abstract boolean onPause();

    public abstract boolean onPlay();

    public abstract boolean onPrevious();

    public abstract boolean onReplay();

    public abstract boolean onRewind();

    /** Where the next command comes from (widget, voice, steering keys, DIM). */
    public void operationType(int type) {
    }
}
