/*
 * Runs the app's single audio playback session as an Android service. Commands arrive as
 * integer-coded broadcasts or bind intents, and ActionReceiver turns each one into a start, pause,
 * resume, seek, stop or skip. Starting a track sends encrypted sources through a local HTTP
 * server, replaces any earlier player, and stores the new track's metadata in fields that later
 * state and progress broadcasts repeat. PlayerStateChangeListener reacts to player states by
 * starting or stopping a one-second progress timer, saving positions, sending analytics records
 * and broadcasting the state locally. The player, the resource model, the last state and the
 * loudness enhancer are static, so the static getters and command helpers work without a service
 * reference.
 */
package io.zaltevia.common.media.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.zaltevia.common.manager.PlaySpeedManager;
import io.zaltevia.common.media.audio.AudioServicePresenter;
import io.zaltevia.common.media.helper.MediaMachine;
import io.zaltevia.common.media.helper.MediaRightChecker;
import io.zaltevia.common.media.player.AudioPlayer;
import io.zaltevia.common.media.player.ZalteViaAudioHttpServer;
import io.zaltevia.common.media.player.MediaEncryptor;
import io.zaltevia.common.media.player.MediaPlayerWrapper;
import io.zaltevia.common.media.playlist.PlayListManager;
import io.zaltevia.common.media.percent.PlayrateManager;
import io.zaltevia.common.media.recorder.MediaRecorderManager;
import io.zaltevia.common.point.MediaPointHelper;
import io.zaltevia.common.point.PointHelper;
import io.zaltevia.common.point.bean.MediaPlayPointBean;
import io.zaltevia.common.user.FdUserManager;
import io.zaltevia.lib_core.global.App;
import io.zaltevia.lib_core.log.FLog;
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel;
import io.zaltevia.lib_core.toast.HdToast;
import io.zaltevia.lib_core.utils.StringUtil;
import io.zaltevia.lib_core.utils.TimeUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class AudioService extends Service {
    public static final String TAG = AudioService.class.getSimpleName() + "s";

    /**
     * Period in milliseconds of the progress timer. notifyProgress counts these ticks, so every
     * fifth tick, about five seconds, triggers a position save.
     */
    private static final int PROGRESS_UPDATE_INTERVAL = 1000;

    /**
     * 存放当前正在播放音频专辑信息
     */
    private static ProjectResourceIdModel mProjectResourceIdModel = new ProjectResourceIdModel();

    /**
     * Last playback position in milliseconds, read by notifyProgress or the completion handler. It
     * is reported in progress broadcasts and passed to onPlayingEnd.
     */
    private int mCurrentPosition;
    /**
     * Counts progress ticks and goes back to zero after each fifth-tick save. startAudioPlayer
     * does not reset it, so the first save of a new track can come after fewer than five ticks.
     */
    private int mUBTRecordCounter = 0;

    /**
     * Playable address of the current track: either the original URL or the local server URI for
     * encrypted files. It is cleared when the player stops.
     */
    private String audioUrl;
    private String audioName;
    private String mPlayerCoverUrl;

    private boolean mTrial;

    /**
     * Duration supplied with the START command. When it is zero or less, getTotalTime and
     * recorderPlayTime derive seconds from the player instead.
     */
    private long mDuration;
    private String mParentClassifyName;

    private String oneClass;
    private String twoClass;
    /**
     * The URL exactly as received in START, before any encrypted-file rewriting. State and
     * progress broadcasts carry it so listeners can match the track they asked for.
     */
    private String unEncodedAudioUrl;

    /**
     * Action for command broadcasts. Every command carries an IntentExtra.ACTION int from Action,
     * and ActionReceiver is the receiver registered for it here.
     */
    public static final String REQUEST_INTENT_ACTION = "io.zaltevia.car.action.audio.request";
    /**
     * Action of the local broadcast that notifyPlayerState sends on every state change.
     */
    public static final String STATUS_CHANGE_INTENT_ACTION =
            "io.zaltevia.car.action.audio.statuschange";
    /**
     * Action of the local broadcast that notifyProgress sends on each timer tick while playing.
     */
    public static final String PROGRESS_INTENT_ACTION = "io.zaltevia.car.action.audio.progress";
    /**
     * Speed query that PlayerSpeedBroadcastReceiver answers with ACTION_RESPONSE_PLAYER_SPEED,
     * carrying PLAYER_SPEED as a float.
     */
    public static final String ACTION_REQUEST_PLAYER_SPEED =
            "ACTION_REQUEST_PLAYER_SPEED";

    public static final String ACTION_RESPONSE_PLAYER_SPEED =
            "ACTION_RESPONSE_PLAYER_SPEED";

    public static final String PLAYER_SPEED =
            "PLAYER_SPEED";

    public static final String ACTION_SET_PLAYER_SPEED = "ACTION_SET_PLAYER_SPEED";

    /**
     * The single shared player. It is static so that getAudioSessionId, getCurrentPosition and the
     * static receivers can reach it, and it is null whenever nothing is loaded.
     */
    private static AudioPlayer player;

    /**
     * Returned from onBind; its getService gives callers this service instance.
     */
    private final IBinder binder = new AudioServiceBinder();
    private PlayerSpeedBroadcastReceiver mPlayerSpeedBroadcastReceiver;

    private AudioServicePresenter mPresenter;


    /**
     * Progress timer, non-null only between startProgressNotifier and stopProgressNotifier.
     */
    private Timer timer;
    private final PlayerStateChangeListener playerStateChangeListener = new PlayerStateChangeListener();
    private final PlayerActionStateChangeListener playerActionStateChangeListener = new PlayerActionStateChangeListener();
    private ActionReceiver actionReceiver;

    /**
     * Local HTTP server that gives encrypted files a playable URI. It is null when construction
     * failed, in which case startAudioPlayer tries again.
     */
    private ZalteViaAudioHttpServer zalteViaAudioHttpServer;

    /**
     * Kept so that onDestroy can remove the same callback it added to PlaySpeedManager.
     */
    private PlaySpeedManager.PlaySpeedChangeCallback mChangeCallback;

    /**
     * 保存当前音频播放状态
     */
    public static int mCurrentState = 0;

    /**
     * Loudness effect on the current audio session. enableLoudnessGain creates it, and
     * removeVolumeGain releases and nulls it when the player stops.
     */
    public static LoudnessEnhancer sLoudnessEnhancer;

    /**
     * A bind intent first goes through the command dispatcher, so binding with an ACTION extra
     * runs that command; intents without extras are ignored there. onCreate always runs before
     * onBind, so actionReceiver is already set.
     */
    @Override
    public IBinder onBind(Intent intent) {
        actionReceiver.onReceive(this, intent);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The command receiver is registered first, so commands can be handled as soon as creation
        // finishes.
        registerActionReceiver();
        registerTimePowerOffAudioReceiver();
        registerPlayerSpeedReceiver();

        // Bluetooth disconnects and audio-becoming-noisy events share one receiver that pauses
        // playback. On devices without an adapter neither is registered, and onDestroy checks the
        // adapter the same way before unregistering.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            Log.v(TAG, "设备蓝牙-可用");

            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            this.registerReceiver(bluetoothReceiver, filter);
        } else {
            Log.v(TAG, "设备蓝牙-不可用");
        }

        mPresenter = new AudioServicePresenter();
        // A failure to create the server is swallowed here. startAudioPlayer creates it on demand
        // when an encrypted file is played.
        try {
            zalteViaAudioHttpServer = new ZalteViaAudioHttpServer();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void onDestroy() {
        // The progress timer stops before the player is released, so a pending tick does not poll
        // a player that is being torn down. Stopping without clearing then saves the position and
        // frees the player.
        stopProgressNotifier();
        stopAudioPlayer(false);
        unregisterReceiverGuard(actionReceiver);
        unregisterReceiverGuard(mPlayerSpeedBroadcastReceiver);
        unregisterReceiverGuard(mTimePowerOffAudioBroadcastReceiver);
        if (BluetoothAdapter.getDefaultAdapter() != null) {
            unregisterReceiverGuard(bluetoothReceiver);
        }
        // The callback is held by the PlaySpeedManager singleton. Removing it means later speed
        // changes no longer reach this instance.
        if (mChangeCallback != null) {
            PlaySpeedManager.INSTANCE.removePlaySpeedChangeCallback(mChangeCallback);
        }
        if (zalteViaAudioHttpServer != null) {
            zalteViaAudioHttpServer.close();
            zalteViaAudioHttpServer = null;
        }
        super.onDestroy();
    }

    private TimePowerOffAudioBroadcastReceiver mTimePowerOffAudioBroadcastReceiver;

    /**
     * A broadcast with this action stops playback the same way as STOP does without clearing the
     * resource id.
     */
    private void registerTimePowerOffAudioReceiver() {
        mTimePowerOffAudioBroadcastReceiver = new TimePowerOffAudioBroadcastReceiver();
        IntentFilter filter = new IntentFilter("android.intent.action.audio.timepoweroff");
        registerReceiver(mTimePowerOffAudioBroadcastReceiver, filter);
    }

    /**
     * Subscribes to PlaySpeedManager so each speed change is applied to the current player. With
     * no player the change is dropped here, and the handler picks up getCurrentSpeed when the next
     * track reaches the playing state.
     */
    private void registerPlayerSpeedReceiver() {
        mChangeCallback = playSpeed -> {
            if (player != null) {
                player.setSpeed(playSpeed.getSpeed());
            }
        };
        PlaySpeedManager.addPlaySpeedChangeCallback(mChangeCallback);
    }

    /**
     * On Android 13 and later the receiver is registered as not exported, so only broadcasts from
     * this app reach it, such as those the static helpers send through the application context.
     */
    private void registerActionReceiver() {
        actionReceiver = new ActionReceiver();
        IntentFilter filter = new IntentFilter(REQUEST_INTENT_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(actionReceiver, filter);
        }
    }

    private void addUserLastPlayedAudio() {
    }

    private void setReadTypeToDB() {
    }

    private void monitorMediaButton() {
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        audioManager.registerMediaButtonEventReceiver(new ComponentName(this, BluetoothButtonEventReceiver.class));
    }

    private void unmonitorMediaButton() {
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        audioManager.unregisterMediaButtonEventReceiver(new ComponentName(this, BluetoothButtonEventReceiver.class));
    }

    /**
     * Null receivers, such as ones that were never created, are skipped rather than passed to
     * unregisterReceiver.
     */
    private void unregisterReceiverGuard(@Nullable BroadcastReceiver receiver) {
        if (receiver != null) {
            this.unregisterReceiver(receiver);
        }
    }

    /**
     * Replaces whatever is playing with the given track; an empty URL shows a toast and returns
     * without touching the current player. The old player is stopped before any field is written,
     * because stopAudioPlayer resets mProjectResourceIdModel and would otherwise wipe the new
     * model. The new player gets both listeners before play, so its first state change reaches
     * this service. The start is recorded with startPosition before playback begins.
     */
    private void startAudioPlayer(ProjectResourceIdModel projectResourceIdModel,
                                  String originResourceUrl, int startPosition,
                                  String audioName, String playerCoverUrl, boolean trial, long duration,
                                  String parentClassifyName, String oneClass, String twoClass) {
        FLog.i("alex  AudioService  startAudioPlayer：" + audioName+":::"+oneClass);
        if (TextUtils.isEmpty(originResourceUrl)) {
            HdToast.INSTANCE.showShort("音频url为空！");
            return;
        }
        String uri = originResourceUrl;
        if (MediaEncryptor.isEncryptedFile(originResourceUrl)) {
            if (zalteViaAudioHttpServer == null) {
                try {
                    zalteViaAudioHttpServer = new ZalteViaAudioHttpServer();
                } catch (IOException e) {
                    HdToast.INSTANCE.showShort("加载音频失败");
                    return;
                }
            }
            // The player is given the server's URI for this encrypted file instead of the file's
            // own address.
            uri = zalteViaAudioHttpServer.getUri(originResourceUrl).toString();
        }

        stopAudioPlayer(false);
        mProjectResourceIdModel = projectResourceIdModel;
        audioUrl = uri;
        this.audioName = audioName;
        mPlayerCoverUrl = playerCoverUrl;
        mTrial = trial;
        mDuration = duration;
        this.mParentClassifyName = parentClassifyName;
        this.oneClass = oneClass;
        this.twoClass = twoClass;
        Log.e(TAG, "audioUrl:" + uri);

        player = new AudioPlayer(uri, "", getApplicationContext(),
                1, false);
        player.setStateChangeListener(playerStateChangeListener);
        player.setCommonActionStateChangeListener(playerActionStateChangeListener);
        // RESUME calls the same recorder with the current position, so every start or resume is
        // recorded with its starting point in milliseconds.
        MediaRecorderManager.INSTANCE.onPlayingStart(mProjectResourceIdModel.albumId, mProjectResourceIdModel.programId, mProjectResourceIdModel.fragmentId, 0, startPosition);

        player.play(startPosition);
    }

    /**
     * Sends a play-start point carrying the book id and name. Its type and source strings differ
     * from those used by recorderPlayStart.
     */
    private void recorderFinish() {
        MediaPlayPointBean audioPlayPointBean = new MediaPlayPointBean();
        audioPlayPointBean.setSource("365书籍");
        audioPlayPointBean.setType("音频");
        audioPlayPointBean.setName(audioName);
        audioPlayPointBean.setVar_id(StringUtil.makeSafe(mProjectResourceIdModel.bookId));
        MediaPointHelper.INSTANCE.controlPlayStart(audioPlayPointBean);
    }

    /**
     * Returns 0 when no player exists. enableLoudnessGain treats 0 as "no session" and skips
     * creating the effect.
     */
    public static int getAudioSessionId() {
        if (player == null) {
            return 0;
        }
        return player.getAudioSessionId();
    }

    /**
     * Position in milliseconds of the shared player, or 0 when none is loaded.
     */
    public static long getCurrentPosition() {
        if (player == null) {
            return 0;
        }
        return player.getCurrentPosition();
    }

    /**
     * Cancels any running timer first, so only one ever ticks. The task runs immediately and then
     * every PROGRESS_UPDATE_INTERVAL milliseconds on the Timer's own background thread, not the
     * main thread.
     */
    private void startProgressNotifier() {
        stopProgressNotifier();
        timer = new Timer();
        try {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    notifyProgress();
                }
            }, 0, PROGRESS_UPDATE_INTERVAL);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * A cancelled Timer cannot be scheduled again, so it is discarded and startProgressNotifier
     * builds a new one.
     */
    private void stopProgressNotifier() {
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
    }


    /**
     * Asks the running service for its state. The answer arrives as a STATUS_CHANGE_INTENT_ACTION
     * local broadcast, with state 0 when no player exists.
     */
    public static void requestAudioState() {
        Intent intent = new Intent(REQUEST_INTENT_ACTION);
        intent.putExtra(IntentExtra.ACTION, Action.REQUEST_STATE);
        App.Companion.getInstance().sendBroadcast(intent);
    }


    /**
     * Sends STOP without CLEAR_RESOURCE_ID, so the receiver reads its default of false.
     */
    public static void stopAudio() {
        Intent intent = new Intent(REQUEST_INTENT_ACTION);
        intent.putExtra(IntentExtra.ACTION, Action.STOP);
        App.Companion.getInstance().sendBroadcast(intent);
    }

    public static void stopAudioWithHideFloatView(boolean hideFloatView) {
        Intent intent = new Intent(REQUEST_INTENT_ACTION);
        intent.putExtra(IntentExtra.ACTION, Action.STOP);
        intent.putExtra(IntentExtra.CLEAR_RESOURCE_ID, hideFloatView);
        App.Companion.getInstance().sendBroadcast(intent);
    }

    public static void pauseAudio() {
        Intent intent = new Intent(REQUEST_INTENT_ACTION);
        intent.putExtra(IntentExtra.ACTION, Action.PAUSE);
        App.Companion.getInstance().sendBroadcast(intent);
    }

    public static void resumeAudio() {
        Intent intent = new Intent(REQUEST_INTENT_ACTION);
        intent.putExtra(IntentExtra.ACTION, Action.RESUME);
        App.Companion.getInstance().sendBroadcast(intent);
    }

    /**
     * Sends RESTART with position 0. ActionReceiver passes it to player.restart and ignores the
     * command when no player exists.
     */
    public static void replayAudio() {
        Intent intent = new Intent(REQUEST_INTENT_ACTION);
        intent.putExtra(IntentExtra.ACTION, Action.RESTART);
        intent.putExtra(IntentExtra.POSITION, 0);
        App.Companion.getInstance().sendBroadcast(intent);
    }

    /**
     * Extra keys shared by commands, state broadcasts and progress broadcasts. Senders and
     * ActionReceiver must use the same key for a value to arrive.
     */
    public static class IntentExtra {
        public static final String ACTION =
                "action";

        public static final String PROJECT_RESOURCE_ID_MODEL =
                "projectResourceIdModel";
        public static final String AUDIO_URL =
                "audioUrl";
        public static final String AUDIO_NAME =
                "audioName";
        public static final String PLAYER_COVER_URL =
                "playerCoverUrl";
        public static final String TRIAL =
                "trial";
        public static final String DURATION =
                "duration";
        public static final String PARENT_CLASSIFY_NAME =
                "parentClassifyName";
        public static final String POSITION =
                "position";
        public static final String ONE_CLASS =
                "oneClass";
        public static final String TWO_CLASS =
                "twoClass";
        public static final String UN_ENCODED_AUDIO_URL =
                "unEncodedAudioUrl";

        public static final String BUFFERING_POSITION =
                "bufferingPosition";
        public static final String STATE =
                "state";
        public static final String KEYCODE_MEDIA_CODE = "keyCode";
        public static final String DIFFERENCE = "difference";
        public static final String CLEAR_RESOURCE_ID = "CLEAR_RESOURCE_ID";
        public static final String IS_NEXT = "IS_NEXT";
    }

    /**
     * Command codes read from IntentExtra.ACTION. A missing extra reads as 0, which matches no
     * case, so nothing happens.
     */
    public static class Action {
        public static final int START = 1;
        public static final int PAUSE = 2;
        public static final int RESUME = 3;
        public static final int STOP = 4;
        public static final int SEEK = 5;
        public static final int REQUEST_PROGRESS = 6;
        public static final int REQUEST_STATE = 7;
        public static final int CLEAR_NOTIFICATION = 8;
        public static final int TOGGLE = 9;
        public static final int SEEK_RELATIVE = 10;
        public static final int NEXT = 11;
        public static final int PREVIOUS = 12;
        /**
         * 请求查看音频详情
         */
        public static final int START_REQUIRE_DETAIL = 13;
        public static final int RESTART = 14;
    }

    /**
     * Total length for analytics. A positive supplied duration is returned as is. Otherwise the
     * player's milliseconds become whole seconds: 185400 gives 185, and 1000 or less gives 0. With
     * no player the supplied value is returned unchanged.
     */
    private long getTotalTime() {
        long totalTime = mDuration;
        if (totalTime <= 0) {
            if (player != null) {
                long duration = player.getDuration();
                if (duration > 1000) {
                    totalTime = (int) (duration * 0.001);
                } else {
                    totalTime = 0;
                }
            }
        }
        return totalTime;
    }

    /**
     * Dispatches one command per intent by its ACTION code and drops intents without extras.
     * Commands that need a player do nothing when none exists, except START, which creates one,
     * and the skip commands, which go to PlayListManager.
     */
    public class ActionReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            int action = extras.getInt(IntentExtra.ACTION, 0);
            int keyCode = extras.getInt(IntentExtra.KEYCODE_MEDIA_CODE, 0);
            Log.e(TAG, "action   " + action + ", keyCode：" + keyCode);
            Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->action   " + action + "::" + extras);
            switch (action) {
                case Action.START:
                    Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->START   " + (player != null ? "play not null" : "play null"));
                    // trial defaults to true when absent. duration defaults to 0, which makes
                    // getTotalTime fall back to the player's length; sendActionIntent never sets
                    // DURATION.
                    ProjectResourceIdModel projectResourceId = (ProjectResourceIdModel) extras.getSerializable(IntentExtra.PROJECT_RESOURCE_ID_MODEL);
                    String audioUrl = extras.getString(IntentExtra.AUDIO_URL);
                    // Stored before startAudioPlayer runs, including when that call rejects an
                    // empty URL.
                    unEncodedAudioUrl = audioUrl;
                    String playerCoverUrl = extras.getString(IntentExtra.PLAYER_COVER_URL);
                    int position = extras.getInt(IntentExtra.POSITION, 0);
                    String audioName = extras.getString(IntentExtra.AUDIO_NAME);
                    String oneClass = extras.getString(IntentExtra.ONE_CLASS);
                    String twoClass = extras.getString(IntentExtra.TWO_CLASS);
                    String parentClassifyName = extras.getString(IntentExtra.PARENT_CLASSIFY_NAME);
                    boolean trial = extras.getBoolean(IntentExtra.TRIAL, true);
                    long duration = extras.getLong(IntentExtra.DURATION, 0);
                    Log.e(TAG, "音频地址：" + audioUrl);
                    startAudioPlayer(projectResourceId, audioUrl, position, audioName, playerCoverUrl, trial,
                            duration, parentClassifyName, oneClass,
                            twoClass);
                    break;
                case Action.PAUSE:
                    Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->PAUSE   " + (player != null ? "play not null" : "play null"));
                    if (player != null) {
                        player.pausePlayer();
                    }
                    break;
                case Action.RESUME:
                    Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->RESUME   " + (player != null ? "play not null" : "play null"));
                    if (player != null) {
                        // The start record is made before resuming, using the position where
                        // playback will continue.
                        MediaRecorderManager.INSTANCE.onPlayingStart(mProjectResourceIdModel.albumId, mProjectResourceIdModel.programId, mProjectResourceIdModel.fragmentId, 0, player.getCurrentPosition());
                        player.resumePlayer();
                    }
                    break;
                case Action.STOP:
                    Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->STOP   " + (player != null ? "play not null" : "play null"));
                    // CLEAR_RESOURCE_ID defaults to false when the sender leaves it out.
                    boolean clearResourceId = extras.getBoolean(IntentExtra.CLEAR_RESOURCE_ID, false);
                    stopAudioPlayer(clearResourceId);
                    break;
                case Action.SEEK:
                    if (player == null) {
                        break;
                    }
                    // -1 marks a missing position, and negative positions are ignored. After the
                    // seek, the new position is recorded as the stop point of a drag event.
                    int seekToPosition = intent.getIntExtra(IntentExtra.POSITION, -1);
                    Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->SEEK   " + (player != null ? "play not null" : "play null") + ":::" + seekToPosition);
                    if (seekToPosition >= 0) {
                        player.seekTo(seekToPosition);
                        recorderPlayTime(-1L, player.getCurrentPosition(), "拖动");
                    }
                    break;
                case Action.RESTART:
                    if (player == null) {
                        break;
                    }
                    seekToPosition = intent.getIntExtra(IntentExtra.POSITION, -1);
                    if (seekToPosition >= 0) {
                        // Uses the same rules as SEEK, but hands the position to player.restart
                        // instead of seekTo.
                        player.restart(seekToPosition);
                        recorderPlayTime(-1L, player.getCurrentPosition(), "拖动");
                    }
                    break;
                case Action.REQUEST_STATE:
                    Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->REQUEST_STATE   " + (player != null ? "play not null" : "play null"));
                    if (player != null) {
                        // With no player the reported state is 0, the same code the player uses
                        // for its stop state.
                        notifyPlayerState(player.getPlayerState());
                    } else {
                        notifyPlayerState(0);
                    }
                    break;
                case Action.CLEAR_NOTIFICATION:
                    Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->CLEAR_NOTIFICATION   " + (player != null ? "play not null" : "play null"));
                    break;
                case Action.TOGGLE:
                    Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->TOGGLE   " + (player != null ? "play not null" : "play null"));
                    if (player == null) {
                        Log.e(TAG, "播放器为空");
                        break;
                    }
                    boolean isPlaying = player.isPlaying();
                    // A pause key always pauses, even when the player is not playing, so it never
                    // resumes playback. Any other key toggles on isPlaying.
                    if (isPlaying || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                        Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->TOGGLE  暂停");
                        player.pausePlayer();
                    } else {
                        Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->TOGGLE  续播");
                        player.resumePlayer();
                    }
                    break;
                case Action.SEEK_RELATIVE:
                    Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->SEEK_RELATIVE   " + (player != null ? "play not null" : "play null"));
                    if (player == null) {
                        break;
                    }
                    // Moves by a signed millisecond offset and clamps to the track. At 10000 ms an
                    // offset of -15000 seeks to 0; with a 60000 ms length an offset of +70000
                    // seeks to 60000. A zero offset or a negative current position does nothing,
                    // and an unknown length (0 or less) leaves only the lower bound.
                    int differ = intent.getIntExtra(IntentExtra.DIFFERENCE, 0);
                    if (differ == 0) {
                        break;
                    }
                    int timeNow = player.getCurrentPosition();
                    if (timeNow < 0) {
                        break;
                    }
                    int timeMax = player.getDuration();
                    if (timeMax <= 0) {
                        timeMax = Integer.MAX_VALUE;
                    }
                    int timeWanted = timeNow + differ;
                    player.seekTo(Math.min(Math.max(0, timeWanted), timeMax));
                    break;
                case Action.NEXT:
                    Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->NEXT   ");
                    // Skipping is handed to PlayListManager; this service does not change its own
                    // player here.
                    PlayListManager.INSTANCE.playNextMedia();
                    return;
                case Action.PREVIOUS:
                    Log.e(TAG, "AudioService-->ActionReceiver-->onReceive-->PREVIOUS   ");
                    PlayListManager.INSTANCE.playPreMedia();
                    return;
                case Action.START_REQUIRE_DETAIL:
                    // IS_NEXT defaults to false when absent.
                    ProjectResourceIdModel projectResourceIdModel = (ProjectResourceIdModel) extras.getSerializable(IntentExtra.PROJECT_RESOURCE_ID_MODEL);
                    boolean isNext = extras.getBoolean(IntentExtra.IS_NEXT);
                    requestAudioUrlToPlay(projectResourceIdModel, isNext);
                    return;
            }
        }

    }


    /**
     * Only projectType 0 is accepted, and it takes no further action here. Any other type throws
     * IllegalStateException out of the receiver's onReceive.
     */
    private void requestAudioUrlToPlay(ProjectResourceIdModel resourceId, boolean isNext) {
        switch (resourceId.projectType) {
            case 0:
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + resourceId.projectType);
        }
    }

    /**
     * Builds a START command with the track's metadata and broadcasts it through the given
     * context. DURATION is not set, so the receiver reads 0 and getTotalTime uses the player's
     * length.
     */
    private static void sendActionIntent(Context context, ProjectResourceIdModel resourceIdModel, String audioUrl, String audioName, int position, String playerCoverUrl, boolean trial, String parentClassifyName, String oneClass, String twoClass) {
        Intent intent = new Intent(REQUEST_INTENT_ACTION);
        intent.putExtra(IntentExtra.ACTION, Action.START);

        intent.putExtra(IntentExtra.PROJECT_RESOURCE_ID_MODEL, resourceIdModel);
        intent.putExtra(IntentExtra.AUDIO_URL, audioUrl);
        intent.putExtra(IntentExtra.AUDIO_NAME, audioName);

        intent.putExtra(IntentExtra.POSITION, position);

        intent.putExtra(IntentExtra.PLAYER_COVER_URL, playerCoverUrl);

        intent.putExtra(IntentExtra.TRIAL, trial);

        intent.putExtra(IntentExtra.ONE_CLASS, oneClass);
        intent.putExtra(IntentExtra.TWO_CLASS, twoClass);

        intent.putExtra(IntentExtra.PARENT_CLASSIFY_NAME, parentClassifyName);

        context.sendBroadcast(intent);
    }

    /**
     * 播放音频
     */
    public static void startAudioRequireDetail(ProjectResourceIdModel resourceIdModel, boolean isNext) {
        // Sends START_REQUIRE_DETAIL carrying only the resource model and the next flag;
        // requestAudioUrlToPlay handles it.
        Intent intent = new Intent(REQUEST_INTENT_ACTION);
        intent.putExtra(IntentExtra.ACTION, Action.START_REQUIRE_DETAIL);

        intent.putExtra(IntentExtra.PROJECT_RESOURCE_ID_MODEL, resourceIdModel);
        intent.putExtra(IntentExtra.IS_NEXT, isNext);
        App.Companion.getInstance().sendBroadcast(intent);
    }

    /**
     * Pauses the shared player when audio output becomes noisy, but only if it is currently
     * playing. Because the class is static, it reads the static player rather than a service
     * instance. Its private constructor means only code inside AudioService can create it.
     */
    public static class HeadsetPlugReceiver extends BroadcastReceiver {
        private HeadsetPlugReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                return;
            }
            if (player == null || !player.isPlaying()) {
                return;
            }
            player.pausePlayer();
        }
    }

    /**
     * Turns player state codes into bookkeeping and broadcasts. Several cases fall through: 3 into
     * 103, and 2 into 102 into 0 into 101. A pause therefore also runs the focus-loss, stop and
     * error steps below it.
     */
    public final class PlayerStateChangeListener implements MediaPlayerWrapper.StateChangeListener {

        private PlayerStateChangeListener() {
        }

        @Override
        public void onStateChanged(int state) {
            Log.e(TAG, "AudioService-->PlayerStateChangeListener-->onStateChanged-->state:" + state);
            switch (state) {
                // State 1 is broadcast unchanged with no other work.
                case 1:
                    addUserLastPlayedAudio();
                    notifyPlayerState(state);
                    return;
                case 3:
                    Log.e("Readwell-Audio", "AudioService-->PlayerStateChangeListener-->onStateChanged-->PLAYING");
                case 103:
                    Log.e(TAG, "AudioService-->PlayerStateChangeListener-->onStateChanged-->GAINFOCUS:" + state);
                    // Play-start points are sent only for resources with a positive bookId. The
                    // loudness gain is applied after a 400 ms delay.
                    if (mProjectResourceIdModel.bookId > 0) {
                        recorderPlayStart();
                    }
                    makeGain();
                    // Records the start position with the play event "播放", which stores it for
                    // later stop records. The progress timer is then restarted, so one timer runs
                    // per playing stretch.
                    recorderPlayTime(player.getCurrentPosition(), -1L, "播放");

                    startProgressNotifier();
                    sendUploadKeyDataBroad(state, player.getCurrentPosition(), getTotalTime(), mProjectResourceIdModel);

                    // 103 is reported to listeners as 3
                    if (state == 103) {
                        state = 3;
                    }
                    notifyPlayerState(state);
                    // 设置播放器初始倍速
                    player.setSpeed(1);
                    // The speed is first reset to 1 and then set to PlaySpeedManager's current
                    // speed, so every start or focus regain plays at the globally selected speed.
                    player.setSpeed(PlaySpeedManager.INSTANCE.getCurrentSpeed().getSpeed());
                    return;
                case 2:
                    Log.e(TAG, "AudioService-->PlayerStateChangeListener-->onStateChanged-->PAUSED");
                    // A user pause records its stop point, then runs the focus-loss, stop and
                    // error steps below. The reported state stays 2.
                    recorderPlayTime(-1L, player.getCurrentPosition(), "用户主动暂停");
                case 102:
                    Log.e(TAG, "AudioService-->PlayerStateChangeListener-->onStateChanged-->LOSTFOCUS:" + state + "::" + mProjectResourceIdModel.bookId);
                    if (state == 102) {
                        // Only focus loss adds its own record here; a pause that reached this line
                        // has already written one.
                        recorderPlayTime(-1L, player.getCurrentPosition(), "权限被强占");
                    }
                case 0:
                    Log.e(TAG, "AudioService-->PlayerStateChangeListener-->onStateChanged-->STOPPED");
                    //上报全部完成
                    if (mProjectResourceIdModel.bookId > 0) {
                        // Pause, focus loss and stop all reach this play-end point when bookId is
                        // positive.
                        recorderPlayEnd();
                    }
                case 101:
                    Log.e(TAG, "AudioService-->PlayerStateChangeListener-->onStateChanged-->ERROR" + "L：" + state);
                    //回退定位问题
                    int lastPlayPosition = (int) player.getCurrentPosition();

                    // When a stop reports a position of 0 or less, the position that
                    // stopAudioPlayer saved under the event point id is used instead.
                    // stopAudioPlayer saves 0 when the player was not playing, so that case still
                    // reports 0.
                    if (state == 0 && lastPlayPosition <= 0) {
                        String recordId = mProjectResourceIdModel.getEventPointId();
                        lastPlayPosition = (int) (PointHelper.getPlayerPositionWhenSwitch(getApplicationContext(), recordId));

                    }

                    // Only state 101 records an abnormal-pause event.
                    if (state == 101) {
                        recorderPlayTime(-1L, lastPlayPosition, "异常暂停");
                    }
                    stopProgressNotifier();
                    // onPlayingEnd receives mCurrentPosition, the last value a progress tick read,
                    // rather than the position read just above. The call is skipped when the
                    // player never prepared.
                    if (player.isPrepared()) {
                        MediaRecorderManager.INSTANCE.onPlayingEnd(mProjectResourceIdModel.fragmentId, mCurrentPosition, player.getDuration(), false);
                    }
                    // Only pause and focus loss save the resume position; stop and error leave the
                    // saved position alone.
                    if (state == 2 || state == 102) {
                        MediaRecorderManager.INSTANCE.recordPlayedPosition(player.getCurrentPosition(), mProjectResourceIdModel);
                    }
                    notifyPlayerState(state);
                    // The state broadcast keeps the original code, so 2, 102, 0 and 101 each reach
                    // listeners unchanged.
                    sendUploadKeyDataBroad(state, lastPlayPosition, getTotalTime(), mProjectResourceIdModel);
                    return;

                case 4:
                    // Records the end event, then sends one last progress update through
                    // notifyProgress, which only broadcasts if the player still reports itself
                    // playing, and stops the timer.
                    Log.e(TAG, "AudioService-->PlayerStateChangeListener-->onStateChanged-->COMPLETED");
                    recorderPlayTime(-1L, player.getCurrentPosition(), "播放完成");
                    mCurrentPosition = player.getCurrentPosition();
                    notifyProgress();
                    stopProgressNotifier();
                    if (player.isPrepared()) {
                        int duration = player.getDuration();
                        // Every prepared completion resets the saved resume position to 0,
                        // whichever branch follows.
                        MediaRecorderManager.INSTANCE.recordPlayedPosition(0, mProjectResourceIdModel);
                        sendUploadKeyDataBroad(state, player.getCurrentPosition(), getTotalTime(), mProjectResourceIdModel);
                        // more than 5 seconds left: not counted as completed
                        if (mCurrentPosition > 0 && duration > 0 && duration - mCurrentPosition > 5000) {
                            // With a 60000 ms track ending at 50000 ms, 10000 ms remain, so the
                            // play counts as not completed and no next track starts. Ending at
                            // 57000 ms leaves 3000 ms and takes the completed path, as does a
                            // position of 0.
                            MediaRecorderManager.INSTANCE.onPlayingEnd(mProjectResourceIdModel.fragmentId, mCurrentPosition, player.getDuration(), false);
                            notifyPlayerState(state);
                            Log.e(TAG, "UNCOMPLETED");
                            return;
                        }

                        Log.e(TAG, "COMPLETED");
                        MediaRecorderManager.INSTANCE.onPlayingEnd(mProjectResourceIdModel.fragmentId, mCurrentPosition, player.getDuration(), true);
                        notifyPlayerState(state);
                        // Moves to the next track only when MediaRightChecker allows listening to
                        // the current media.
                        if (MediaRightChecker.INSTANCE.hasListenPermission(MediaMachine.INSTANCE.getCurrentMedia())) {
                            PlayListManager.INSTANCE.playNextMedia();
                        }
                    }
                    return;

                default:
                    // Any other code is only stored and broadcast.
                    notifyPlayerState(state);
                    return;
            }
        }
    }

    /**
     * 重录制播放完成
     */
    private void recorderPlayEnd() {
        // Sends the play-end point for the book. The source comes from MediaMachine's ready media;
        // getReadyMedia and its extra are dereferenced without null checks.
        MediaPlayPointBean audioPlayPointBean = new MediaPlayPointBean();
        audioPlayPointBean.setType("书籍");
        audioPlayPointBean.setMedia_type("音频");
        audioPlayPointBean.setName(audioName);
        audioPlayPointBean.setVar_id(StringUtil.makeSafe(mProjectResourceIdModel.bookId));
        audioPlayPointBean.setOne_class(oneClass);
        audioPlayPointBean.setTwo_class(twoClass);
        audioPlayPointBean.setCourse_id("");
        audioPlayPointBean.setSource(MediaMachine.INSTANCE.getReadyMedia().getExtra().getSource());
        MediaPointHelper.INSTANCE.controlPlayEnd(audioPlayPointBean);
    }

    /**
     * Same as recorderPlayEnd but sent as a play start. The state handler calls it only when
     * bookId is positive.
     */
    private void recorderPlayStart() {
        MediaPlayPointBean audioPlayPointBean = new MediaPlayPointBean();
        audioPlayPointBean.setType("书籍");
        audioPlayPointBean.setMedia_type("音频");
        audioPlayPointBean.setName(audioName);
        audioPlayPointBean.setVar_id(StringUtil.makeSafe(mProjectResourceIdModel.bookId));
        audioPlayPointBean.setOne_class(oneClass);
        audioPlayPointBean.setTwo_class(twoClass);
        audioPlayPointBean.setCourse_id("");
        audioPlayPointBean.setSource(MediaMachine.INSTANCE.getReadyMedia().getExtra().getSource());
        MediaPointHelper.INSTANCE.controlPlayStart(audioPlayPointBean);
    }

    /**
     * event_type   用户主动暂停  系统异常暂停
     */
    private void recorderPlayTime(long startTime, long stopTime, String eventType) {
        //返回值为秒
        if (startTime != -1) {
            // Positions arrive in milliseconds, and -1 means "not given". A given start becomes
            // whole seconds: 12345 becomes 12, and anything up to 1000 becomes 0. A call with
            // neither a start nor a positive stop is dropped.
            if (startTime > 1000) {
                startTime = (int) (startTime * 0.001);
            } else {
                startTime = 0;
            }
        } else {
            if (stopTime <= 0) {
                return;
            }
        }

        // The stop position is converted the same way. On the play event it stays -1.
        if (stopTime != -1) {
            if (stopTime > 1000) {
                stopTime = (int) (stopTime * 0.001);
            } else {
                stopTime = 0;
            }
        }

        String varId = null;
        String recordId = null;

        long startPosition = 0L;
        long startSysTime = 0L;
        long stopSysTime = 0L;

        // The play event stores its start position and system time under the fragment id, and
        // other events read them back under the same id to pair start with stop. With bookId 0 or
        // less the key is null and nothing stored is read, so the start stays 0.
        if (Objects.equals("播放", eventType)) {
            if (mProjectResourceIdModel.bookId > 0) {
                recordId = StringUtil.makeSafe(mProjectResourceIdModel.fragmentId);
            }
            PointHelper.saveStartTimeAndSysTime(getApplicationContext(), recordId, startTime, TimeUtils.getSystemTime(getApplicationContext()));
        } else {
            if (mProjectResourceIdModel.bookId > 0) {
                recordId = StringUtil.makeSafe(mProjectResourceIdModel.fragmentId);
            }
            if (mProjectResourceIdModel.bookId > 0) {
                varId = StringUtil.makeSafe(mProjectResourceIdModel.bookId);
                startPosition = PointHelper.getStartTime(getApplicationContext(), StringUtil.makeSafe(mProjectResourceIdModel.fragmentId));
                startSysTime = PointHelper.getStartSysTime(getApplicationContext(), StringUtil.makeSafe(mProjectResourceIdModel.fragmentId));
            }
        }
        stopSysTime = TimeUtils.getSystemTime(getApplicationContext());
        // The five-second update also saves its stop point, through a PointHelper call that takes
        // no context.
        if (Objects.equals("5s更新状态", eventType)) {
            PointHelper.saveStopTimeAndSysTime(recordId, stopTime, stopSysTime);
        }

        //传递开始时间和存储的先前的时间与当前时间
        recorderPlayTime(eventType, varId,
                startPosition,//开始播放的位置
                stopTime,//当前播放的位置
                startSysTime,//开始的系统时间
                stopSysTime//当前的系统时间
        );

        // Derives the total length in seconds the same way getTotalTime does.
        long totalPlayTime = mDuration;
        if (totalPlayTime <= 0) {
            if(player!=null){
                long duration = player.getDuration();
                if(duration>1000){
                    totalPlayTime = (int) (duration * 0.001);
                }else{
                    totalPlayTime = 0;
                }
            }
        }
        // Every event, the play event included, updates the play percent with the start and stop
        // seconds. On the play event these are 0 and -1.
        PlayrateManager.updatePlayPercent(FdUserManager.INSTANCE.getUserId(), "pat", mProjectResourceIdModel.bookId,
                mProjectResourceIdModel.fragmentId, mProjectResourceIdModel.programId, mProjectResourceIdModel.albumId,
                (int) totalPlayTime, (int) startPosition, (int) stopTime, mProjectResourceIdModel.resourceId,
                mProjectResourceIdModel.classifyId, audioName, mProjectResourceIdModel.projectType);
    }

    /**
     * Sends one analytics bean for the event to both the play-time and play-progress trackers.
     * Positions are in seconds and times are system times, all turned into strings through
     * StringUtil.makeSafe. varId is null unless bookId is positive.
     */
    private void recorderPlayTime(String eventType,@Nullable String varId, Long startTime, Long stopTime, Long startSysTime, Long stopSysTime) {
        FLog.i("alex AudioService recorderPlayTime :"+startTime+"：：："+stopTime+"::eventType:"+eventType+"::::varId:"+varId+"::startSyTime:"+startSysTime+"::endSysTime:"+stopSysTime);

        MediaPlayPointBean audioPlayPointBean = new MediaPlayPointBean();
        audioPlayPointBean.setMedia_type("音频");
        audioPlayPointBean.setType("书籍");
        audioPlayPointBean.setEvent_type(eventType);
        audioPlayPointBean.setName(audioName);
        audioPlayPointBean.setVar_id(varId);
        audioPlayPointBean.setOne_class(oneClass);
        audioPlayPointBean.setTwo_class(twoClass);
        audioPlayPointBean.setCourse_id("");
        audioPlayPointBean.setCourse_name("");
        audioPlayPointBean.setStartPos(StringUtil.makeSafe(startTime));
        audioPlayPointBean.setEndPos(StringUtil.makeSafe(stopTime));
        audioPlayPointBean.setStartTime(StringUtil.makeSafe(startSysTime));
        audioPlayPointBean.setEndTime(StringUtil.makeSafe(stopSysTime));
        MediaPointHelper.INSTANCE.mediaPlayTime(audioPlayPointBean);
        MediaPointHelper.INSTANCE.mediaPlayProgress(audioPlayPointBean);

    }

    /**
     * Handles only code 1002, and only with exactly two params and a Long first param. It forwards
     * that value as the position in the key-data broadcast and ignores any other shape.
     */
    public final class PlayerActionStateChangeListener implements MediaPlayerWrapper.CommonActionStateChangeListener {
        private PlayerActionStateChangeListener() {
        }

        @Override
        public void onActionStateChanged(int actionCode, Object... params) {
            switch (actionCode) {
                case 1002:
                    if (params == null || params.length != 2) {
                        return;
                    }
                    if (params[0] instanceof Long) {
                        Long playSeconds = (Long) params[0];
                        sendUploadKeyDataBroad(actionCode, playSeconds, getTotalTime(), mProjectResourceIdModel);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this process see it;
     * media_source_type is always 1 here. The position's unit follows the caller: player
     * milliseconds for state changes, the forwarded value for code 1002. Total time is in seconds
     * unless a positive duration was supplied.
     */
    private void sendUploadKeyDataBroad(int actionCode, long currentPosition, long totalPlayTime, ProjectResourceIdModel projectResourceIdModel) {
        Intent intent = new Intent("media_state_change_broadcast");
        intent.putExtra("media_action", actionCode);
        intent.putExtra("media_current_position", currentPosition);
        intent.putExtra("media_total_time", totalPlayTime);
        intent.putExtra("media_project_resource_type", projectResourceIdModel);
        intent.putExtra("media_source_type", 1);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }


    /**
     * Runs on the timer thread. Nothing is sent unless the player exists, is prepared and is
     * playing.
     */
    private void notifyProgress() {
        if (player == null || !player.isPrepared() || !player.isPlayerPlaying()) {
            return;
        }
        int duration = player.getDuration();
        mCurrentPosition = player.getCurrentPosition();
        mUBTRecordCounter++;
        // Every fifth tick with a non-zero position saves the resume position. Within 5000 ms of
        // the end the full length is saved instead: for a 60000 ms track, 57000 saves 60000, while
        // 30000 saves 30000.
        if (mCurrentPosition != 0 && mUBTRecordCounter % 5 == 0) {
            if (duration - mCurrentPosition > 5000) {
                MediaRecorderManager.INSTANCE.recordPlayedPosition(mCurrentPosition, mProjectResourceIdModel);
            } else {
                MediaRecorderManager.INSTANCE.recordPlayedPosition(duration, mProjectResourceIdModel);
            }
            // The same tick sends a five-second analytics update with the current position as its
            // stop point.
            recorderPlayTime(-1L, mCurrentPosition, "5s更新状态");
            mUBTRecordCounter = 0;
        }

        // Any exception while building or sending the progress broadcast is printed, and the timer
        // keeps running.
        try {
            Intent intent = new Intent(PROGRESS_INTENT_ACTION);
            intent.putExtra(IntentExtra.POSITION, mCurrentPosition);
            if (player != null) {
                intent.putExtra(IntentExtra.BUFFERING_POSITION, player.getBufferingPosition());
            } else {
                intent.putExtra(IntentExtra.BUFFERING_POSITION, 0);
            }
            if (player != null) {
                intent.putExtra(IntentExtra.DURATION, duration);
            } else {
                intent.putExtra(IntentExtra.DURATION, 0);
            }

            intent.putExtra(IntentExtra.ONE_CLASS, oneClass);
            intent.putExtra(IntentExtra.TWO_CLASS, twoClass);
            intent.putExtra(IntentExtra.PARENT_CLASSIFY_NAME, mParentClassifyName);
            intent.putExtra(IntentExtra.UN_ENCODED_AUDIO_URL, unEncodedAudioUrl);
            intent.putExtra(IntentExtra.PROJECT_RESOURCE_ID_MODEL, mProjectResourceIdModel);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the state in mCurrentState for static readers, then broadcasts it locally with the
     * current track's metadata.
     */
    private void notifyPlayerState(int state) {
        mCurrentState = state;
        Intent intent = new Intent(STATUS_CHANGE_INTENT_ACTION);

        intent.putExtra(IntentExtra.PROJECT_RESOURCE_ID_MODEL, mProjectResourceIdModel);
        intent.putExtra(IntentExtra.UN_ENCODED_AUDIO_URL, unEncodedAudioUrl);
        intent.putExtra(IntentExtra.STATE, state);
        intent.putExtra(IntentExtra.AUDIO_NAME, audioName);
        intent.putExtra(IntentExtra.PLAYER_COVER_URL, mPlayerCoverUrl);

        intent.putExtra(IntentExtra.ONE_CLASS, oneClass);
        intent.putExtra(IntentExtra.TWO_CLASS, twoClass);

        intent.putExtra(IntentExtra.PARENT_CLASSIFY_NAME, mParentClassifyName);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Keeps its own speed, starting at 1.0, and answers speed queries with it. A set request
     * stores the new value, applies it to the player when one exists, and replies with the new
     * value through a global broadcast.
     */
    public class PlayerSpeedBroadcastReceiver extends BroadcastReceiver {
        private float mSpeed = 1.0f;

        private PlayerSpeedBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_REQUEST_PLAYER_SPEED.equals(intent.getAction())) {
                Intent speedIntent = new Intent(ACTION_RESPONSE_PLAYER_SPEED);
                speedIntent.putExtra(PLAYER_SPEED, mSpeed);
                context.sendBroadcast(speedIntent);
            } else if (ACTION_SET_PLAYER_SPEED.equals(intent.getAction())) {
                mSpeed = intent.getFloatExtra(PLAYER_SPEED, 1.0f);
                if (player != null) {
                    player.setSpeed(mSpeed);
                }
                Intent speedIntent = new Intent(ACTION_RESPONSE_PLAYER_SPEED);
                speedIntent.putExtra(PLAYER_SPEED, mSpeed);
                context.sendBroadcast(speedIntent);
            }
        }
    }

    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // An audio-becoming-noisy intent carries no connection-state extra, so the default
            // STATE_DISCONNECTED applies and it always passes the state check. A Bluetooth change
            // pauses only when its new state is disconnected.
            int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, BluetoothAdapter.STATE_DISCONNECTED);
            Log.e(TAG, "bluetooth - action: " + action);
            Log.e(TAG, "bluetooth - bluetoothState: " + bluetoothState);

            boolean shouldPause = player != null && player.isPlaying() &&
                    (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action) || AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) &&
                    bluetoothState == BluetoothAdapter.STATE_DISCONNECTED;

            if (shouldPause) {
                Log.e(TAG, "蓝牙已经断开，暂停播放");
                player.pausePlayer();
            }
        }
    };

    /**
     * Lets bound clients reach this service instance through getService.
     */
    public class AudioServiceBinder extends Binder {
        public Service getService() {
            return AudioService.this;
        }
    }

    /**
     * Stops and releases the player without clearing the resource id.
     */
    public class TimePowerOffAudioBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            stopAudioPlayer(false);
        }
    }

    /**
     * Does nothing when no player exists. A playing track ends its recording and saves its
     * position and system time under the event point id, where the stop handler can read them
     * back. The save happens before release, and the listeners are removed only after it, so a
     * stop state reported during release still reaches the handler. Finally all track state is
     * reset and the loudness effect is released.
     */
    private void stopAudioPlayer(boolean floatViewVisible) {
        if (player == null) {
            return;
        }

        if (player.isPlaying()) {
            MediaRecorderManager.INSTANCE.onPlayingEnd(mProjectResourceIdModel.fragmentId, player.getCurrentPosition(), player.getDuration(), false);
            PointHelper.savePlayerPositionWhenSwitch(getApplicationContext(), mProjectResourceIdModel.getEventPointId(),
                    player.getCurrentPosition(), TimeUtils.getSystemTime(getApplicationContext()));
        } else {
            //如果是关闭播放，则认为是直接进度为0,和上面的确定播放完成进行区分
            PointHelper.savePlayerPositionWhenSwitch(getApplicationContext(), mProjectResourceIdModel.getEventPointId(),
                    0, 0);
        }
        Log.e(TAG, "stopAudioPlayer+stop");
        player.stopAndReleasePlayer();
        player.setStateChangeListener(null);
        player.setCommonActionStateChangeListener(null);
        player = null;
        audioUrl = null;
        mProjectResourceIdModel = new ProjectResourceIdModel();
        removeVolumeGain();
    }


    /**
     * Enable AudioEffect.EFFECT_TYPE_LOUDNESS_ENHANCER
     * 打开audio音量增益
     */
    private void enableLoudnessGain(Long time) throws Exception {
        // The enhancer is created once and reused while non-null. removeVolumeGain releases it
        // when playback stops, so the next track builds one for its own session. setTargetGain
        // takes millibels, and the parameter receives the timer's tick value.
        int audioSessionId = getAudioSessionId();
        if (audioSessionId == 0) return;
        if (sLoudnessEnhancer == null) {
            sLoudnessEnhancer = new LoudnessEnhancer(audioSessionId);
        }
        try {
            sLoudnessEnhancer.setTargetGain(1000);    // 10dB
            sLoudnessEnhancer.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            removeVolumeGain();
        }
    }

    /**
     * 关闭audio音量增益
     */
    private void removeVolumeGain() {
        // Disables, then releases the effect and clears the static field. An IllegalStateException
        // is printed and ignored, and the field then keeps its old value.
        try {
            if (sLoudnessEnhancer != null) {
                if (sLoudnessEnhancer.getEnabled()) {
                    sLoudnessEnhancer.setEnabled(false);
                }
                sLoudnessEnhancer.release();
                sLoudnessEnhancer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    //针对情况适配，部分手机不支持该功能，不开启不影响正常功能
    private void onVolumeGainError(Throwable throwable) throws Exception {
        // Error path for makeGain's timer. A failure to construct or enable the effect ends with
        // any partially built effect released.
        throwable.printStackTrace();
        removeVolumeGain();
    }

    @SuppressLint("CheckResult")
    private void makeGain() {
        // Waits 400 ms on the main thread before enabling the gain. It runs on every start or
        // focus regain and reuses an existing enhancer.
        Observable.timer(400, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread())
                .subscribe(this::enableLoudnessGain, this::onVolumeGainError);
    }

}
