/*
 * Connects the app's player to the car media center as its MusicClient. The getters answer from
 * shared state: the source type and playback info come from CarMediaModule, and the playlist comes
 * from PlayListManager. The transport callbacks do not drive the player themselves; next,
 * previous, replay, pause and play post a MediaActionBean on the "MEDIA_ACTION" event channel.
 * Play and pause also call MediaMachine.buildReadyMediaByBook on the current media, inside the
 * apply block, so this runs before the event is posted. Forward and rewind only return false.
 */
package io.zaltevia.common.media.carcontrol.mediacenter

import android.util.Log

import com.ecarx.sdk.mediacenter.MediaInfo
import com.ecarx.sdk.mediacenter.MusicClient
import com.ecarx.sdk.mediacenter.MusicPlaybackInfo

import io.zaltevia.common.manager.AbsActivityManager
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.event.FEvent
import io.zaltevia.event.core.EventObservable

class CustomMusicClient : MusicClient() {
    val TAG = "CustomMusicClient"

    override fun getCurrentSourceType(): Int {
        return CarMediaModule.mCurrentType
    }

    // One entry per playlist item, all carrying the current source type
    override fun getMediaSourceTypeList(): IntArray {
        // A null playlist skips the loop, so the result is an empty array.
        var mediaIDs: ArrayList<Int> = arrayListOf()
        PlayListManager?.getPlayList()?.forEach {
            mediaIDs.add(CarMediaModule.mCurrentType)
        }
        return mediaIDs.toIntArray()
    }

    override fun getMusicPlaybackInfo(): MusicPlaybackInfo {
        return CarMediaModule.mMusicPlaybackInfo
    }

    override fun getPlaylist(sourceType: Int): List<MediaInfo> {
        // A new MyMusicMediaInfo wraps each BookBase on every call. sourceType is not used to
        // filter, so every type gets the same list, and a null playlist yields an empty list.
        var lists: List<MediaInfo> = arrayListOf()
        PlayListManager?.getPlayList()?.forEach {
            (lists as ArrayList<MediaInfo>).add(MyMusicMediaInfo(it))
        }
        return lists
    }

    override fun onExit(): Boolean {
        // Activities are finished before the process exits. Any exception is swallowed, and the
        // false return is reached only when an exception is caught.
        try {
            AbsActivityManager.finishActivities()
            System.exit(0)
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Returns false, unlike next, previous, play, pause and replay, which return true after
     * posting.
     */
    override fun onForward(): Boolean {
        return false
    }

    override fun onNext(): Boolean {
        Log.d(TAG, "onNext")
        FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
            this.action = MediaAction.NEXT
        })
        return true
    }

    override fun onPause(): Boolean {
        Log.d(TAG, "onPause")
        FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
            this.action = MediaAction.PAUSE
            MediaMachine.buildReadyMediaByBook(MediaMachine.currentMedia)
        })
        return true
    }

    override fun operationType(type: Int) {
        super.operationType(type)
        // Logs where the command came from: 0 widget, 1 voice, 2 steering-wheel controls, 3 DIM.
        // Other values only reach the super call.
        when (type) {
            0 -> {
                Log.e(TAG, "事件来源Widget")
            }
            1 -> {
                Log.e(TAG, "事件来源语音")
            }
            2 -> {
                Log.e(TAG, "事件来源方控")
            }
            3 -> {
                Log.e(TAG, "事件来源DIM")
            }
        }
    }

    override fun onPlay(): Boolean {
        Log.d(TAG, "onPlay")

        // A current media that passes isPerfectBook is resumed with START. The source label is set
        // after the build, on the readyMedia that the build leaves.
        if (MediaMachine.currentMedia.isPerfectBook()) {
            FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                this.action = MediaAction.START
                MediaMachine.buildReadyMediaByBook(MediaMachine.currentMedia)
                MediaMachine.readyMedia.extra.source = "车载方控"
            })
        } else {
            // With no such book, a Unit is posted on "RECOMMEND_PLAY_FIRST" for its subscribers to
            // handle.
            FEvent.get<Unit>("RECOMMEND_PLAY_FIRST").post(Unit)
        }

        return true
    }

    override fun onPrevious(): Boolean {
        Log.d(TAG, "onPrevious")
        FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
            this.action = MediaAction.PRE
        })
        return true
    }

    override fun onReplay(): Boolean {
        FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
            this.action = MediaAction.RESTART
        })
        return true
    }

    override fun onRewind(): Boolean {
        return false
    }
}
