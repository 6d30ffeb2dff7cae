package exoplayer.video;

import android.view.Surface;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

/**
 * Static no-op defaults for the VideoRendererEventListener callbacks. Each takes the listener as
 * _this and does nothing with it or the other arguments. Decoder, format, dropped-frame, size,
 * first-frame and enable or disable events routed through these helpers therefore have no effect.
 */
public final class VideoRendererEventListenerDefaults {

    /**
     * Default for the video decoder being initialized. Does nothing.
     */
    public static void $default$onVideoDecoderInitialized(VideoRendererEventListener _this, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    /**
     * Default for a change of the input format. Does nothing.
     */
    public static void $default$onVideoInputFormatChanged(VideoRendererEventListener _this, Format format) {
    }

    /**
     * Default for reporting dropped frames. Does nothing.
     */
    public static void $default$onDroppedFrames(VideoRendererEventListener _this, int droppedFrameCount, long elapsedMs) {
    }

    /**
     * Default for a video size change. Does nothing.
     */
    public static void $default$onVideoSizeChanged(VideoRendererEventListener _this, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    /**
     * Default for the first frame rendered to a surface. Does nothing.
     */
    public static void $default$onRenderedFirstFrame(VideoRendererEventListener _this, Surface surface) {
    }

    /**
     * Default for the renderer being disabled. Does nothing.
     */
    public static void $default$onVideoDisabled(VideoRendererEventListener _this, DecoderCounters counters) {
    }

    /**
     * Default for the renderer being enabled. Does nothing.
     */
    public static void $default$onVideoEnabled(VideoRendererEventListener _this, DecoderCounters counters) {
    }
}
