/*
 * Room entity for table appConfig holding one string value per unique string key.
 */
package io.zaltevia.datase.bean

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "appConfig")
class AppConfig {
    @PrimaryKey
    @NonNull
    var key: String = ""
    var value: String = ""
}
