/*
 * Supplies the database file name and the schema migrations for an AppDatabase through overrides
 * of BaseRoomDataManager, as one injectable singleton.
 */
package io.zaltevia.datase.manager;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.zaltevia.datase.base.AppDatabase;
import io.zaltevia.datase.base.BaseRoomDataManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public class AppRoomManager extends BaseRoomDataManager<AppDatabase> {

    private final static String mmMainDbName = "fd_car_main_db";
    @NotNull
    @Override
    public String dbName() {

        return mmMainDbName;
    }

    @Inject
    public AppRoomManager() {
    }


    @Override
    public Migration[] addMigrations() {
        return new Migration[]{MIGRATION_1_2};
    }

    /**
     * Moves the schema from version 1 to 2 by adding searchHistory, keyed by keyWord so a repeated
     * keyword cannot form a second row. IF NOT EXISTS keeps the step from failing when the table
     * is already there.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `searchHistory` (`keyWord` TEXT NOT NULL , `createTime` INTEGER NOT NULL, PRIMARY KEY(`keyWord`))");
        }
    };

}
