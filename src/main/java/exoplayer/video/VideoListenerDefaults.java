package exoplayer.video;

import com.google.android.exoplayer2.video.VideoListener;

/**
 * Static no-op defaults for the VideoListener callbacks. Each takes the listener as _this and
 * ignores its arguments.
 */
public final class VideoListenerDefaults {

    /**
     * Default for a video size change. Does nothing.
     */
    public static void $default$onVideoSizeChanged(VideoListener _this, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    /**
     * Default for the first rendered frame. Does nothing.
     */
    public static void $default$onRenderedFirstFrame(VideoListener _this) {
    }

    /**
     * Default for a surface size change. Does nothing.
     */
    public static void $default$onSurfaceSizeChanged(VideoListener _this, int width, int height) {
    }
}
