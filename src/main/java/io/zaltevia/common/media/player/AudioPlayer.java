/*
 * Passes every constructor argument unchanged to MediaPlayerWrapper and adds no behaviour of its
 * own.
 */
package io.zaltevia.common.media.player;

import android.content.Context;

public class AudioPlayer extends MediaPlayerWrapper {

    public AudioPlayer(String mediaId, String mediaPath, Context context, int streamType, boolean isEncypted) {
        super(mediaId, mediaPath, context, streamType, isEncypted);
    }
}
