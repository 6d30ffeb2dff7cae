/*
 * Wraps an ExoPlayer behind a start/pause/seekTo style API for one media URI. The constructor
 * stores the URI and, when useExoPlayer is true, builds a SimpleExoPlayer with music audio
 * attributes. prepare then builds a cache-backed media source whose type is inferred from the URI
 * and hands it to the player. Listeners are kept in a list so release can detach them. Every
 * public method checks mUseExoPlayer first, so with it false no player exists and the getters
 * return 0 or false. The expected order is construct, attach listeners and display, prepare,
 * start, and release last.
 */
package io.zaltevia.common.media.player;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HybridPlayer {
    public static final String TAG = "HybridPlayer";
    public static final String PLAYER_VIDEO = "android.video.player.useexo";
    public static final String PLAYER_AUDIO = "android.player.useexo";

    /**
     * Gates every player call; when false, mExoPlayer is never built and stays null.
     */
    private boolean mUseExoPlayer;
    private String mLocalPath = ""; // 当前点读文章的本地路径
    private Context mContext;
    private Uri mMediaUri;

    /**
     * Event listeners added through addListener, remembered so that clearExoListener can remove
     * them from the player on release.
     */
    private List<Player.EventListener> exoListenerList = new ArrayList<>(4);
    /**
     * Built once in init when mUseExoPlayer is true; otherwise null for the whole life of the
     * object.
     */
    private volatile ExoPlayer mExoPlayer; // video player for exoplayer

    /**
     * Detaches every remembered listener and empties the list. It dereferences mExoPlayer, so
     * callers must first check that it is non-null, as release does.
     */
    private void clearExoListener() {
        for (Player.EventListener listener : exoListenerList) {
            mExoPlayer.removeListener(listener);
        }
        exoListenerList.clear();
    }

    /**
     * Always passes true for useExoPlayer, so useHttpHook never takes effect through this factory.
     */
    public static HybridPlayer create(Context context, String uri, String localPath, boolean useHttpHook) {
        return new HybridPlayer(context, true, uri, localPath, useHttpHook);
    }

    @SuppressWarnings("checkstyle:magicnumber")
    public HybridPlayer(Context context, boolean useExoPlayer, String uri, String localPath, boolean useHttpHook) {
        mUseExoPlayer = useExoPlayer;
        mContext = context;
        if (!TextUtils.isEmpty(localPath)) {
            mLocalPath = localPath;
        }

        // The ijkhttphook scheme is only applied when ExoPlayer is not used
        if (useHttpHook && !useExoPlayer) {
            // The hook scheme is prefixed to the whole URI string, so the original scheme stays
            // after it.
            mMediaUri = Uri.parse("ijkhttphook:" + uri);
        } else {
            mMediaUri = Uri.parse(uri);
        }

        // Runs last because player creation needs mContext and mUseExoPlayer to be set already.
        init();
    }

    /**
     * Picks the source class from Util.inferContentType, which looks at the URI path. A .mpd path
     * gives DASH, .m3u8 gives HLS and .ism gives SmoothStreaming; anything else, such as .mp4,
     * falls to TYPE_OTHER and gets a progressive source. All four read through the factory from
     * ExoPlayerInitializer.getCacheDataSourceFactory.
     */
    private MediaSource createExoMediaCacheSource(Uri uri) {
        MediaSource mediaSource;
        CacheDataSource.Factory dataSourceFactory = ExoPlayerInitializer.getCacheDataSourceFactory(mContext);
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                break;
            case C.TYPE_HLS:
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                break;
            case C.TYPE_SS:
                mediaSource = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

                break;
            case C.TYPE_OTHER:
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                break;
            default:
                // Reached only for a content type constant outside these four.
                throw new UnsupportedOperationException("current type " + type + " not support");
        }
        return mediaSource;
    }

    /**
     * Same type dispatch as createExoMediaCacheSource, but reads through the factory from
     * getDownloadDataSourceFactory instead.
     */
    private MediaSource createExoMediaDownloadSource(Uri uri) {
        MediaSource mediaSource;
        CacheDataSource.Factory dataSourceFactory = ExoPlayerInitializer.getDownloadDataSourceFactory(mContext);
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                break;
            case C.TYPE_HLS:
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                break;
            case C.TYPE_SS:
                mediaSource = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));

                break;
            case C.TYPE_OTHER:
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                break;
            default:
                throw new UnsupportedOperationException("current type " + type + " not support");
        }
        return mediaSource;
    }

    private void init() {
        if (mUseExoPlayer) {
            localInitExoPlayer();
        }
    }

    private void localInitExoPlayer() {
        mExoPlayer = new SimpleExoPlayer.Builder(mContext).build();
        // USAGE_MEDIA with CONTENT_TYPE_MUSIC; the false argument below tells the player not to
        // manage audio focus itself.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build();
        if (mExoPlayer instanceof SimpleExoPlayer) {
            ((SimpleExoPlayer) mExoPlayer).setAudioAttributes(audioAttributes, false);
            // ExoPlayer 2.14 throws on reads from other threads (2.11, which this was written for, only warned)
            ((SimpleExoPlayer) mExoPlayer).setThrowsWhenUsingWrongThread(false);
        }

    }

    /**
     * Builds a fresh media source from mMediaUri on every call, replaces whatever the player held
     * and starts loading. Playback itself begins only once start has set playWhenReady.
     */
    private void localPrepare() throws IOException {
        if (mUseExoPlayer) {
            MediaSource mediaSource = createExoMediaCacheSource(mMediaUri);
            mExoPlayer.setMediaSource(mediaSource);
            mExoPlayer.prepare();
        }
    }

    /**
     * A null listener is ignored. Listeners are remembered even when no player exists, but they
     * are passed to the player only when it does exist.
     */
    public void addListener(Player.EventListener listener) {
        if (listener == null) {
            return;
        }
        exoListenerList.add(listener);
        if (mUseExoPlayer && mExoPlayer != null) {
            mExoPlayer.addListener(listener);
        }
    }

    public void addVideoListener(@NonNull VideoListener listener) {
        if (listener == null) {
            return;
        }
        // Video listeners are not added to exoListenerList, so release does not remove them.
        if (mUseExoPlayer && mExoPlayer instanceof SimpleExoPlayer) {
            ((SimpleExoPlayer) mExoPlayer).addVideoListener(listener);
        }
    }

    /**
     * audioSessionId
     */
    public int getAudioSessionId() {
        // Returns 0 when there is no player.
        if (mUseExoPlayer && mExoPlayer != null && mExoPlayer instanceof SimpleExoPlayer) {
            return ((SimpleExoPlayer) mExoPlayer).getAudioSessionId();
        } else {
            return 0;
        }
    }

    /**
     * getCurrentPosition
     */
    public long getCurrentPosition() {
        // Position in milliseconds from the player. Any exception is printed and reported as 0,
        // the same value returned when there is no player.
        try {
            if (mUseExoPlayer && mExoPlayer != null) {
                return mExoPlayer.getCurrentPosition();
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
        return 0;
    }

    /**
     * getDuration
     */
    public long getDuration() {
        try {
            // ExoPlayer returns C.TIME_UNSET while the duration is still unknown, so callers may
            // see that value instead of a length.
            if (mUseExoPlayer && mExoPlayer != null) {
                return mExoPlayer.getDuration();
            }
        } catch (Exception error) {
            error.printStackTrace();
        }
        return 0;
    }

    /**
     * isPlaying
     */
    public boolean isPlaying() {
        boolean ret = false;
        try {
            // Counts as playing only in READY or BUFFERING with playWhenReady set; IDLE or ENDED
            // read false even after start. A null player with the flag set throws inside the try
            // and also yields false.
            if (mUseExoPlayer && (mExoPlayer.getPlaybackState() == Player.STATE_READY ||
                    mExoPlayer.getPlaybackState() == Player.STATE_BUFFERING) &&
                    mExoPlayer.getPlayWhenReady()) {
                ret = true;
            }

        } catch (Exception error) {
            error.printStackTrace();
        }
        return ret;
    }

    /**
     * pause
     */
    public void pause() {
        if (mUseExoPlayer && mExoPlayer != null) {
            // Clears playWhenReady only; the loaded media and position are kept, so start resumes
            // from here.
            mExoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * prepare
     */
    public void prepare() {
        try {
            localPrepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * release
     */
    public void release() {
        if (mUseExoPlayer && mExoPlayer != null) {
            // The player is released before its listeners are detached.
            mExoPlayer.release();
            clearExoListener();
        }
    }

    /**
     * checkSeekTime
     */
    public boolean seekInRange(int time) {
        // Bounds are inclusive and in milliseconds: with a 60000 ms duration, 60000 passes and
        // 60001 fails. When getDuration gives 0 because there is no player, only 0 passes. An
        // unknown duration (C.TIME_UNSET, a large negative value) rejects every time.
        return time >= 0 && time <= getDuration();
    }

    /**
     * seekTo
     */
    public void seekTo(int time) {
        if (mUseExoPlayer && mExoPlayer != null) {
            // The int milliseconds value is widened to long; this call does not check seekInRange.
            mExoPlayer.seekTo(time);
        }
    }

    /**
     * setDisplay
     */
    public void setDisplay(SurfaceHolder holder) {
        // Renders video onto the holder's surface; passing null detaches it.
        if (mUseExoPlayer && mExoPlayer instanceof SimpleExoPlayer) {
            ((SimpleExoPlayer) mExoPlayer).setVideoSurfaceHolder(holder);
        }
    }

    /**
     * speed
     */

    public void setSpeed(float speed) {
        if (mUseExoPlayer && mExoPlayer != null) {
            // Changes speed only, with pitch fixed at 1.0; for example, 1.5f plays half again as
            // fast.
            mExoPlayer.setPlaybackParameters(new PlaybackParameters(speed, 1.0f));
        }
    }

    /**
     * setVolume
     */
    @SuppressWarnings("checkstyle:magicnumber")
    public void setVolume(int leftVolume, int rightVolume) {
        if (mUseExoPlayer && mExoPlayer instanceof SimpleExoPlayer) {
            ((SimpleExoPlayer) mExoPlayer).setVolume(((float) leftVolume + rightVolume) / 2.0f);
        }
    }

    /**
     * start
     */
    public void start() {
        if (mUseExoPlayer && mExoPlayer != null) {
            // Sets playWhenReady; if the player is not ready yet, playback begins once preparation
            // completes.
            mExoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * stop
     */
    public void stop() {
        if (mUseExoPlayer && mExoPlayer != null) {
            // After stop the player drops to IDLE, and prepare must be called again before start
            // can play.
            mExoPlayer.stop();
        }
    }
}
