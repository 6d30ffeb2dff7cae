/*
 * Groups the callbacks an app supplies to the speech client. One reports connection state, one
 * receives TTS results, and two listen for recognition and wake-up events. Only ITtsPlayCallback
 * is itself a binder.
 */
package com.velmenex.external_clientsdk;

/**
 * Callbacks the app hands to the speech client.
 */
public interface ClientInterface {

    /** State of the connection to the speech service. */
    interface OnClientReadyCallback {
        void onClientReady();

        void onInitFailed(int code, String message);

        void onClientDisconnect();
    }

    /** Result of a TTS request; it is passed to the service as an ITtsCallback binder. */
    abstract class ITtsPlayCallback extends ITtsCallback.Stub {
        /**
         * Re-declared abstract, so every subclass must supply onPlayError.
         */
        @Override
        public abstract void onPlayError();
    }

    /** A recognised utterance for a registered domain or skill. */
    interface ISREventCallback {
        void onSREvent(long clientId, String text, int nlpType);
    }

    /** A registered wake-up word or scene word was heard. */
    interface IWakeupCallback {
        void onWakeup(long clientId, String eventId, String word, int value);
    }
}
