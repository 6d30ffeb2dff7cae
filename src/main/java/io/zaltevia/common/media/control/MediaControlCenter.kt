/*
 * Turns MEDIA_ACTION events into playback for the whole process. registerMediaCenter() observes
 * the event without a lifecycle owner until onDestroy() removes that same observer. Actions that
 * need a fresh book call requestDetail() on a lazily built presenter whose view is this object.
 * The result returns through onResponseDetail, onErrorDetail or onEmptyDetail and is passed on to
 * MediaActionHelper. Other actions call AudioService's static controls or broadcast a request
 * code, and MediaMachine's readyMedia, currentMedia and state choose the path.
 */
package io.zaltevia.common.media.control

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.zaltevia.common.config.ApolloConfigManager
import io.zaltevia.common.config.ClockActivityBean
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.mvp.MediaBaseModel
import io.zaltevia.common.media.mvp.MediaBasePresenter
import io.zaltevia.common.media.mvp.MediaBaseView
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.common.media.service.AudioService
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.global.App

/**
 * Consumer of the "MEDIA_ACTION" event. START fetches the ready media's detail and starts it in
 * AudioService through MediaActionHelper (or pauses/resumes it when it is already the player's);
 * PAUSE, RESTART, NEXT and PRE become the AudioService requests of the same names.
 */
object MediaControlCenter : MediaBaseView {
    /**
     * Pairs register and destroy, so the observer is added once and removed only if it was added.
     */
    private var registered = false

    /**
     * Kept in a field so removeObserver gets the same instance; null events are ignored.
     */
    private val mediaActionObserver = Observer<MediaActionBean> { bean ->
        bean?.let { onMediaAction(it) }
    }

    private val presenter: MediaBasePresenter by lazy {
        MediaBasePresenter().apply {
            // The model's api is set by hand from FdUserManager.api rather than injected.
            // attachView runs once, on first use.
            mMediaBaseModel = MediaBaseModel().apply { mApi = FdUserManager.api }
            attachView(this@MediaControlCenter)
        }
    }

    fun registerMediaCenter() {
        if (registered) {
            return
        }
        registered = true
        FEvent.get<MediaActionBean>("MEDIA_ACTION").observeForever(mediaActionObserver)
    }

    fun onDestroy() {
        if (!registered) {
            return
        }
        registered = false
        FEvent.get<MediaActionBean>("MEDIA_ACTION").removeObserver(mediaActionObserver)
    }

    /**
     * Binds AudioService, or asks it for its state when already bound.
     */
    fun onResume() {
        MediaActionHelper.get(App.instance)?.onResume()
    }

    private fun onMediaAction(bean: MediaActionBean) {
        // Example: if ready and current media share a fragmentId and state is 3, START pauses.
        // With state 2 it resumes. Any other state, or a different fragmentId, fetches the detail
        // and starts it.
        when (bean.action) {
            // START for the book already in the player (the play bar's button) pauses or resumes it.
            MediaAction.START -> if (MediaMachine.readyMedia.fragmentId != MediaMachine.currentMedia.fragmentId) presenter.requestDetail()
                else if (MediaMachine.state == 3) AudioService.pauseAudio()
                else if (MediaMachine.state == 2) AudioService.resumeAudio()
                else presenter.requestDetail()
            MediaAction.PAUSE -> AudioService.pauseAudio()
            // With no player left (state 0) there is nothing to replay, so the ready media starts.
            MediaAction.RESTART -> if (MediaMachine.state == 0) presenter.requestDetail() else AudioService.replayAudio()
            MediaAction.NEXT -> sendRequest(AudioService.Action.NEXT)
            MediaAction.PRE -> sendRequest(AudioService.Action.PREVIOUS)
        }
    }

    /**
     * Only the ACTION extra is set, so next and previous carry no DIFFERENCE.
     */
    private fun sendRequest(action: Int) {
        App.instance.sendBroadcast(
            android.content.Intent(AudioService.REQUEST_INTENT_ACTION)
                .putExtra(AudioService.IntentExtra.ACTION, action)
        )
    }

    /**
     * Reads the user's clock-in activity, stores whether the user takes part and has finished
     * every task, and posts "USER_CLOCK_ACTIVITY_REFRESH".
     */
    fun requestClockActivityStatus() {
        // Logged-out users send no request, so the stored clock config and the refresh event keep
        // their last values.
        if (!FdUserManager.isLoggedIn) {
            return
        }
        FdUserManager.api.getClockInActivity(mapOf("token" to FdUserManager.userToken))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val activity = response?.data?.firstOrNull()
                // Only the first activity counts. No activity means not taking part and not
                // finished, and a null isTaskFinished counts as unfinished.
                ApolloConfigManager.updateClockConfig(
                    ClockActivityBean(activity != null, activity?.isTaskFinished ?: false)
                )
                // Posted only on success; an error is printed and nothing is posted.
                FEvent.get<Unit>("USER_CLOCK_ACTIVITY_REFRESH").post(Unit)
            }, { it.printStackTrace() })
    }

    /**
     * The detail fills the ready media (keeping where the play came from) before it is started.
     */
    override fun onResponseDetail(bookModel: BookBase?) {
        bookModel?.let {
            // extra is read from the old ready media before buildReadyMediaByBook replaces it.
            it.extra = MediaMachine.readyMedia.extra
            MediaMachine.buildReadyMediaByBook(it)
        }
        // Runs for a null detail too, passing null on to PlayListManager and MediaActionHelper.
        PlayListManager.updateCompleteMsg(bookModel)
        MediaActionHelper.get(App.instance)?.onResponseDetail(bookModel)
    }

    override fun onErrorDetail(throwable: Throwable?) {
        MediaActionHelper.get(App.instance)?.onErrorDetail(throwable)
    }

    override fun onEmptyDetail(throwable: Throwable?) {
        MediaActionHelper.get(App.instance)?.onEmptyDetail(throwable)
    }

    override fun getActivityContext(): AppCompatActivity? = null
}
