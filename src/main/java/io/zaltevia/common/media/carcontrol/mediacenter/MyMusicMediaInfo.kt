/*
 * Presents one BookBase as a media-center MediaInfo. Each getter reads the wrapped book when it is
 * called, so later changes to media show up on the next call. Nullable text fields fall back to
 * empty strings. The source type is read from CarMediaModule, and the VIP level from
 * FdUserManager.
 */
package io.zaltevia.common.media.carcontrol.mediacenter

import android.net.Uri
import androidx.core.net.toUri

import com.ecarx.sdk.mediacenter.MediaInfo

import io.zaltevia.common.user.FdUserManager
import io.zaltevia.datase.bean.BookBase

class MyMusicMediaInfo(var media: BookBase) : MediaInfo() {

    override fun getAlbum(): String {
        // The album and the category both come from bookCategoryName.
        return media.bookCategoryName ?: ""
    }

    override fun getArtwork(): Uri {
        return media.bookCoverUrl.toUri()
    }

    override fun getAuthor(): String {
        return media.bookAuthorName ?: ""
    }

    override fun getCategoryStr(): String {
        return media.bookCategoryName ?: ""
    }

    override fun getDescription(): String {
        return media.summary
    }

    override fun getDuration(): Long {
        // The value is scaled by 1000 and then truncated, so a duration of 125.5 gives 125500.
        return (media.duration * 1000).toLong()
    }

    override fun getMediaPath(): Uri {
        return media.totalMediaUrl.toUri()
    }

    override fun getPlayingItemPositionInQueue(): Int {
        // sortNo is reported directly as the queue position.
        return media.sortNo
    }

    override fun getPlayingMediaListType(): Int {
        // Type 0 matches the list type that MyMusicPlayListInfo reports.
        return 0
    }

    override fun getSourceType(): Int {
        return CarMediaModule.mCurrentType
    }

    override fun getTitle(): String {
        return media.bookName ?: ""
    }

    override fun getUuid(): String {
        return media.uniqueId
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
}
