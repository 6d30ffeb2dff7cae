/*
 * Wraps a HybridPlayer created from a URL and adds audio focus handling, a Wi-Fi lock,
 * system-volume tracking and state reporting around it. play() requests focus, acquires the lock,
 * reports PREPARING, attaches an ExoEventListener and calls prepare; that listener marks the
 * wrapper prepared on the first READY event, sets the volume, seeks to the start position and
 * starts playback. Every state change passes through changeAudioPlayerState, and every user-facing
 * action (play, pause, seek begin/end) passes through changeMediaPlayerActionState. Stopping with
 * release, or a playback error, releases the player and sets mPlayer to null, after which most
 * methods do nothing.
 */
package io.zaltevia.common.media.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.IntDef;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.tencent.bugly.crashreport.CrashReport;

import io.zaltevia.common.media.carcontrol.mediacenter.CarMediaModule;
import io.zaltevia.lib_core.buggly.BuglyReportException;
import io.zaltevia.lib_core.utils.file.FileUtil;

import java.io.File;
import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MediaPlayerWrapper {

    public static final int AUDIO = 1;
    public static final int VIDEO = 2;

    private static final String TAG = "MediaPlayerWrapper";
    private int mMediaType = AUDIO;
    /**
     * Passed through to HybridPlayer.create when the player is built.
     */
    private boolean mNeedIjkHook = false;
    private Context mContext;
    /**
     * Set to null by unRegisterListener once the player has been released.
     */
    public HybridPlayer mPlayer;
    private AudioManager mAudioManager;
    /**
     * Holds the last reported state, except that GAINFOCUS is stored as PLAYING.
     */
    private int mPlayerState = State.STOPPED;
    private StateChangeListener mStateChangeListener;
    public CommonActionStateChangeListener mCommonActionStateChangeListener;

    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener;
    /**
     * Becomes true on the first READY event and false on release or error; it gates seeking,
     * duration, position and buffering queries.
     */
    private boolean mPrepared = false;
    /**
     * Only ever reset to 0 here; getBufferingPosition returns it only while prepared.
     */
    private int mBufferingPosition;
    private WifiManager.WifiLock mWifiLock;
    private VolumeChangeObserver mVolumeChangeObserver;
    /**
     * When true, the player is muted at prepare time and system volume changes are ignored.
     */
    private boolean mCloseVolume;
    /**
     * Built only on API 26 and above; when it is non-null, focus is abandoned through the request
     * object instead of through the legacy listener call.
     */
    private AudioFocusRequest mAudioFocusRequest;
    /**
     * Static, so one value is shared by every instance; it is set by whichever instance last
     * received a focus change.
     */
    public static boolean isInFocus = false;

    public MediaPlayerWrapper(String url, Context context, boolean closeVolume, int mediaType) {
        this(url, "", context, closeVolume, mediaType, false);
    }

    public MediaPlayerWrapper(String url, String audioQuality, Context context, int mediaType, boolean needHook) {
        this(url, audioQuality, context, false, mediaType, needHook);
    }

    public MediaPlayerWrapper(String url, Context context, int mediaType) {
        this(url, "", context, false, mediaType, false);
    }

    public MediaPlayerWrapper(String url, String audioQuality, Context context, boolean closeVolume, int mediaType, boolean needIjkHook) {
        mContext = context;
        mNeedIjkHook = needIjkHook;
        // A null audioQuality is passed on as an empty string.
        mPlayer = createPlayer(url, audioQuality == null ? "" : audioQuality, needIjkHook);

        if (mAudioManager == null)
            mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mCloseVolume = closeVolume;
        mMediaType = mediaType;
        // The Wi-Fi lock is created once here and then acquired in play() and released on stop or
        // error.
        setWifiLock();

        mVolumeChangeObserver = new VolumeChangeObserver(mContext);
    }

    /**
     * Does nothing unless focus is granted; a delayed grant counts as not granted. The listener is
     * registered before prepare() so the READY event that starts playback at position is not
     * missed.
     */
    public void play(int position) {
        int result = registerAudioFocus();
        if (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == result) {
            try {
                //启动后台锁
                mWifiLock.acquire();

                //状态改变
                changeAudioPlayerState(State.PREPARING);

                //注册监听
                registerListener(position);

                mPlayer.prepare();
            } catch (Exception e) {
                e.getMessage();
            }
        } else {
            Log.e(TAG, "audio focus request failed!");
        }
    }

    public void seekTo(int position) {
        Log.i(TAG, "audio seekTo:" + mPrepared + ":::" + ((mPlayer == null) ? "play is null" : mPlayer.seekInRange(position)) + ":::" + (mPlayer != null && mPlayer.isPlaying()));
        if (mPlayer != null && mPrepared) {
            if (mPlayer.seekInRange(position)) {
                // A target of 0 is replaced by 1000. For example, seekTo(0) sends
                // ACTION_SEEK_TO_BEGIN with the current position and 1000, then seeks to 1000. The
                // end of the seek is reported by onPositionDiscontinuity.
                int seekTo = position;
                if (seekTo == 0) {
                    seekTo = 1000;
                } else {
                    mPlayer.getDuration();
                }
                changeMediaPlayerActionState(ACTION_SEEK_TO_BEGIN, mPlayer.getCurrentPosition(), seekTo);
                mPlayer.seekTo(seekTo);
                // Resuming a paused player goes through resumePlayer, so focus is requested again.
                if (!mPlayer.isPlaying()) resumePlayer();
            } else {
                // For a target outside the range, the player starts from where it is and reports
                // PLAYING instead of seeking.
                mPlayer.start();
                changeAudioPlayerState(State.PLAYING);
                changeMediaPlayerActionState(ACTION_PLAY);
            }
        }
    }

    public void replay(int position) {
        seekTo(position);
    }

    /**
     * Like seekTo, but it reports RESTART first and sends no seek action events. If the player is
     * already playing, it reports PLAYING directly because resumePlayer is skipped.
     */
    public void restart(int position) {
        if (mPlayer != null && mPrepared) {
            changeAudioPlayerState(State.RESTART);
            if (mPlayer.seekInRange(position)) {
                int seekTo = position;
                if (seekTo == 0) {
                    seekTo = 1000;
                }
                mPlayer.seekTo(seekTo);
                if (!mPlayer.isPlaying()) resumePlayer();
                else changeAudioPlayerState(State.PLAYING);
            } else {
                mPlayer.start();
                changeAudioPlayerState(State.PLAYING);
            }
        }
    }

    public boolean isPlaying() {
        // Unlike isPlayerPlaying, this also requires the wrapper to be prepared.
        return mPrepared && mPlayer != null && isPlayerPlaying();
    }

    /**
     * Returns 0 until the first READY event, and the value is narrowed to int.
     */
    public int getDuration() {
        return mPlayer != null && mPrepared ? (int) mPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return mPlayer == null || !mPrepared ? 0 : (int) mPlayer.getCurrentPosition();
    }

    /**
     * The PAUSED state recorded here stops a later focus gain from restarting playback in
     * handleAudioFocusChange.
     */
    public void pausePlayer() {
        if (mPlayer != null && isPlayerPlaying()) {
            mPlayer.pause();
            changeAudioPlayerState(State.PAUSED);
            changeMediaPlayerActionState(ACTION_PAUSED);
            Log.e(TAG, "media is pause!");
        }
    }


    /**
     * Focus is requested again on every resume. The else branch also logs when mPlayer is null,
     * not only when focus is refused.
     */
    public void resumePlayer() {
        if (mPlayer != null && AudioManager.AUDIOFOCUS_REQUEST_GRANTED == registerAudioFocus()) {
            mPlayer.start();
            changeAudioPlayerState(State.PLAYING);
            changeMediaPlayerActionState(ACTION_PLAY);
            Log.i(TAG, "audio is resume!");
        } else {
            Log.e(TAG, "audio focus request failed!");
        }
    }

    /**
     * The order is: stop, clear the prepared flags, release the Wi-Fi lock, release the player,
     * abandon focus, report STOPPED. STOPPED is not broadcast.
     */
    public void stopAndReleasePlayer() {
        if (mPlayer != null) {
            if (isPlayerPlaying()) {
                mPlayer.stop();
                Log.i(TAG, "audio is stop!");
            }
            mPrepared = false;
            mBufferingPosition = 0;

            // The lock is not reference counted, so one release undoes any number of acquire calls
            // made by play().
            mWifiLock.release();

            // This also releases mPlayer and sets it to null, so mPlayer must not be used after
            // this line.
            unRegisterListener();
            if (mAudioFocusRequest != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
                }
            } else {
                mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
            }
            changeAudioPlayerState(State.STOPPED);

            Log.i(TAG, "audio is release!");
        }
    }

    /**
     * Only acts while playing. It keeps the player, its listeners and the Wi-Fi lock, and gives up
     * focus and reports STOPPED.
     */
    public void stop() {
        if (mPlayer != null && isPlayerPlaying()) {
            mPlayer.stop();
            Log.i(TAG, "audio is stop!");

            if (mAudioFocusRequest != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
                }
            } else {
                mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
            }

            changeAudioPlayerState(State.STOPPED);
            Log.e(TAG, "media is pause!");
        }
    }

    public void setSpeed(float speed) {
        if (mPlayer != null) {
            Log.e("setSpeed   ", "" + speed);
            mPlayer.setSpeed(speed);
        }
    }

    public void setVolume(int volume) {
        // The volume is applied only while playing; at other times the call is ignored.
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.setVolume(volume, volume);
        }
    }

    public int getBufferingPosition() {
        return mPrepared ? mBufferingPosition : 0;
    }

    public void setStateChangeListener(StateChangeListener stateChangeListener) {
        mStateChangeListener = stateChangeListener;
    }

    public void setCommonActionStateChangeListener(CommonActionStateChangeListener commonActionStateChangeListener) {
        mCommonActionStateChangeListener = commonActionStateChangeListener;
    }

    public boolean isPlayerPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public boolean isPrepared() {
        return mPlayer != null && mPrepared;
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public void setSurfaceHolder(SurfaceHolder surface) {
        if (mPlayer != null)
            mPlayer.setDisplay(surface);
    }

    public void registerListener(int position) {
        if (mPlayer != null) {
            // Each call adds a new ExoEventListener that carries the start position used on the
            // first READY event.
            mPlayer.addListener(new ExoEventListener(position));
            MediaPlayerNetworkCompat.registerReceiver(mContext);
            mVolumeChangeObserver.registerReceiver();
            mVolumeChangeObserver.setVolumeChangeListener(new VolumeChangeListener());
        }
    }

    /**
     * Despite its name, this releases the player and sets it to null, besides removing the network
     * and volume receivers.
     */
    public void unRegisterListener() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            mVolumeChangeObserver.unregisterReceiver();
            mVolumeChangeObserver.setVolumeChangeListener(null);
            MediaPlayerNetworkCompat.unRegisterReceiver(mContext);
            Log.e(TAG, "clear listener!");
        }
    }

    public int getAudioSessionId(){
        if(mPlayer==null){
            return 0;
        }else{
            return mPlayer.getAudioSessionId();
        }
    }

    /**
     * The focus listener is created once and reused, so later abandon calls match it. Attributes
     * supplied by CarMediaModule are used on API 26 and above; below API 26 with such attributes,
     * the result stays AUDIOFOCUS_REQUEST_FAILED. Otherwise, media/music attributes with delayed
     * gain are used, or the legacy stream call below API 26.
     */
    private int registerAudioFocus() {
        if (mAudioFocusChangeListener == null) {
            mAudioFocusChangeListener = focusChange -> handleAudioFocusChange(focusChange);
        }
        int result = AudioManager.AUDIOFOCUS_REQUEST_FAILED;
        AudioAttributes audioAttributes = CarMediaModule.getAudioAttributes();
        if (audioAttributes != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(audioAttributes).setOnAudioFocusChangeListener(mAudioFocusChangeListener).build();
                result = mAudioManager.requestAudioFocus(mAudioFocusRequest);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()).setOnAudioFocusChangeListener(mAudioFocusChangeListener).setAcceptsDelayedFocusGain(true).build();
                result = mAudioManager.requestAudioFocus(mAudioFocusRequest);
            } else {
                result = mAudioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        }
        return result;
    }

    private void handleAudioFocusChange(int focusChange) {
        Log.e("Fandeng-Audio---->", "focusChange:" + focusChange);
        // Transient losses pause the player and report LOSTFOCUS but keep the focus request, so a
        // later gain can resume playback.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            isInFocus = false;
            if (mPlayer != null && isPlayerPlaying()) {
                mPlayer.pause();
                changeAudioPlayerState(State.LOSTFOCUS);
                Log.e("Fandeng-Audio", "MediaPlayerWrapper-->onAudioFocusChange-->AUDIOFOCUS_LOSS_TRANSIENT-->media is pause!");
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK || focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            isInFocus = true;
            // Playback resumes on gain only if the player is prepared, not already playing, and
            // not in PAUSED, which is the state left by a user pause or a permanent loss.
            if (mPlayer != null && mPrepared && !isPlayerPlaying() && mPlayerState != State.PAUSED) {
                mPlayer.start();
                changeAudioPlayerState(State.GAINFOCUS);
                Log.e("Fandeng-Audio", "MediaPlayerWrapper-->onAudioFocusChange-->AUDIOFOCUS_GAIN-->media is resume!");
            }
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            isInFocus = false;
            // A permanent loss pauses the player, abandons focus and records PAUSED, so a later
            // gain will not restart it.
            caculateLostFocus();
            Log.e("Fandeng-Audio", "MediaPlayerWrapper-->onAudioFocusChange-->AUDIOFOCUS_LOSS-->media is pause!");
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            isInFocus = false;
            if (mPlayer != null && isPlayerPlaying()) {
                mPlayer.pause();
                changeAudioPlayerState(State.LOSTFOCUS);
                Log.e("Fandeng-Audio", "MediaPlayerWrapper-->onAudioFocusChange-->AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK-->media is pause!");
            }
        }
    }

    /**
     * If the Wi-Fi service is unavailable, mWifiLock stays unset.
     */
    public void setWifiLock() {
        WifiManager wm = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm == null) return;
        mWifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
        // Not reference counted, so repeated play() calls need only one release.
        mWifiLock.setReferenceCounted(false);
    }

    /**
     * Any state except STOPPED and ERROR is broadcast, carrying the new state.
     */
    private void changeAudioPlayerState(int playerState) {
        if (playerState != State.STOPPED && playerState != State.ERROR) {
            // Every media type other than VIDEO is broadcast as AUDIO.
            MediaPlayerNetworkCompat.sendBroadcast(mContext, playerState, mMediaType != VIDEO ? AUDIO : VIDEO);
        }
        if (mStateChangeListener != null) {
            // The listener receives the raw value, including GAINFOCUS, while mPlayerState stores
            // PLAYING for it.
            mStateChangeListener.onStateChanged(playerState);
        }
        if (playerState == State.GAINFOCUS) {
            mPlayerState = State.PLAYING;
        } else {
            mPlayerState = playerState;
        }
    }
    /**
     *
     * 增加快进信息回调
     * */
    private void changeMediaPlayerActionState(int action, Object... params) {
        if (mCommonActionStateChangeListener != null) {
            mCommonActionStateChangeListener.onActionStateChanged(action, params);
        }
    }

    private HybridPlayer createPlayer(String url, String audioQuality, boolean needHook) {
        return HybridPlayer.create(mContext, url, audioQuality, needHook);
    }

    /**
     * Follows the same teardown as stopAndReleasePlayer but ends by reporting ERROR, which is not
     * broadcast.
     */
    private void caculateError() {
        if (mPlayer != null) {
            if (isPlayerPlaying()) {
                mPlayer.stop();
                Log.i(TAG, "audio is stop!");
            }
            mPrepared = false;
            mBufferingPosition = 0;

            mWifiLock.release();

            unRegisterListener();

            if (mAudioFocusRequest != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
                }
            } else {
                mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
            }
            changeAudioPlayerState(State.ERROR);

            Log.i(TAG, "audio is release!");
        }
    }

    /**
     * Called only for permanent focus loss, and acts only if the player is playing.
     */
    private void caculateLostFocus() {
        if (mPlayer != null && isPlayerPlaying()) {
            mPlayer.pause();

            if (mAudioFocusRequest != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
                }
            } else {
                mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
            }

            changeAudioPlayerState(State.PAUSED);
            Log.e(TAG, "media is pause!");
        }
    }

    /**
     * When a source error is caused by an unrecognized input format, the exo_cache directory under
     * the app's external files directory is deleted. Other errors leave the cache untouched.
     */
    private void maybeHandleM3u8Error(ExoPlaybackException error) {
        if (error.type == ExoPlaybackException.TYPE_SOURCE) {
            Throwable cause = error.getCause();
            if (cause instanceof UnrecognizedInputFormatException) {
                File cacheDir = new File(mContext.getExternalFilesDir(null), "exo_cache");
                FileUtil.deleteDir(cacheDir);
            }
        }
    }

    public interface StateChangeListener {
        /**
         * 当前播放器的状态
         *
         * @param playerState 0：播放停止，1：准备状态，2：暂停状态，3：播放状态
         */
        void onStateChanged(int playerState);
    }
    /**
     * 当前自定义播放器的回调事件
     */
    public interface CommonActionStateChangeListener {
        void onActionStateChanged(@CurrentActionState int currentAction, Object... params);
    }

    @IntDef({
            ACTION_PAUSED,
            ACTION_PLAY,
            ACTION_SEEK_TO_BEGIN,
            ACTION_SEEK_TO_END
    })
    @Retention(RetentionPolicy.SOURCE)
    @Documented
    public @interface CurrentActionState {
    }

    public static final int ACTION_PAUSED = 1000;
    public static final int ACTION_PLAY = 1001;
    public static final int ACTION_SEEK_TO_BEGIN = 1002;
    public static final int ACTION_SEEK_TO_END = 1003;

    /**
     * Values 0 to 4 are playback states; 101 to 104 mark errors, focus events and restart.
     * GAINFOCUS is reported but never stored.
     */
    public static class State {
        public static final int STOPPED = 0;
        public static final int PREPARING = 1;
        public static final int PAUSED = 2;
        public static final int PLAYING = 3;
        public static final int COMPLETED = 4;
        public static final int ERROR = 101;
        public static final int LOSTFOCUS = 102;
        public static final int GAINFOCUS = 103;
        public static final int RESTART = 104;
    }

    //媒体音量改变回调
    public class VolumeChangeListener implements VolumeChangeObserver.VolumeChangeListener {
        private VolumeChangeListener() {
        }

        @Override
        public void onVolumeChanged(int volume) {
            if (!mCloseVolume) {
                if (mPlayer != null) {
                    mPlayer.setVolume(volume, volume);
                }
            }
        }
    }

    /**
     * Turns player callbacks into wrapper state, using the start position given to
     * registerListener.
     */
    public final class ExoEventListener implements Player.EventListener {

        private int playPosition;

        public ExoEventListener(int playPosition) {
            this.playPosition = playPosition;
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            String stateString = "";
            switch (playbackState) {
                case Player.STATE_IDLE:
                    stateString = "STATE_IDLE";
                    break;
                case Player.STATE_BUFFERING:
                    stateString = "STATE_BUFFERING";
                    break;
                case Player.STATE_READY:
                    // mPrepared makes this setup run once, so later READY events after buffering
                    // or seeking only log. The volume is either 0 or the current STREAM_MUSIC
                    // level.
                    if (!mPrepared) {
                        if (mCloseVolume) {
                            mPlayer.setVolume(0, 0);
                        } else {
                            mPlayer.setVolume(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC), mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                        }
                        Log.i(TAG, "prepared success!");
                        mPrepared = true;
                        // For an in-range start position, the player is paused if needed, moved
                        // there and started. ACTION_PLAY is sent here only in the out-of-range
                        // branch; a seek's discontinuity callback sends its own.
                        if (mPlayer.seekInRange(playPosition)) {
                            if(mPlayer.isPlaying()){
                                mPlayer.pause();
                            }
                            mPlayer.seekTo(playPosition);
                            mPlayer.start();
                            changeAudioPlayerState(State.PLAYING);
                        } else {
                            mPlayer.start();
                            changeAudioPlayerState(State.PLAYING);
                            changeMediaPlayerActionState(ACTION_PLAY);
                        }
                    }
                    stateString = "STATE_READY";
                    break;
                case Player.STATE_ENDED:
                    // STATE_IDLE and STATE_BUFFERING are only logged; the end of playback reports
                    // COMPLETED.
                    changeAudioPlayerState(State.COMPLETED);
                    stateString = "STATE_ENDED";
                    break;
            }
            Log.i("ExoPlayer", "Current state is " + stateString);
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            // Only seek-caused jumps are handled; other discontinuities, such as automatic
            // transitions, are ignored.
            if (reason != Player.DISCONTINUITY_REASON_SEEK) {
                return;
            }
            Log.i("ExoPlayer", "Now seek processed");
            //当前seek结束之后，面向外部的 PlayerState 发生改变
            changeMediaPlayerActionState(ACTION_SEEK_TO_END, mPlayer.getCurrentPosition());
            if (mPlayer != null) {
                mPlayer.start();
            }
            changeAudioPlayerState(State.PLAYING);
            changeMediaPlayerActionState(ACTION_PLAY);
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            // The cache is cleared and the error is reported before caculateError releases the
            // player.
            maybeHandleM3u8Error(error);
            CrashReport.postCatchedException(new BuglyReportException(error));
            caculateError();
        }
    }
}
