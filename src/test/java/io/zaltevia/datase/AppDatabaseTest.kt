/*
 * Runs AppDatabase's DAOs against Robolectric's SQLite. One test writes a BookBase and reads it
 * back by book id; the other shows that search history keeps one row per keyword. Setting the
 * plain Application in the config keeps the app's own Application class, and its startup, out of
 * these tests.
 */
package io.zaltevia.datase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.zaltevia.datase.base.AppDatabase
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.datase.bean.SearchHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())

    @Test
    fun storesAndReadsBookBase() {
        val book = BookBase()
        book.bookId = 42
        book.fragmentId = 7
        book.bookName = "book"
        book.duration = 1234
        db.bookHistoryDao().insertSingle(book)

        val read = db.bookHistoryDao().getBookByBookId(42)!!
        assertEquals("book", read.bookName)
        // The stored 7 and 1234 must come back as Long values, because assertEquals compares boxed
        // objects and an Int would not equal 7L.
        assertEquals(7L, read.fragmentId)
        assertEquals(1234L, read.duration)
        // An id that was never inserted gives null rather than throwing.
        assertNull(db.bookHistoryDao().getBookByBookId(43))
    }

    @Test
    fun searchHistoryKeepsOneRowPerKeyword() {
        val dao = db.searchHistoryDao()
        listOf("a" to 1L, "b" to 2L, "a" to 3L).forEach { (word, time) ->
            dao.insertSingle(SearchHistory().apply { keyWord = word; createTime = time })
        }
        // Re-inserting "a" with createTime 3 leaves one row for it, listed after "b" (createTime
        // 2).
        assertEquals(listOf("b", "a"), dao.getAllData()!!.map { it!!.keyWord })
        assertEquals(2, dao.getTotalCount())
    }
}
