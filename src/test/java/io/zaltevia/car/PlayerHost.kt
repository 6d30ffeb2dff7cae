/*
 * Helps playback tests drive the real player against the stub. listen records into states every
 * state that GlobalAudioStateReceiver reports. tapFirstBook finds the home recommend list, taps
 * its first book with audio through click, and waits for state 3 on that book's wav url. await
 * moves the paused main-looper clock in 20 ms steps, and PacedAudioTrack reads that clock through
 * SystemClock.uptimeMillis, so a track advances only as the test moves time on. click waits out
 * the app's process-wide click guard by reading the guard's private field.
 */
package io.zaltevia.car

import android.os.Looper
import io.zaltevia.common.media.broadcastreceiver.GlobalAudioStateReceiver
import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import io.zaltevia.car.common.item.CommonItemBean
import java.time.Duration
import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/** For the playback tests: the player's own threads wait on the (paused) clock, so waiting moves it on. */
object PlayerHost {
    /** Every state the service reported, with the url it reported it for. */
    val states = mutableListOf<Pair<Int, String?>>()

    /**
     * Each call registers one more listener, so calling it twice records every state twice.
     */
    fun listen() = GlobalAudioStateReceiver.addAudioPlayerListener(object : GlobalAudioStateReceiver.OnAudioStateChangedListener {
        override fun onAudioPlayerStateListener(bean: ProjectResourceIdModel?, state: Int, tag: String?) {
            states.add(state to tag)
        }
    })

    /** Moves the clock on in 20 ms steps until [done] holds, for at most 30 s of real time. */
    fun await(done: () -> Boolean) {
        // A real-time deadline by nanoTime; each pass moves the paused clock 20 ms, then sleeps 5
        // ms of real time so the player's threads can act on it.
        val end = System.nanoTime() + 30_000_000_000L
        while (!done()) {
            check(System.nanoTime() < end) { "timed out; states so far: $states" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    /**
     * The first RecyclerView, depth-first, whose paging snapshot holds a CommonItemBean, or null.
     */
    private fun bookList(v: View): RecyclerView? = when {
        v is RecyclerView && (v.adapter as? PagingDataAdapter<*, *>)?.snapshot()?.items?.any { it is CommonItemBean } == true -> v
        v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { bookList(v.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /** Taps the first book with audio on the home page's recommend list and waits until the player plays it; returns it and the listed books with audio. */
    fun tapFirstBook(main: Activity): Pair<CommonItemBean, List<CommonItemBean>> {
        listen()
        lateinit var list: RecyclerView
        // The list is captured inside the condition, so it is set once await returns.
        AppHost.await { bookList(main.window.decorView)?.also { list = it } != null }
        val items = (list.adapter as PagingDataAdapter<*, *>).snapshot().items.filterIsInstance<CommonItemBean>().filter { it.audioMedia != null }
        // The position is taken in the full snapshot, which may hold other item types; items[0]
        // throws if no listed book has audio.
        val position = (list.adapter as PagingDataAdapter<*, *>).snapshot().items.indexOf(items[0])
        list.scrollToPosition(position)
        // The scroll is posted, so await idles until the holder at that position is bound.
        AppHost.await { list.findViewHolderForAdapterPosition(position) != null }
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
        // The expected tag is the base url followed by audio/<fragmentId>.wav, so it matches only
        // if the base url ends in a slash.
        await { (3 to AppHost.backend.baseUrl() + "audio/${items[0].audioMedia!!.fragmentId}.wav") in states }
        return items[0] to items
    }

    /** The wall time of the last click the app's guard (clickNoFast) took, whoever made it. */
    private val lastClick = Class.forName("io.zaltevia.common.program.util.expand.ViewExpandKt")
        .getDeclaredField("currentMills").apply { isAccessible = true }

    /** A user's click: the app ignores clicks less than 800 ms (of wall time) after the last one. */
    fun click(view: View) {
        // Sleeps until 850 ms have passed since the guard's last click, e.g. a last click at t
        // with now t+300 sleeps 550 ms; a click older than 850 ms sleeps 0.
        Thread.sleep(maxOf(0L, lastClick.getLong(null) + 850 - System.currentTimeMillis()))
        shadowOf(Looper.getMainLooper()).idle()
        // check fails the test when performClick returns false, as it does for a view with no
        // click listener.
        check(view.performClick())
    }
}

/**
 * Robolectric's AudioTrack counts every written frame as played at once, so the player runs a whole
 * book in a blink. This one plays as a device does: a playing track advances with the clock
 * (`@Config(shadows = [PacedAudioTrack::class])`).
 */
@Implements(AudioTrack::class)
class PacedAudioTrack : ShadowAudioTrack() {
    @RealObject lateinit var track: AudioTrack
    /**
     * Time played in finished stretches; since holds the uptime the current stretch began, or -1
     * while the track is not playing.
     */
    private var playedMs = 0L
    private var since = -1L

    private fun now() = SystemClock.uptimeMillis()

    @Implementation
    protected fun native_start() { if (since < 0) since = now() }

    @Implementation
    protected fun native_pause() { if (since >= 0) playedMs += now() - since; since = -1 }

    @Implementation
    protected fun native_stop() = native_pause()

    @Implementation
    override fun flush() { super.flush(); playedMs = 0; if (since >= 0) since = now() }

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val ms = playedMs + if (since >= 0) now() - since else 0
        // Frames are ms * sampleRate / 1000, capped by what the base shadow counts: at 44100 Hz,
        // 500 ms gives 22050 frames, but only if that many were written.
        return minOf(super.getPlaybackHeadPosition().toLong(), ms * track.sampleRate / 1000).toInt()
    }
}
