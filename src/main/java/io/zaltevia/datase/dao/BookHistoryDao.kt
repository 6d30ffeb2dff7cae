/*
 * Room access to bookHistory rows mapped to BookBase, with list reads ordered by sortNo and
 * lookups by bookId or fragmentId.
 */
package io.zaltevia.datase.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.zaltevia.datase.bean.BookBase

@Dao
interface BookHistoryDao {

    /**
     * Rows come back in ascending sortNo order, and the suspend variant below runs the same query
     * from a coroutine.
     */
    @Query("SELECT * FROM bookHistory ORDER BY sortNo ASC")
    fun getAllData(): List<BookBase>?

    @Query("SELECT * FROM bookHistory ORDER BY sortNo ASC")
    suspend fun getAllDataSuspend(): List<BookBase>?

    @Query("DELETE FROM bookHistory")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<BookBase>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(bean: BookBase?)

    /**
     * Returns null if no row matches, and if several match Room returns the first one.
     */
    @Query("SELECT * FROM bookHistory WHERE bookId= :bookId")
    fun getBookByBookId(bookId: Long): BookBase?

    @Query("SELECT * FROM bookHistory WHERE fragmentId= :fragmentId")
    fun getBookByFragmentId(fragmentId: Long): BookBase?

    @Delete(entity = BookBase::class)
    fun deleteSingle(bean: BookBase?)

}
