/*
 * Plays the first book, then checks the notification with id 1221, the media session's metadata
 * title and playback state. It also checks that the session's callback pauses, resumes and skips
 * the player. The session's implementation object is taken from MediaSessionCompat's private mImpl
 * field once. Title and state are read from it again through reflection after each control, so
 * every assertion sees current values.
 */
package io.zaltevia.common.media.service

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PacedAudioTrack
import io.zaltevia.car.PlayerHost
import io.zaltevia.common.R
import io.zaltevia.common.media.helper.MediaMachine
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedAudioTrack::class])
class MediaSessionServerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun theNotificationAndTheMediaSessionShowThePlayingBookAndTheSessionDrivesThePlayer() {
        val main = AppHost.firstRun(app)
        val (book, listed) = PlayerHost.tapFirstBook(main)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification's RemoteViews are inflated into a throwaway FrameLayout, so its text
        // can be read like ordinary views.
        val shown = shadowOf(manager).getNotification(1221).contentView.apply(app, FrameLayout(app))
        assertEquals(book.title, shown.findViewById<TextView>(R.id.notification_media_name).text.toString())

        // Robolectric's MediaController is not joined to the session, so the session is read and
        // driven as the system does: its stored metadata and state, and the callback it dispatches to
        val session = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }
            .get(AppHost.service(MediaSessionServer::class.java).mMediaSession)
        // mMetadata may be declared on a superclass of the implementation, so the class chain is
        // walked until a class declaring it is found; firstNotNullOf throws if none does.
        fun title() = (generateSequence<Class<*>>(session.javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.find { it.name == "mMetadata" } }
            .apply { isAccessible = true }.get(session) as MediaMetadataCompat)
            .getString(MediaMetadataCompat.METADATA_KEY_TITLE)
        // Invoked anew on each call, so it returns the state after the latest control.
        fun state() = (session.javaClass.getMethod("getPlaybackState").apply { isAccessible = true }.invoke(session) as PlaybackStateCompat).state
        // Calls on this callback go straight to the session's handler, with no controller in
        // between.
        val controls = session.javaClass.getMethod("getCallback").apply { isAccessible = true }.invoke(session) as MediaSessionCompat.Callback
        assertEquals(book.title, title())
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state())

        controls.onPause()
        PlayerHost.await { MediaMachine.state == 2 }
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state())
        controls.onPlay()
        PlayerHost.await { MediaMachine.state == 3 }
        controls.onSkipToNext()
        // The skip must land on the second listed book, and the session title must follow it.
        PlayerHost.await { MediaMachine.state == 3 && MediaMachine.currentMedia.bookId == listed[1].id }
        assertEquals(listed[1].title, title())
    }
}
