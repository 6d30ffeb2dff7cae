/*
 * Room access to playrecord rows as MediaPlayRecord, with whole-table reads and deletes plus a
 * per-user delete and lookup.
 */
package io.zaltevia.datase.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.zaltevia.datase.bean.MediaPlayRecord

@Dao
interface MediaRecorderDao {

    @Query("SELECT * FROM playrecord")
    fun getAllData(): List<MediaPlayRecord?>?

    @Query("SELECT * FROM playrecord")
    suspend fun getAllDataSuspend(): List<MediaPlayRecord?>?

    @Query("DELETE FROM playrecord")
    fun deleteAll()

    /**
     * Removes only rows whose userId matches, leaving other users' records in place.
     */
    @Query("DELETE FROM playrecord WHERE userId = :userId")
    fun deleteAllByUser(userId: String)

    /**
     * REPLACE overwrites any existing row with a conflicting key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<MediaPlayRecord?>?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(bean: MediaPlayRecord?)

    /**
     * Matches on both id and userId, and returns null when no row matches both.
     */
    @Query("SELECT * FROM playrecord WHERE id = :recorderId AND  userId= :userId")
    fun getRecorderById(recorderId: String, userId: String): MediaPlayRecord?

    @Delete(entity = MediaPlayRecord::class)
    fun deleteSingle(bean: MediaPlayRecord?)

}
