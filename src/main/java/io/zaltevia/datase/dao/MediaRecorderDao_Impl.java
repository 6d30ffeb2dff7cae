/*
 * Stores and reads MediaPlayRecord rows of the playrecord table through a Room database,
 * implementing MediaRecorderDao. The constructor builds four reusable SQL helpers once, all bound
 * to the same database object: an insert-or-replace adapter, a delete-by-id adapter and two shared
 * DELETE statements. Each write method checks that it is not being called from a suspending
 * transaction, then wraps its statement in begin, set-successful and end, so a failure rolls the
 * change back. Reads bind their arguments into a pooled query, resolve column indexes once, copy
 * each cursor row into a new MediaPlayRecord, and close the cursor and release the query in
 * finally. getAllDataSuspend runs the same read through CoroutinesRoom for coroutine callers.
 */
package io.zaltevia.datase.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.zaltevia.datase.bean.MediaPlayRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * All helpers are created in the constructor and bound to the database passed there, so every call
 * on this object runs against that one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaRecorderDao_Impl implements MediaRecorderDao {
  // Database that every statement runs on and whose transaction calls bracket each write; the same
  // reference is handed to each adapter and shared statement below.
  private final RoomDatabase __db;

  // Writes one record or a list with INSERT OR REPLACE; insertSingle and insertList both go
  // through it.
  private final EntityInsertionAdapter<MediaPlayRecord> __insertionAdapterOfMediaPlayRecord;

  // Deletes a record by matching its id alone; the other fields of the passed object play no part.
  private final EntityDeletionOrUpdateAdapter<MediaPlayRecord> __deletionAdapterOfMediaPlayRecord;

  // One compiled statement that empties the table, acquired and released on each deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One compiled statement with a single userId placeholder, acquired and released on each
  // deleteAllByUser call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByUser;

  public MediaRecorderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once so that its compiled statement is reused for every insert call instead of being
    // prepared again.
    this.__insertionAdapterOfMediaPlayRecord = new EntityInsertionAdapter<MediaPlayRecord>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing row on a unique or primary key
        // removes the old row and stores the new one. Saving the same record twice therefore
        // overwrites it and does not fail. The column order here fixes which placeholder each bind
        // call below fills.
        return "INSERT OR REPLACE INTO `playrecord` (`id`,`userId`,`bookId`,`albumId`,`programId`,`fragmentId`,`resourceId`,`position`,`percent`,`last_play_time`,`user_state`,`is_free`,`extra1`,`extra2`,`extra3`,`createTime`,`updateTime`,`projectType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaPlayRecord value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(3);
        } else {
          // Long fields are stored through bindLong, and Integer fields are widened to long on the
          // same call.
          stmt.bindLong(3, value.getBookId());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAlbumId());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getProgramId());
        }
        if (value.getFragmentId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getFragmentId());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getResourceId());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(8);
        } else {
          // position, percent, user_state and is_free are widened to long here but read back with
          // getInt, so they come back unchanged only within the int range.
          stmt.bindLong(8, value.getPosition());
        }
        if (value.getPercent() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPercent());
        }
        if (value.getLast_play_time() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLast_play_time());
        }
        if (value.getUser_state() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUser_state());
        }
        if (value.getIs_free() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getIs_free());
        }
        if (value.getExtra1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExtra1());
        }
        if (value.getExtra2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExtra2());
        }
        if (value.getExtra3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getExtra3());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdateTime());
        }
        // projectType is the one column without a null check and is always written as a number.
        stmt.bindLong(18, value.getProjectType());
      }
    };
    // Delete adapter keyed on the id column alone, used by deleteSingle.
    this.__deletionAdapterOfMediaPlayRecord = new EntityDeletionOrUpdateAdapter<MediaPlayRecord>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so deleting an object removes the row with that id whatever its userId
        // or other fields hold.
        return "DELETE FROM `playrecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaPlayRecord value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so deleting such a record
        // removes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // acquire hands out the compiled statement and release gives it back for reuse, so every
    // acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row for every user is removed.
        final String _query = "DELETE FROM playrecord";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled in deleteAllByUser, and rows belonging to other users
        // stay.
        final String _query = "DELETE FROM playrecord WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // Guards this blocking call against use from a coroutine context tied to a suspending Room
    // transaction; in that case it throws instead of running the delete.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released in finally after it ends, so the shared
    // statement is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded; on an empty table this simply deletes 0 rows and
      // still commits.
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction is what commits the change. If the delete throws,
      // this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, which keeps the statement held for the
      // whole transaction.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllByUser(String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByUser.acquire();
    // Placeholders are numbered from 1, and this query has exactly one.
    int _argIndex = 1;
    // A null userId binds NULL, and `userId = NULL` is never true in SQL. deleteAllByUser(null)
    // therefore removes no rows at all, not even rows whose userId is NULL.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs whether the delete succeeded or threw, so the shared statement is always returned.
      __preparedStmtOfDeleteAllByUser.release(_stmt);
    }
  }

  @Override
  public void deleteSingle(MediaPlayRecord mediaPlayRecord) {
    __db.assertNotSuspendingTransaction();
    // The adapter's delete runs inside this transaction, so the removal commits only if handle
    // returns normally.
    __db.beginTransaction();
    try {
      // handle binds the record's id into the adapter's DELETE and runs it. A record whose id
      // matches no row changes nothing and raises no error.
      __deletionAdapterOfMediaPlayRecord.handle(mediaPlayRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MediaPlayRecord> getAllData() {
    // Columns are selected by explicit alias, so the index lookups below find them by name
    // whatever the table's physical column order is.
    final String _sql = "SELECT `playrecord`.`id` AS `id`, `playrecord`.`userId` AS `userId`, `playrecord`.`bookId` AS `bookId`, `playrecord`.`albumId` AS `albumId`, `playrecord`.`programId` AS `programId`, `playrecord`.`fragmentId` AS `fragmentId`, `playrecord`.`resourceId` AS `resourceId`, `playrecord`.`position` AS `position`, `playrecord`.`percent` AS `percent`, `playrecord`.`last_play_time` AS `last_play_time`, `playrecord`.`user_state` AS `user_state`, `playrecord`.`is_free` AS `is_free`, `playrecord`.`extra1` AS `extra1`, `playrecord`.`extra2` AS `extra2`, `playrecord`.`extra3` AS `extra3`, `playrecord`.`createTime` AS `createTime`, `playrecord`.`updateTime` AS `updateTime`, `playrecord`.`projectType` AS `projectType` FROM playrecord";
    // Takes a query from Room's pool with zero arguments. It must be released afterwards, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread after the guard above; null passes no cancellation signal. The
    // cursor must be closed, which happens in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once before the loop. getColumnIndexOrThrow throws if a name is
      // missing from the result, so a schema lacking one of these columns fails here and not in
      // the middle of a row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
      final int _cursorIndexOfUserState = CursorUtil.getColumnIndexOrThrow(_cursor, "user_state");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      // Sized from the cursor's row count, so an empty table yields an empty list and never null.
      final List<MediaPlayRecord> _result = new ArrayList<MediaPlayRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaPlayRecord _item;
        final String _tmpId;
        // getString yields null for a NULL column, so the text fields need no isNull check.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        // Each row becomes a new object built with the no-argument constructor and filled through
        // setters one column at a time.
        _item = new MediaPlayRecord();
        _item.setId(_tmpId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final Long _tmpBookId;
        // Numeric columns check isNull first, so a stored NULL becomes a null Long and is not read
        // as a number by getLong.
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final Long _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
        }
        _item.setAlbumId(_tmpAlbumId);
        final Long _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        }
        _item.setProgramId(_tmpProgramId);
        final Long _tmpFragmentId;
        if (_cursor.isNull(_cursorIndexOfFragmentId)) {
          _tmpFragmentId = null;
        } else {
          _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
        }
        _item.setFragmentId(_tmpFragmentId);
        final String _tmpResourceId;
        _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        _item.setResourceId(_tmpResourceId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          // Read as int even though it was written with bindLong.
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _item.setPosition(_tmpPosition);
        final Integer _tmpPercent;
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _tmpPercent = null;
        } else {
          _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        }
        _item.setPercent(_tmpPercent);
        final Long _tmpLast_play_time;
        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
          _tmpLast_play_time = null;
        } else {
          _tmpLast_play_time = _cursor.getLong(_cursorIndexOfLastPlayTime);
        }
        _item.setLast_play_time(_tmpLast_play_time);
        final Integer _tmpUser_state;
        if (_cursor.isNull(_cursorIndexOfUserState)) {
          _tmpUser_state = null;
        } else {
          _tmpUser_state = _cursor.getInt(_cursorIndexOfUserState);
        }
        _item.setUser_state(_tmpUser_state);
        final Integer _tmpIs_free;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIs_free = null;
        } else {
          _tmpIs_free = _cursor.getInt(_cursorIndexOfIsFree);
        }
        _item.setIs_free(_tmpIs_free);
        final String _tmpExtra1;
        _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
        _item.setExtra1(_tmpExtra1);
        final String _tmpExtra2;
        _tmpExtra2 = _cursor.getString(_cursorIndexOfExtra2);
        _item.setExtra2(_tmpExtra2);
        final String _tmpExtra3;
        _tmpExtra3 = _cursor.getString(_cursorIndexOfExtra3);
        _item.setExtra3(_tmpExtra3);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        // projectType goes straight into the setter with no null check, matching the write side,
        // which always stores a number.
        _item.setProjectType(_cursor.getInt(_cursorIndexOfProjectType));
        _result.add(_item);
      }
      // Rows come back in whatever order SQLite returns them, because the query has no ORDER BY.
      return _result;
    } finally {
      // Both calls run whether mapping succeeds or throws, so neither the cursor nor the pooled
      // query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllDataSuspend(Continuation<? super List<? extends MediaPlayRecord>> $completion) {
    // Same SQL and row mapping as getAllData; only the way the query is executed differs.
    final String _sql = "SELECT `playrecord`.`id` AS `id`, `playrecord`.`userId` AS `userId`, `playrecord`.`bookId` AS `bookId`, `playrecord`.`albumId` AS `albumId`, `playrecord`.`programId` AS `programId`, `playrecord`.`fragmentId` AS `fragmentId`, `playrecord`.`resourceId` AS `resourceId`, `playrecord`.`position` AS `position`, `playrecord`.`percent` AS `percent`, `playrecord`.`last_play_time` AS `last_play_time`, `playrecord`.`user_state` AS `user_state`, `playrecord`.`is_free` AS `is_free`, `playrecord`.`extra1` AS `extra1`, `playrecord`.`extra2` AS `extra2`, `playrecord`.`extra3` AS `extra3`, `playrecord`.`createTime` AS `createTime`, `playrecord`.`updateTime` AS `updateTime`, `playrecord`.`projectType` AS `projectType` FROM playrecord";
    // Acquired here, before the coroutine work starts, and released only inside the Callable's
    // finally, so the query stays held until the callable has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. CoroutinesRoom runs the Callable in
    // Room's coroutine context and delivers the list to $completion. The Object return is either
    // that list or a suspension marker, as Kotlin suspend functions require.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends MediaPlayRecord>>() {
      @Override
      public List<? extends MediaPlayRecord> call() throws Exception {
        // There is no not-suspending-transaction check on this path, because it is the coroutine
        // entry point.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
          final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
          final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
          final int _cursorIndexOfUserState = CursorUtil.getColumnIndexOrThrow(_cursor, "user_state");
          final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
          final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
          // An empty table gives an empty list here as well.
          final List<MediaPlayRecord> _result = new ArrayList<MediaPlayRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaPlayRecord _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new MediaPlayRecord();
            _item.setId(_tmpId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final Long _tmpBookId;
            if (_cursor.isNull(_cursorIndexOfBookId)) {
              _tmpBookId = null;
            } else {
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            }
            _item.setBookId(_tmpBookId);
            final Long _tmpAlbumId;
            if (_cursor.isNull(_cursorIndexOfAlbumId)) {
              _tmpAlbumId = null;
            } else {
              _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
            }
            _item.setAlbumId(_tmpAlbumId);
            final Long _tmpProgramId;
            if (_cursor.isNull(_cursorIndexOfProgramId)) {
              _tmpProgramId = null;
            } else {
              _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
            }
            _item.setProgramId(_tmpProgramId);
            final Long _tmpFragmentId;
            if (_cursor.isNull(_cursorIndexOfFragmentId)) {
              _tmpFragmentId = null;
            } else {
              _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
            }
            _item.setFragmentId(_tmpFragmentId);
            final String _tmpResourceId;
            _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            _item.setResourceId(_tmpResourceId);
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            _item.setPosition(_tmpPosition);
            final Integer _tmpPercent;
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
            }
            _item.setPercent(_tmpPercent);
            final Long _tmpLast_play_time;
            if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
              _tmpLast_play_time = null;
            } else {
              _tmpLast_play_time = _cursor.getLong(_cursorIndexOfLastPlayTime);
            }
            _item.setLast_play_time(_tmpLast_play_time);
            final Integer _tmpUser_state;
            if (_cursor.isNull(_cursorIndexOfUserState)) {
              _tmpUser_state = null;
            } else {
              _tmpUser_state = _cursor.getInt(_cursorIndexOfUserState);
            }
            _item.setUser_state(_tmpUser_state);
            final Integer _tmpIs_free;
            if (_cursor.isNull(_cursorIndexOfIsFree)) {
              _tmpIs_free = null;
            } else {
              _tmpIs_free = _cursor.getInt(_cursorIndexOfIsFree);
            }
            _item.setIs_free(_tmpIs_free);
            final String _tmpExtra1;
            _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
            _item.setExtra1(_tmpExtra1);
            final String _tmpExtra2;
            _tmpExtra2 = _cursor.getString(_cursorIndexOfExtra2);
            _item.setExtra2(_tmpExtra2);
            final String _tmpExtra3;
            _tmpExtra3 = _cursor.getString(_cursorIndexOfExtra3);
            _item.setExtra3(_tmpExtra3);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            _item.setProjectType(_cursor.getInt(_cursorIndexOfProjectType));
            _result.add(_item);
          }
          // The list is created inside the callable, so each call to getAllDataSuspend returns a
          // new list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public MediaPlayRecord getRecorderById(String id, String userId) {
    // A row matches only when both id and userId equal the arguments, so a record stored under a
    // different userId is not returned.
    final String _sql = "SELECT `playrecord`.`id` AS `id`, `playrecord`.`userId` AS `userId`, `playrecord`.`bookId` AS `bookId`, `playrecord`.`albumId` AS `albumId`, `playrecord`.`programId` AS `programId`, `playrecord`.`fragmentId` AS `fragmentId`, `playrecord`.`resourceId` AS `resourceId`, `playrecord`.`position` AS `position`, `playrecord`.`percent` AS `percent`, `playrecord`.`last_play_time` AS `last_play_time`, `playrecord`.`user_state` AS `user_state`, `playrecord`.`is_free` AS `is_free`, `playrecord`.`extra1` AS `extra1`, `playrecord`.`extra2` AS `extra2`, `playrecord`.`extra3` AS `extra3`, `playrecord`.`createTime` AS `createTime`, `playrecord`.`updateTime` AS `updateTime`, `playrecord`.`projectType` AS `projectType` FROM playrecord WHERE id = ? AND  userId= ?";
    // Two placeholders: id is at 1 and userId at 2, in the order they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Null arguments bind NULL, and `= NULL` is never true. For example, getRecorderById(null,
    // userId) returns null even when a row has a NULL id.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfLastPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_play_time");
      final int _cursorIndexOfUserState = CursorUtil.getColumnIndexOrThrow(_cursor, "user_state");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "is_free");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
      final int _cursorIndexOfExtra3 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra3");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final MediaPlayRecord _result;
      // Only the first row is mapped. If several rows share the id and userId the rest are
      // ignored, and an empty result gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result = new MediaPlayRecord();
        _result.setId(_tmpId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final Long _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        }
        _result.setBookId(_tmpBookId);
        final Long _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
        }
        _result.setAlbumId(_tmpAlbumId);
        final Long _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        }
        _result.setProgramId(_tmpProgramId);
        final Long _tmpFragmentId;
        if (_cursor.isNull(_cursorIndexOfFragmentId)) {
          _tmpFragmentId = null;
        } else {
          _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
        }
        _result.setFragmentId(_tmpFragmentId);
        final String _tmpResourceId;
        _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        _result.setResourceId(_tmpResourceId);
        final Integer _tmpPosition;
        if (_cursor.isNull(_cursorIndexOfPosition)) {
          _tmpPosition = null;
        } else {
          _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        _result.setPosition(_tmpPosition);
        final Integer _tmpPercent;
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _tmpPercent = null;
        } else {
          _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        }
        _result.setPercent(_tmpPercent);
        final Long _tmpLast_play_time;
        if (_cursor.isNull(_cursorIndexOfLastPlayTime)) {
          _tmpLast_play_time = null;
        } else {
          _tmpLast_play_time = _cursor.getLong(_cursorIndexOfLastPlayTime);
        }
        _result.setLast_play_time(_tmpLast_play_time);
        final Integer _tmpUser_state;
        if (_cursor.isNull(_cursorIndexOfUserState)) {
          _tmpUser_state = null;
        } else {
          _tmpUser_state = _cursor.getInt(_cursorIndexOfUserState);
        }
        _result.setUser_state(_tmpUser_state);
        final Integer _tmpIs_free;
        if (_cursor.isNull(_cursorIndexOfIsFree)) {
          _tmpIs_free = null;
        } else {
          _tmpIs_free = _cursor.getInt(_cursorIndexOfIsFree);
        }
        _result.setIs_free(_tmpIs_free);
        final String _tmpExtra1;
        _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
        _result.setExtra1(_tmpExtra1);
        final String _tmpExtra2;
        _tmpExtra2 = _cursor.getString(_cursorIndexOfExtra2);
        _result.setExtra2(_tmpExtra2);
        final String _tmpExtra3;
        _tmpExtra3 = _cursor.getString(_cursorIndexOfExtra3);
        _result.setExtra3(_tmpExtra3);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        _result.setProjectType(_cursor.getInt(_cursorIndexOfProjectType));
      } else {
        // A missing row is reported as null rather than an exception, so callers have to check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned whether a row was found, none was found, or mapping threw.
      _statement.release();
    }
  }

  @Override
  public void insertList(List<? extends MediaPlayRecord> list) {
    __db.assertNotSuspendingTransaction();
    // The whole list shares one transaction. If any row fails, endTransaction rolls back every row
    // inserted before it, so the list is stored all or nothing.
    __db.beginTransaction();
    try {
      // Every element is bound and executed with the same compiled INSERT OR REPLACE. If two
      // elements collide on a key, the later one is what remains; an empty list inserts nothing
      // and commits an empty transaction.
      __insertionAdapterOfMediaPlayRecord.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingle(MediaPlayRecord mediaPlayRecord) {
    // The same guard as the other blocking calls: it throws when called from a suspending
    // transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces any existing row with a colliding key, so calling this again for the same record
      // updates the stored row instead of adding a second one.
      __insertionAdapterOfMediaPlayRecord.insert(mediaPlayRecord);
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction: it commits if the insert returned normally and rolls back if it
      // threw.
      __db.endTransaction();
    }
  }
}
