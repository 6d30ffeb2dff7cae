/*
 * Declares the app's Room database with seven entity tables, their DAOs and one lazily built
 * shared instance. Schema version 3 is reached from older files by two migrations: 1→2 creates the
 * search history table, and 2→3 creates the app config table and adds mobile and areaCode columns
 * to user. getInstance builds the database once under a lock, using the application context and
 * allowing queries on the main thread.
 */
package io.zaltevia.datase.base

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import io.zaltevia.datase.bean.AppConfig
import io.zaltevia.datase.bean.BookBase
import io.zaltevia.datase.bean.MediaPlayRecord
import io.zaltevia.datase.bean.PlayListTB
import io.zaltevia.datase.bean.PlayRate
import io.zaltevia.datase.bean.SearchHistory
import io.zaltevia.datase.bean.User
import io.zaltevia.datase.dao.AppConfigDao
import io.zaltevia.datase.dao.BookHistoryDao
import io.zaltevia.datase.dao.MediaRecorderDao
import io.zaltevia.datase.dao.PlayListDao
import io.zaltevia.datase.dao.PlayRateDao
import io.zaltevia.datase.dao.SearchHistoryDao
import io.zaltevia.datase.dao.UserDao

import java.util.Locale

/**
 * A file at version 1 runs MIGRATION_1_2 and then MIGRATION_2_3 in order to reach this version.
 */
@Database(
    entities = [PlayListTB::class, User::class, BookBase::class, MediaPlayRecord::class, PlayRate::class, SearchHistory::class,
        AppConfig::class],
    version = 3,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun playlistDao(): PlayListDao
    abstract fun userDao(): UserDao
    abstract fun bookHistoryDao(): BookHistoryDao
    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun playRecorderDao(): MediaRecorderDao
    abstract fun playRateDao(): PlayRateDao
    abstract fun appConfigDao(): AppConfigDao

    companion object {

        /**
         * This is the file name on disk. Changing it makes the app open a new, empty database.
         */
        private val mmMainDbName = "fd_car_main_db"


        private val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS keeps this from failing when the table already exists. The columns
                // must still match the SearchHistory entity, because Room checks the schema after
                // migrating.
                database.execSQL("CREATE TABLE IF NOT EXISTS `searchHistory` (`keyWord` TEXT NOT NULL , `createTime` INTEGER NOT NULL, PRIMARY KEY(`keyWord`))")
            }
        }

        private val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `appConfig` (`key` TEXT NOT NULL , `value` TEXT NOT NULL, PRIMARY KEY(`key`))")


                addColumn(database, "user", "mobile", "TEXT", "");
                addColumn(database, "user", "areaCode", "TEXT", "");
            }
        }


        /**
         * For example, ("user", "mobile", "TEXT", "") builds ALTER TABLE `user` ADD `mobile` TEXT
         * default ''. Any error, such as a column that already exists, is printed and swallowed so
         * the migration continues.
         */
        fun addColumn(database: SupportSQLiteDatabase, tableName: String?, columnName: String?, columnType: String?, defaultValue: String?) {
            val str = "ALTER TABLE `%s` ADD `%s` %s default '%s'"
            val sql = String.format(Locale.ENGLISH, str, tableName, columnName, columnType, defaultValue);
            try {
                database.execSQL(sql);
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Using the application context keeps the long-lived instance from holding on to an
         * activity.
         */
        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java, mmMainDbName
            ).addMigrations(MIGRATION_1_2, MIGRATION_2_3).allowMainThreadQueries()
                .build()
        }

        fun getInstance(context: Context): AppDatabase {
            // The volatile read skips the lock once the database is built. The second read inside
            // the lock stops two threads from each building an instance.
            var instance = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    instance = INSTANCE
                    if (instance == null) {
                        INSTANCE = buildDatabase(context)
                    }
                }
            }
            // INSTANCE is non-null here, because either the first read or the locked block has set
            // it.
            return INSTANCE!!
        }
    }
}
