/*
 * Each put method writes one extra under a fixed AudioService key onto the Intent made in the
 * constructor, then returns the builder. Calls therefore chain, and a repeated key keeps the last
 * value. createIntent() hands out that same Intent, not a copy, so puts made after it still change
 * the returned object.
 */
package io.zaltevia.common.media;

import android.content.Context;
import android.content.Intent;

import io.zaltevia.common.media.service.AudioService;
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel;

/**
 * Builds the request Intent AudioService reads: either an explicit Intent for binding the service
 * (Builder(context, class)) or a broadcast with the request action (Builder(action)). The extra
 * keys are AudioService.IntentExtra's.
 */
public class AudioServiceMultiIntent {

    public static class Builder {
        /**
         * One Intent per builder, so a second request needs a new Builder.
         */
        private final Intent intent;

        public Builder(Context context, Class<?> cls) {
            intent = new Intent(context, cls);
        }

        public Builder(String action) {
            // No component is set, so which receivers get the broadcast depends on the action
            // alone.
            intent = new Intent(action);
        }

        /**
         * The only put with a caller-chosen key, for extras that have no dedicated method.
         */
        public Builder putExtra(String key, int value) {
            intent.putExtra(key, value);
            return this;
        }

        public Builder putProjectResourceIdModel(ProjectResourceIdModel model) {
            // State broadcasts carry this model under the same key, and GlobalAudioStateReceiver
            // reads it back with getSerializableExtra.
            intent.putExtra(AudioService.IntentExtra.PROJECT_RESOURCE_ID_MODEL, model);
            return this;
        }

        public Builder putAudioUrl(String audioUrl) {
            intent.putExtra(AudioService.IntentExtra.AUDIO_URL, audioUrl);
            return this;
        }

        public Builder putAudioName(String audioName) {
            intent.putExtra(AudioService.IntentExtra.AUDIO_NAME, audioName);
            return this;
        }

        /**
         * The position is stored as an int, while putDuration stores a long. A reader using the
         * other getter gets its default instead.
         */
        public Builder putStartPosition(int position) {
            intent.putExtra(AudioService.IntentExtra.POSITION, position);
            return this;
        }

        public Builder putPlayerCoverUrl(String playerCoverUrl) {
            intent.putExtra(AudioService.IntentExtra.PLAYER_COVER_URL, playerCoverUrl);
            return this;
        }

        public Builder putDuration(long duration) {
            intent.putExtra(AudioService.IntentExtra.DURATION, duration);
            return this;
        }

        public Builder putTrial(boolean trial) {
            intent.putExtra(AudioService.IntentExtra.TRIAL, trial);
            return this;
        }

        public Builder putOneClass(String oneClass) {
            intent.putExtra(AudioService.IntentExtra.ONE_CLASS, oneClass);
            return this;
        }

        public Builder putTwoClass(String twoClass) {
            intent.putExtra(AudioService.IntentExtra.TWO_CLASS, twoClass);
            return this;
        }

        public Builder putParentClassifyName(String parentClassifyName) {
            intent.putExtra(AudioService.IntentExtra.PARENT_CLASSIFY_NAME, parentClassifyName);
            return this;
        }

        public Intent createIntent() {
            return intent;
        }
    }
}
