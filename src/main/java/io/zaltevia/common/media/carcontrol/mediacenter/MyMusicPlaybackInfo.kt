/*
 * Reports the live playback state to the media center. Every getter reads
 * MediaMachine.currentMedia or MediaMachine.state when it is called and caches nothing, so the
 * answers follow whatever the player has loaded. Album and artist fall back to empty strings when
 * null, but the title, uuid and artwork do not. The launch intent and the player intent are built
 * the same way and both open MainActivity. The VIP level comes from FdUserManager, using the same
 * mapping as MyMusicMediaInfo.
 */
package io.zaltevia.common.media.carcontrol.mediacenter

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri

import com.ecarx.sdk.mediacenter.MusicPlaybackInfo

import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.user.FdUserManager
import io.zaltevia.lib_core.global.App

class MyMusicPlaybackInfo : MusicPlaybackInfo() {

    override fun getAlbum(): String {
        return MediaMachine.currentMedia.bookCategoryName ?: ""
    }

    override fun getArtist(): String {
        return MediaMachine.currentMedia.bookAuthorName ?: ""
    }

    override fun getArtwork(): Uri {
        return MediaMachine.currentMedia.bookCoverUrl.toUri()
    }

    override fun getDuration(): Long {
        // The value is scaled by 1000 and truncated, so a duration of 60.25 gives 60250.
        return (MediaMachine.currentMedia.duration * 1000).toLong()
    }

    override fun getLaunchIntent(): PendingIntent {
        // Request code 1 with FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent.
        return PendingIntent.getActivity(App.instance,
                1, Intent(App.instance, Class.forName("io.zaltevia.car.mvp.view.MainActivity")),
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun getMediaPath(): Uri {
        return MediaMachine.currentMedia.totalMediaUrl.toUri()
    }

    // Maps the player state to the media center status: 3 -> 1, 102 -> 2, otherwise 0
    override fun getPlaybackStatus(): Int {
        when (MediaMachine.state) {
            3 -> {
                return 1
            }
            102 -> {
                return 2
            }
        }
        return 0
    }

    override fun getPlayerIntent(): PendingIntent? {
        return PendingIntent.getActivity(App.instance,
                1, Intent(App.instance, Class.forName("io.zaltevia.car.mvp.view.MainActivity")),
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    override fun getPlayingMediaListId(): String? {
        // unitId is also what MyMusicPlayListInfo reports as the list id, taken from the first
        // playlist item.
        return MediaMachine.currentMedia.unitId
    }

    override fun getPlayingMediaListType(): Int {
        return 0
    }

    override fun getSourceType(): Int {
        return CarMediaModule.mCurrentType
    }

    override fun getTitle(): String {
        return MediaMachine.currentMedia.bookName
    }

    override fun getUuid(): String {
        return MediaMachine.currentMedia.uniqueId
    }

    // -1: not logged in, 2: VIP, 0: regular user
    override fun getVip(): Int {
        if (FdUserManager.isLoggedIn.not()) {
            return -1
        }
        return if (FdUserManager.isUserVip()) {
            2
        } else 0
    }

    override fun isCollected(): Boolean {
        // A null isFavorite is reported as not collected.
        return MediaMachine.currentMedia.isFavorite ?: false
    }

}
