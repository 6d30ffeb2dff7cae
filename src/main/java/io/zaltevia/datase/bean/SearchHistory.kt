/*
 * Room entity for table searchHistory, one row per keyword, with its creation time stored as a
 * Long.
 */
package io.zaltevia.datase.bean

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "searchHistory")
class SearchHistory {
    @PrimaryKey
    @NonNull
    var keyWord: String = ""
    var createTime: Long = 0L
}
