/*
 * Room data access for appConfig rows, read and written by key.
 */
package io.zaltevia.datase.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.zaltevia.datase.bean.AppConfig

@Dao
interface AppConfigDao {

    /**
     * REPLACE makes this an upsert, so a row with the same key is overwritten rather than
     * rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(bean: AppConfig)

    /**
     * Returns null when no row has this key.
     */
    @Query("SELECT * FROM appConfig WHERE key = :key")
    fun getConfigById(key: String): AppConfig?

    @Update(entity = AppConfig::class, onConflict = OnConflictStrategy.REPLACE)
    fun updateAppConfig(bean: AppConfig)
}
