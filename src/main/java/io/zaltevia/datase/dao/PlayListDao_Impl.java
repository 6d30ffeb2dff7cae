/*
 * Reads and writes PlayListTB rows against a RoomDatabase by binding entity fields into prepared
 * SQL and mapping cursor rows back into PlayListTB objects. The constructor builds one insertion
 * adapter and one deletion adapter, and all four write methods share them. Each write runs in its
 * own transaction, which is committed only if the adapter call returns normally. The read path
 * takes a pooled query, resolves column indexes once by name, and then walks the cursor row by
 * row. The column order in the insert SQL must match bind positions 1 to 9.
 */
package io.zaltevia.datase.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.zaltevia.datase.bean.PlayListTB;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayListDao_Impl implements PlayListDao {
  // Database handle behind both adapters and every method; all transactions and queries go through
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PlayListTB> __insertionAdapterOfPlayListTB;

  private final EntityDeletionOrUpdateAdapter<PlayListTB> __deletionAdapterOfPlayListTB;

  public PlayListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // One insert statement is reused for every inserted entity; bind positions follow the column
    // list in createQuery, so adding a column means changing both together.
    this.__insertionAdapterOfPlayListTB = new EntityInsertionAdapter<PlayListTB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes a conflicting row and writes the new one, so saving a playlist again
        // with an existing id overwrites the stored row.
        return "INSERT OR REPLACE INTO `mediaplaylist` (`id`,`sort`,`listResType`,`listResId`,`listResName`,`listCache`,`multiSelectCache`,`listName`,`dataSourceChangeFlag`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayListTB value) {
        // id is a boxed Long, so a missing id is sent as SQL NULL instead of being unboxed, which
        // would throw a NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // sort and listResType are primitives, so they are always bound as numbers with no null
        // branch.
        stmt.bindLong(2, value.getSort());
        stmt.bindLong(3, value.getListResType());
        if (value.getListResId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListResId());
        }
        if (value.getListResName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getListResName());
        }
        if (value.getListCache() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getListCache());
        }
        if (value.getMultiSelectCache() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMultiSelectCache());
        }
        if (value.getListName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getListName());
        }
        // The boolean flag is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp;
        _tmp = value.getDataSourceChangeFlag() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
    // Deletes match on id only, and the other fields of the passed entity are ignored. A null id
    // binds NULL, and because NULL = NULL is not true in SQL, no row is deleted.
    this.__deletionAdapterOfPlayListTB = new EntityDeletionOrUpdateAdapter<PlayListTB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mediaplaylist` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayListTB value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public void insertList(List<PlayListTB> list) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls back, so either every element of the list is written or none is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayListTB.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingle(PlayListTB playRate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayListTB.insert(playRate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(List<PlayListTB> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per element; an entity whose id matches no row simply
      // affects nothing.
      __deletionAdapterOfPlayListTB.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingle(PlayListTB single) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as the list delete, for a single entity.
      __deletionAdapterOfPlayListTB.handle(single);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PlayListTB> getAllData() {
    final String _sql = "SELECT `mediaplaylist`.`id` AS `id`, `mediaplaylist`.`sort` AS `sort`, `mediaplaylist`.`listResType` AS `listResType`, `mediaplaylist`.`listResId` AS `listResId`, `mediaplaylist`.`listResName` AS `listResName`, `mediaplaylist`.`listCache` AS `listCache`, `mediaplaylist`.`multiSelectCache` AS `multiSelectCache`, `mediaplaylist`.`listName` AS `listName`, `mediaplaylist`.`dataSourceChangeFlag` AS `dataSourceChangeFlag` FROM mediaplaylist";
    // The query takes zero bound arguments. The statement comes from a shared pool and must be
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once by alias before the loop; a missing column throws here instead
      // of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfListResType = CursorUtil.getColumnIndexOrThrow(_cursor, "listResType");
      final int _cursorIndexOfListResId = CursorUtil.getColumnIndexOrThrow(_cursor, "listResId");
      final int _cursorIndexOfListResName = CursorUtil.getColumnIndexOrThrow(_cursor, "listResName");
      final int _cursorIndexOfListCache = CursorUtil.getColumnIndexOrThrow(_cursor, "listCache");
      final int _cursorIndexOfMultiSelectCache = CursorUtil.getColumnIndexOrThrow(_cursor, "multiSelectCache");
      final int _cursorIndexOfListName = CursorUtil.getColumnIndexOrThrow(_cursor, "listName");
      final int _cursorIndexOfDataSourceChangeFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSourceChangeFlag");
      // Presized to the row count so the list does not grow while it fills.
      final List<PlayListTB> _result = new ArrayList<PlayListTB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayListTB _item;
        final Long _tmpId;
        // Only id needs a null check here because it maps to a boxed Long; the String columns are
        // read directly.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        final int _tmpListResType;
        _tmpListResType = _cursor.getInt(_cursorIndexOfListResType);
        final String _tmpListResId;
        _tmpListResId = _cursor.getString(_cursorIndexOfListResId);
        final String _tmpListResName;
        _tmpListResName = _cursor.getString(_cursorIndexOfListResName);
        final String _tmpListCache;
        _tmpListCache = _cursor.getString(_cursorIndexOfListCache);
        final String _tmpMultiSelectCache;
        _tmpMultiSelectCache = _cursor.getString(_cursorIndexOfMultiSelectCache);
        final String _tmpListName;
        _tmpListName = _cursor.getString(_cursorIndexOfListName);
        final boolean _tmpDataSourceChangeFlag;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDataSourceChangeFlag);
        // Any nonzero stored value reads as true, so 1 gives true, 0 gives false, and a stored 2
        // would also give true.
        _tmpDataSourceChangeFlag = _tmp != 0;
        // Arguments follow the constructor's parameter order, not the column names, so swapping
        // two same-typed parameters would mix up fields without any error.
        _item = new PlayListTB(_tmpId,_tmpSort,_tmpListResType,_tmpListResId,_tmpListResName,_tmpListCache,_tmpMultiSelectCache,_tmpListName,_tmpDataSourceChangeFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
