/*
 * Holds process-wide playback state as mutable singleton fields: the last reported player state,
 * the book queued to play, the book now playing and two flags. Updates copy fields into the
 * existing books; only clear replaces them.
 */
package io.zaltevia.common.media.helper

import io.zaltevia.common.media.playlist.PlayListManager
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.lib_core.log.FLog

object MediaMachine {
    var state = 0
    var cacheResource = false
    var readyMedia = BookBase()   //即将播放的Book数据
    var currentMedia = BookBase() //当前播放的Book数据
    var refresh = false
    /**
     * 更新最新Book数据
     */
    fun buildCurrentMediaByBook(bookBase: BookBase?) {
        // This method only sets cacheResource and never clears it, so a book that is not
        // isPerfectBook leaves the earlier value.
        bookBase?.apply {
            FLog.i("dana MediaMachine buildCurrentMediaByBook begin:" + MediaMachine.currentMedia.toString() + "：：" + bookBase.toString())
            MediaConvert.fillOldBookByNewBook(currentMedia, bookBase)
            if (currentMedia.isPerfectBook()) {
                cacheResource = true
            }
        }
    }

    fun buildReadyMediaByBook(bookBase: BookBase?) {
        FLog.i("dana MediaMachine buildReadyMediaByBook begin:" + MediaMachine.currentMedia.toString())
        bookBase?.let {
            MediaConvert.fillOldBookByNewBook(readyMedia, bookBase)
        }
    }

    /**
     * Replaces both objects, so code still holding the old references keeps the old data.
     */
    fun clear() {
        currentMedia = BookBase()
        readyMedia = BookBase()
    }

    /**
     * Sets refresh, then loads PlayListManager's last playing entry into both books; with no
     * entry, only refresh changes.
     */
    fun updateDb2Memory() {
        refresh = true
        val playingDb: BookBase? = PlayListManager.getLastPlaying()
        playingDb?.apply {
            buildCurrentMediaByBook(playingDb)
            buildReadyMediaByBook(playingDb)
        }
    }
}
