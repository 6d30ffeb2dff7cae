/*
 * Passes player state inside the app through LocalBroadcastManager. sendBroadcast puts a state and
 * a media type into an intent, and the registered MediaPlayerStateReceiver copies them into static
 * fields that any code reads through static getters. The receiver class also holds the fragment
 * id, resource id, project type and file size, which are set only through its static setters.
 * registerReceiver must run before broadcasts are sent for them to be recorded.
 */
package io.zaltevia.common.media.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class MediaPlayerNetworkCompat {
    public static final String ACTION = "local_media_player_state";

    // The registered instance, so that it can be unregistered later
    private static MediaPlayerStateReceiver sReceiver;

    public static void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION);
        // Each call builds a new receiver and overwrites sReceiver, so after two calls only the
        // newer one can be unregistered.
        MediaPlayerStateReceiver receiver = new MediaPlayerStateReceiver();
        sReceiver = receiver;
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public static void sendBroadcast(Context context, int state, int mediaType) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(MediaPlayerStateReceiver.STATE, state);
        intent.putExtra(MediaPlayerStateReceiver.MEDIA_TYPE, mediaType);
        // LocalBroadcastManager delivers this later on the main thread, so the static state has
        // not been updated yet when this returns.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void unRegisterReceiver(Context context) {
        MediaPlayerStateReceiver receiver = sReceiver;
        // Does nothing when no receiver is registered; clearing the reference below turns repeated
        // calls into no-ops.
        if (receiver == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        sReceiver = null;
    }

    public static class MediaPlayerStateReceiver extends BroadcastReceiver {
        public static final String STATE = "state";
        public static final String MEDIA_TYPE = "media_type";
        public static final int AUDIO = 1;
        public static final int VIDEO = 2;
        /**
         * These fields are static, so their values are shared across all receiver instances and
         * survive unregistering. mediaType starts as AUDIO and the rest as 0 or null.
         */
        private static int state, mediaType = AUDIO, projectType;
        private static long fragmentId, mediaFilesize;
        private static String resourceId;

        public static long getFragmentId() {
            return fragmentId;
        }

        public static long getMediaFilesize() {
            return mediaFilesize;
        }

        public static int getMediaType() {
            return mediaType;
        }

        public static int getProjectType() {
            return projectType;
        }

        public static String getResourceId() {
            return resourceId;
        }

        public static int getState() {
            return state;
        }

        public static void setFragmentId(String resourceId, long fragmentId, int projectType) {
            MediaPlayerStateReceiver.fragmentId = fragmentId;
            MediaPlayerStateReceiver.resourceId = resourceId;
            MediaPlayerStateReceiver.projectType = projectType;
        }

        public static void setMediaFilesize(long mediaFilesize) {
            MediaPlayerStateReceiver.mediaFilesize = mediaFilesize;
        }

        public static void setMediaType(int mediaType) {
            MediaPlayerStateReceiver.mediaType = mediaType;
        }

        public static void setState(int state) {
            MediaPlayerStateReceiver.state = state;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras fall back to state 0 and to AUDIO.
            state = intent.getIntExtra(STATE, 0);
            mediaType = intent.getIntExtra(MEDIA_TYPE, AUDIO);
            Log.e("NetworkCompat:", state + "     " + mediaType);
        }
    }
}
