/*
 * Keeps the play list in the book history table of the app database and steps through it for next
 * and previous playback. Every write shown goes through updatePlayList, which rewrites the whole
 * table in one transaction and then refreshes the car media list. Next and previous find the
 * current book by id, pick a neighbouring index with wrap-around, load that book into
 * MediaMachine's ready media and post a MEDIA_ACTION event.
 */
package io.zaltevia.common.media.playlist

import com.tencent.bugly.crashreport.CrashReport
import io.zaltevia.common.media.bean.MediaAction
import io.zaltevia.common.media.bean.MediaActionBean
import io.zaltevia.common.media.carcontrol.mediacenter.CarMediaModule
import io.zaltevia.common.media.helper.MediaConvert
import io.zaltevia.common.media.helper.MediaMachine
import io.zaltevia.common.program.util.expand.toast
import io.zaltevia.datase.base.AppDatabase
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.event.FEvent
import io.zaltevia.lib_core.global.App
import io.zaltevia.lib_core.utils.storage.StorageUtil

object PlayListManager {
    var playListFragmentIds: MutableList<String> = ArrayList()

    /**
     * Replaces the whole stored list. All rows are deleted, then the given list is inserted, in one
     * transaction, so a failed insert keeps the old list. Any exception is only printed and
     * reported, and never reaches the caller.
     */
    fun updatePlayList(list: List<BookBase>, categoryName: String? = "") {
        try {
            if (StorageUtil.isRomSizeLow()) {
                "存储空间不足,某些功能可能无法正常使用".toast()
            }
            // A null or empty name leaves each book's existing category as it is; any other name
            // overwrites it on every book.
            if (!categoryName.isNullOrEmpty()) {
                list.forEach {
                    it.run {
                        bookCategoryName = categoryName
                    }
                }
            }
            // Order numbers follow list position, so a list of three books is stored with sortNo
            // 0, 1 and 2.
            list.forEachIndexed { index, bookHistory ->
                bookHistory.sortNo = index
            }

            // 插入最新的数据
            AppDatabase.getInstance(App.instance).runInTransaction(Runnable {
                clearPlayList()
                AppDatabase.getInstance(App.instance).bookHistoryDao().insertList(list)
            })

            // Reached only when the transaction succeeded, since a failure jumps straight to the
            // catch block.
            CarMediaModule.updateMediaList(App.instance)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
    }

    fun getPlayList(): List<BookBase>? {
        return AppDatabase.getInstance(App.instance).bookHistoryDao().getAllData()
    }

    fun getBookByBookId(bookId: Long): BookBase? {
        return AppDatabase.getInstance(App.instance).bookHistoryDao().getBookByBookId(bookId)
    }

    fun getBookByFragmentId(fragmentId: Long): BookBase? {
        return AppDatabase.getInstance(App.instance).bookHistoryDao().getBookByFragmentId(fragmentId)
    }

    fun playNextMedia() {
        // Wraps around: with five books and the current one at index 4, the next index is 0.
        var nextBook = getNextPrePosition(false) { books, position ->
            if (position == books.size - 1) {
                0
            } else {
                position + 1
            }
        }
        if (nextBook != null) {
            FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                this.action =
                        if (MediaMachine.currentMedia.fragmentId == MediaMachine.readyMedia.fragmentId) {
                            MediaAction.RESTART
                        } else {
                            MediaAction.START
                        }
            })
        }
    }

    fun playPreMedia() {
        // Mirror of next: index 0 wraps to the last index.
        var preBook = getNextPrePosition(true) { books, position ->
            if (position == 0)
                books.size - 1
            else position - 1
        }

        if (preBook != null) {
            FEvent.get<MediaActionBean>("MEDIA_ACTION").post(MediaActionBean().apply {
                this.action =
                        if (MediaMachine.currentMedia.fragmentId == MediaMachine.readyMedia.fragmentId) {
                            MediaAction.RESTART
                        } else {
                            MediaAction.START
                        }
            })
        }
    }

    /**
     * @param isPre 获取上一个
     */
    private fun getNextPrePosition(isPre: Boolean, queryPosition: (books: List<BookBase>, next: Int) -> Int): BookBase? {
        var position = -1
        var currentBookId = MediaMachine.currentMedia.bookId
        val books = PlayListManager.getPlayList()
        var bh: BookBase? = null
        if (books != null) {
            // If the current book id occurs more than once, the last match decides; if it never
            // occurs, position stays -1 and null is returned.
            books.forEachIndexed { index, bookHistory ->
                if (bookHistory.bookId == currentBookId) {
                    position = queryPosition(books, index)
                }
            }
        }
        if ((books?.size ?: 0) > position && position >= 0) {
            bh = books?.get(position)
        }
        // Ready media changes only when a neighbour was found, and its source label records which
        // direction chose it.
        if (bh != null) {
            MediaMachine.buildReadyMediaByBook(bh)
            MediaMachine.readyMedia.fragmentId = bh.fragmentId
            if (isPre)
                MediaMachine.readyMedia.extra.source = "上一首"
            else
                MediaMachine.readyMedia.extra.source = "下一首"
        }
        return bh
    }

    /**
     * Flags only the book with the given id as last playing and clears the flag on all others;
     * null flags none. The list is written back in full, which renumbers sortNo in the order the
     * DAO returned.
     */
    fun updatePlaying(bookId: Long? = 0) {
        var currentPlayingBookId = bookId
        var books = getPlayList()
        books?.apply {
            this.forEach {
                it.isLastPlaying = false
                if (currentPlayingBookId != null && it.bookId == currentPlayingBookId) {
                    it.isLastPlaying = true
                }
            }
            updatePlayList(this)
        }
    }

    /**
     * Returns the first flagged book, or null when none is flagged or the list is missing.
     */
    fun getLastPlaying(): BookBase? {
        val books = PlayListManager.getPlayList()
        books?.forEach { bookModel ->
            if (bookModel.isLastPlaying) {
                return bookModel
            }
        }
        return null
    }

    private fun clearPlayList() {
        AppDatabase.getInstance(App.instance).bookHistoryDao().deleteAll()
    }

    fun onUserChange() {

    }

    /**
     * Merges a freshly loaded book into every stored entry with the same id, keeping the stored
     * category and the ready media's extra data, then rewrites the list. A null book does nothing.
     */
    fun updateCompleteMsg(book: BookBase?) {
        if (book != null) {
            val books = PlayListManager.getPlayList()
            if (books != null) {
                books.forEach {
                    if (it.bookId == book.bookId) {
                        book.bookCategoryName = it.bookCategoryName

                        book.extra = MediaMachine.readyMedia.extra

                        // 替换原来的对象,转移一些属性
                        MediaConvert.fillOldBookByNewBook(it, book)
                    }
                }
                PlayListManager.updatePlayList(books)
            }
            // current == ready 的情况
            if (MediaMachine.currentMedia.bookId == book.bookId) {
                MediaMachine.buildCurrentMediaByBook(book)
            }
            if (MediaMachine.readyMedia.bookId == book.bookId) {
                MediaMachine.buildReadyMediaByBook(book)
            }
        }
    }
}
