/*
 * One process-wide receiver. registerReceiver attaches it to the app's LocalBroadcastManager at
 * most once. Listeners sit in an insertion-ordered set, so each is called once per broadcast, in
 * the order first added, even if added twice.
 */
package io.zaltevia.common.media.broadcastreceiver

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import io.zaltevia.common.media.service.AudioService
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel

/**
 * Receives AudioService's state broadcast (local, STATUS_CHANGE_INTENT_ACTION) and hands it to
 * every registered listener: the resource, the state and the media url as requested.
 */
object GlobalAudioStateReceiver : BroadcastReceiver() {

    interface OnAudioStateChangedListener {
        fun onAudioPlayerStateListener(bean: ProjectResourceIdModel?, state: Int, tag: String?)
    }

    private val listeners = LinkedHashSet<OnAudioStateChangedListener>()
    private var registered = false

    fun registerReceiver(application: Application) {
        if (registered) {
            return
        }
        registered = true
        LocalBroadcastManager.getInstance(application)
            .registerReceiver(this, IntentFilter(AudioService.STATUS_CHANGE_INTENT_ACTION))
    }

    @Synchronized
    fun addAudioPlayerListener(listener: OnAudioStateChangedListener) {
        listeners.add(listener)
    }

    @Synchronized
    fun removeAudioPlayerListener(listener: OnAudioStateChangedListener) {
        listeners.remove(listener)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing resource gives a null bean and a missing state reads as 0, and listeners
        // receive these values as they are.
        val bean = intent.getSerializableExtra(AudioService.IntentExtra.PROJECT_RESOURCE_ID_MODEL) as ProjectResourceIdModel?
        val state = intent.getIntExtra(AudioService.IntentExtra.STATE, 0)
        val url = intent.getStringExtra(AudioService.IntentExtra.UN_ENCODED_AUDIO_URL)
        // Copies the set under the lock and calls the listeners outside it, so a listener may add
        // or remove listeners during the callback. A removal takes effect from the next broadcast.
        val current = synchronized(this) { listeners.toList() }
        current.forEach { it.onAudioPlayerStateListener(bean, state, url) }
    }
}
