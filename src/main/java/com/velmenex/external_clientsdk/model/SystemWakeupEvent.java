/*
 * Holds one wake-up event, with its id, its trigger words and a callback. hitWord tests whether a
 * word belongs to this event, indicationOrWordConflict checks a proposed event against this one,
 * and onWakeupEvent passes a hit to the callback on the caller's thread.
 */
package com.velmenex.external_clientsdk.model;

import android.util.Pair;

import com.velmenex.external_clientsdk.ClientInterface;

import java.util.Set;

/**
 * A system wake-up event: its id (the indication) and the words that trigger it.
 */
public class SystemWakeupEvent {
    private final String eventId;
    /**
     * Keeps the caller's set by reference, so later changes to that set change which words hit.
     */
    private final Set<String> words;
    private final ClientInterface.IWakeupCallback callback;

    public SystemWakeupEvent(Pair<String, Set<String>> indicationAndWords, ClientInterface.IWakeupCallback callback) {
        this.eventId = indicationAndWords.first;
        this.words = indicationAndWords.second;
        this.callback = callback;
    }

    public String getEventId() {
        return eventId;
    }

    public boolean hitWord(String word) {
        return words.contains(word);
    }

    /** True when the other event has the same indication or shares a word with this one. */
    public boolean indicationOrWordConflict(Pair<String, Set<String>> other) {
        // For example, this event with id "a" and words {x, y} conflicts with ("a", {}) through
        // the id and with ("b", {y}) through y, but not with ("b", {z}).
        if (eventId.equals(other.first)) {
            return true;
        }
        for (String word : other.second) {
            if (words.contains(word)) {
                return true;
            }
        }
        return false;
    }

    public void onWakeupEvent(long clientId, String eventId, String word, int value) {
        callback.onWakeup(clientId, eventId, word, value);
    }
}
