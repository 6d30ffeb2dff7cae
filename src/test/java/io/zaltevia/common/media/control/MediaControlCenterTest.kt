/*
 * Sets a book and fragment as the ready media and posts an empty media action. It then expects the
 * player to reach state 3 on that fragment's backend URL, with the current media's URL and book
 * name filled in from the fetched detail.
 */
package io.zaltevia.common.media.control

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PlayerHost
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.event.FEvent
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaControlCenterTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    @Test
    fun playActionFetchesDetailAndPlaysItsUrl() {
        AppHost.firstRun(app)
        // Listening starts before the action is posted, so the states the action leads to are
        // recorded.
        PlayerHost.listen()
        // Only the ids are set; the URL and book name asserted below are not given here, so they
        // have to come from the detail fetch.
        MediaMachine.readyMedia.apply { bookId = 1003; fragmentId = 50003 }
        FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean())

        val url = AppHost.backend.baseUrl() + "audio/50003.wav"
        PlayerHost.await { (3 to url) in PlayerHost.states }
        assertEquals(url, MediaMachine.currentMedia.totalMediaUrl)
        assertEquals("青瓦巷的春天", MediaMachine.currentMedia.bookName)
    }
}
