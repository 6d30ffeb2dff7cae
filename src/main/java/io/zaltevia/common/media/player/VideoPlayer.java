/*
 * Video variant of MediaPlayerWrapper, passing video listeners and display surfaces through to the
 * wrapped player. Like the wrapper, it does nothing once the player has been released.
 */
package io.zaltevia.common.media.player;

import android.content.Context;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.video.VideoListener;

public class VideoPlayer extends MediaPlayerWrapper {

    public VideoPlayer(String url, Context context, boolean closeVolume, int mediaType) {
        super(url, context, closeVolume, mediaType);
    }

    public VideoPlayer(String url, Context context, int mediaType) {
        super(url, context, mediaType);
    }

    /**
     * The listener is attached only if the player still exists.
     */
    public void addExoVideoListener(@NonNull VideoListener listener) {
        if (mPlayer != null) {
            mPlayer.addVideoListener(listener);
        }
    }

    public void setVideoDisplaySurface(SurfaceHolder surface) {
        setSurfaceHolder(surface);
    }
}
