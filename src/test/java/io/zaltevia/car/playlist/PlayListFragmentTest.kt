/*
 * Checks the play-list page opened from a book's detail view. PlayerHost.tapFirstBook starts a
 * book and returns the listed books, the bottom bar opens the detail view, and its control row
 * opens PlayListFragment. The paging snapshot must match the listed titles in order. A tapped row
 * must reach MediaMachine state 3 with the matching book and audio URL, and play-all must return
 * to the first listed book. PacedAudioTrack is installed as a Robolectric shadow for the whole
 * class.
 */
package io.zaltevia.car.playlist

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.car.AppHost
import io.zaltevia.car.PacedAudioTrack
import io.zaltevia.car.PlayerHost
import io.zaltevia.car.R
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.datase.bean.BookBase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PacedAudioTrack::class])
class PlayListFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun host() = AppHost.pointAtBackend()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun started() = AppHost.started(app)

    /**
     * Builds the audio URL the backend serves for a fragment, for example fragment 42 gives
     * baseUrl plus "audio/42.wav". It is compared with the last recorded player state.
     */
    private fun url(fragmentId: Long) = AppHost.backend.baseUrl() + "audio/$fragmentId.wav"

    @Test
    fun theDetailPagesPlayListShowsTheQueuePlaysATappedBookAndPlaysAll() {
        val main = AppHost.firstRun(app) as FragmentActivity
        val (_, listed) = PlayerHost.tapFirstBook(main)
        PlayerHost.click(main.findViewById<View>(R.id.view_bottom).findViewById(R.id.view_detail_hot))
        AppHost.idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.fragment_main)!!.childFragmentManager
        PlayerHost.click(host.fragments.first().requireView().findViewById<View>(R.id.view_control).findViewById(R.id.iv_playlist))
        AppHost.idle()
        val page = host.fragments.first() as PlayListFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycleView)
        val adapter = list.adapter as PagingDataAdapter<*, *>
        // Waits for at least eight paged items. Only as many leading titles as are shown get
        // compared, so a partly loaded list still matches as a prefix.
        AppHost.await { adapter.snapshot().items.size >= 8 }
        val shown = adapter.snapshot().items.map { (it as BookBase).bookName }
        assertEquals(listed.map { it.title }.take(shown.size), shown)

        // The explicit measure and a layout of 1000 by 2000 give the list bounds, so rows get view
        // holders; the await then waits until row 2 has one.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        AppHost.await { list.findViewHolderForAdapterPosition(2) != null }
        PlayerHost.click(list.findViewHolderForAdapterPosition(2)!!.itemView)
        PlayerHost.await { MediaMachine.state == 3 && MediaMachine.currentMedia.bookId == listed[2].id }
        // Each entry in PlayerHost.states pairs a state with the URL being played, and the newest
        // must be state 3 for the tapped book's fragment.
        assertEquals(3 to url(listed[2].audioMedia!!.fragmentId), PlayerHost.states.last())

        PlayerHost.click(page.requireView().findViewById(R.id.cl_playAll))
        PlayerHost.await { MediaMachine.state == 3 && MediaMachine.currentMedia.bookId == listed[0].id }
    }
}
