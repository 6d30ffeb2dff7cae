/*
 * Listens for the system volume-change broadcast and reports the current music-stream volume to
 * one listener. registerReceiver and unregisterReceiver must be paired. Repeating either call does
 * nothing, because the receiver field records whether a receiver is registered. The listener can
 * be set or replaced at any time and is read only when a broadcast arrives, so a null listener
 * just drops the event.
 */
package io.zaltevia.common.media.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Reports changes of the music stream volume (system broadcast VOLUME_CHANGED_ACTION).
 */
public class VolumeChangeObserver {
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public interface VolumeChangeListener {
        void onVolumeChanged(int volume);
    }

    private final Context mContext;
    private final AudioManager mAudioManager;
    private VolumeChangeListener mVolumeChangeListener;
    private VolumeBroadcastReceiver mVolumeBroadcastReceiver;

    public VolumeChangeObserver(Context context) {
        // The application context keeps no activity alive. Registration lasts until
        // unregisterReceiver is called, not until a screen closes.
        mContext = context.getApplicationContext();
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setVolumeChangeListener(VolumeChangeListener volumeChangeListener) {
        mVolumeChangeListener = volumeChangeListener;
    }

    public void registerReceiver() {
        if (mVolumeBroadcastReceiver != null) {
            return;
        }
        // A new receiver object is made on each registration, and unregisterReceiver clears it, so
        // register/unregister cycles can repeat.
        mVolumeBroadcastReceiver = new VolumeBroadcastReceiver();
        mContext.registerReceiver(mVolumeBroadcastReceiver, new IntentFilter(VOLUME_CHANGED_ACTION));
    }

    public void unregisterReceiver() {
        if (mVolumeBroadcastReceiver == null) {
            return;
        }
        mContext.unregisterReceiver(mVolumeBroadcastReceiver);
        mVolumeBroadcastReceiver = null;
    }

    private class VolumeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!VOLUME_CHANGED_ACTION.equals(intent.getAction())
                    || intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC) {
                return;
            }
            if (mVolumeChangeListener != null && mAudioManager != null) {
                // Passes the absolute volume index read from AudioManager at that moment, not the
                // size of the change.
                mVolumeChangeListener.onVolumeChanged(mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
        }
    }
}
