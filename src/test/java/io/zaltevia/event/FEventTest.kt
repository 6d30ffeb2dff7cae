/*
 * Shows FEvent's two kinds of observer. observeForever gets only values posted after it
 * subscribes, while observeStickyForever also gets the last value posted before it. The main
 * looper is idled after each round so that delivery has run before anything is read.
 */
package io.zaltevia.event

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FEventTest {
    @Test
    fun deliversPostedEventsAndStickyOnesToLateObservers() {
        val seen = mutableListOf<String>()
        FEvent.get<String>("plain").observeForever { seen += "plain:$it" }
        FEvent.get<String>("plain").post("1")
        FEvent.get<String>("sticky").post("2")
        shadowOf(Looper.getMainLooper()).idle()

        FEvent.get<String>("sticky").observeStickyForever { seen += "sticky:$it" }
        FEvent.get<String>("plain").observeForever { seen += "late:$it" }
        shadowOf(Looper.getMainLooper()).idle()

        // The late plain observer saw nothing, because "1" was posted before it subscribed.
        assertEquals(listOf("plain:1", "sticky:2"), seen)
    }
}
