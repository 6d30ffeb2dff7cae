/*
 * Presents the PlayListManager playlist to the media center as one list. Its items are rewrapped
 * as MyMusicMediaInfo on each call, and the list id and title are taken from the first item, so an
 * empty or null playlist gives empty strings. The pending intent opens MainActivity, which is
 * loaded by class name.
 */
package io.zaltevia.common.media.carcontrol.mediacenter

import android.app.PendingIntent
import android.content.Intent

import com.ecarx.sdk.mediacenter.MediaInfo
import com.ecarx.sdk.mediacenter.MediaListInfo

import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.lib_core.global.App

class MyMusicPlayListInfo : MediaListInfo() {

    override fun getMediaList(): List<MediaInfo> {
        // A null playlist yields an empty list.
        var lists: List<MediaInfo> = arrayListOf()
        PlayListManager?.getPlayList()?.forEach {
            (lists as ArrayList<MediaInfo>).add(MyMusicMediaInfo(it))
        }
        return lists
    }

    override fun getMediaListType(): Int {
        return 0
    }

    override fun getMediaListId(): String {
        return PlayListManager?.getPlayList()?.firstOrNull()?.unitId ?: ""
    }

    override fun getPendingIntent(): PendingIntent {
        // Class.forName throws if the class is missing. Request code 1, the same target and
        // FLAG_UPDATE_CURRENT match the intents in MyMusicPlaybackInfo, so all of them resolve to
        // one PendingIntent.
        return PendingIntent.getActivity(App.instance,
                1, Intent(App.instance, Class.forName("io.zaltevia.car.mvp.view.MainActivity")),
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun getSourceType(): Int {
        return CarMediaModule.mCurrentType
    }

    override fun getTitle(): String {
        // Like the list id, the title falls back to an empty string when the playlist is empty.
        return PlayListManager?.getPlayList()?.firstOrNull()?.bookName ?: ""
    }

}
