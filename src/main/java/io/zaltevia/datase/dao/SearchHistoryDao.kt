/*
 * Room access to searchHistory rows, read oldest first by createTime.
 */
package io.zaltevia.datase.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.zaltevia.datase.bean.SearchHistory

@Dao
interface SearchHistoryDao {

    @Query("SELECT * FROM searchHistory order by createTime asc")
    fun getAllData(): List<SearchHistory?>?

    @Query("DELETE FROM searchHistory")
    fun deleteAll()

    /**
     * The keyword is the primary key, so saving an existing keyword replaces its row and its
     * createTime.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(bean: SearchHistory?)

    @Delete(entity = SearchHistory::class)
    fun deleteSingle(bean: SearchHistory?)

    /**
     * Counts all stored keywords in one query.
     */
    @Query("SELECT COUNT(*) FROM searchHistory")
    fun getTotalCount(): Int?
}
