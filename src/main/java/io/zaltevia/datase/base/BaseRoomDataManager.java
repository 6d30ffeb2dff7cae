/*
 * Builds the database through double-checked locking, so concurrent callers of getDB share one
 * instance per manager object. Reflection resolves the database class from the concrete subclass's
 * type argument. Subclasses must supply dbName and may override addMigrations, whose default is an
 * empty array.
 */
package io.zaltevia.datase.base;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Opens one Room database of type T (the subclass's type argument) under dbName(), with the
 * subclass's migrations, the first time getDB is called.
 */
public abstract class BaseRoomDataManager<T extends RoomDatabase> {

    /**
     * Volatile so that a thread reading outside the lock sees the fully built database and not a
     * partly published reference.
     */
    private volatile T mDatabase;

    public abstract String dbName();

    public Migration[] addMigrations() {
        return new Migration[0];
    }

    public T getDB(Application application) {
        if (mDatabase == null) {
            synchronized (this) {
                // The check is repeated inside the lock because a second thread may have waited
                // here while the first one built the database.
                if (mDatabase == null) {
                    // Only the first call uses its Application argument, and later calls ignore
                    // it. Because the builder allows main-thread queries, callers may run queries
                    // on the UI thread without Room rejecting them.
                    mDatabase = Room.databaseBuilder(application, databaseClass(), dbName())
                            .addMigrations(addMigrations())
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return mDatabase;
    }

    @SuppressWarnings("unchecked")
    private Class<T> databaseClass() {
        Class<?> clazz = getClass();
        Type type = clazz.getGenericSuperclass();
        // This climbs past subclasses that declare no type arguments. For example, if B extends A
        // and A extends BaseRoomDataManager<AppDb>, then for B it steps up to A and takes AppDb as
        // the first argument.
        while (!(type instanceof ParameterizedType)) {
            clazz = clazz.getSuperclass();
            type = clazz.getGenericSuperclass();
        }
        return (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
