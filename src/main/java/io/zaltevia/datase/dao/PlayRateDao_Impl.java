/*
 * Maps PlayRate objects to and from rows of the SQLite table playRate through Room, implementing
 * PlayRateDao. The constructor builds three reusable statement holders on one RoomDatabase: an
 * INSERT OR REPLACE adapter, a delete-by-id adapter and a shared statement that deletes the whole
 * table. Each write method runs its statement inside a begin, mark-successful, end transaction, so
 * a batch is either fully applied or rolled back. Each read method binds its arguments into a
 * pooled RoomSQLiteQuery and runs it through DBUtil.query. It then looks up every column index by
 * name, copies each row into a new PlayRate, and closes the cursor and releases the query in a
 * finally block.
 */
package io.zaltevia.datase.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.zaltevia.datase.bean.PlayRate;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are final and set once in the constructor. Method calls keep their cursors, queries
 * and transactions local, so the object itself holds no per-call state.
 */
public final class PlayRateDao_Impl implements PlayRateDao {
  /**
   * The database every statement and query here runs against. It also owns the transactions that
   * the write methods begin and end, and the write methods always balance those calls.
   */
  private final RoomDatabase __db;

  /**
   * Writes a complete PlayRate row. Its SQL uses INSERT OR REPLACE, so a row that collides with an
   * existing one on a unique or primary key replaces that row rather than failing.
   */
  private final EntityInsertionAdapter<PlayRate> __insertionAdapterOfPlayRate;

  /**
   * Deletes by the id column only. Every other field of the PlayRate passed in is ignored, so two
   * objects with the same id delete the same row.
   */
  private final EntityDeletionOrUpdateAdapter<PlayRate> __deletionAdapterOfPlayRate;

  /**
   * Compiled once and reused by deleteAll. A SharedSQLiteStatement hands out its single cached
   * statement when that statement is free, so each acquire must be paired with a release, or later
   * calls fall back to compiling new ones.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the three holders. None of them compiles SQL until first used, because each one
   * asks createQuery for its text only when a statement is acquired.
   */
  public PlayRateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayRate = new EntityInsertionAdapter<PlayRate>(__db) {
      @Override
      public String createQuery() {
        // The 23 columns listed here fix the bind positions used in bind(): position n fills the
        // nth column, so position 8 is percentData and 23 is source. Adding, removing or
        // reordering a column means changing this list, the placeholder count and bind() together,
        // or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `playRate` (`id`,`uid`,`fragmentId`,`programId`,`albumId`,`bookId`,`op`,`percentData`,`percent`,`totalTime`,`createTime`,`updateTime`,`flag1`,`flag2`,`flag3`,`del_flag`,`resourceId`,`classifyId`,`completedCount`,`historyPercentData`,`historyPercent`,`projectType`,`source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 23 in the column order of the INSERT above. Each nullable getter is
      // tested before binding, because bindLong, bindString and bindBlob take no null. A null
      // field becomes SQL NULL instead, so every row always binds all 23 positions.
      @Override
      public void bind(SupportSQLiteStatement stmt, PlayRate value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Long returned by getId is unboxed here. The null test just above is what keeps
          // this from throwing a NullPointerException when id is absent.
          stmt.bindLong(1, value.getId());
        }
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          // uid is bound as text exactly as held, with no trimming or case change. The read
          // methods that match on uid therefore need the same exact string.
          stmt.bindString(2, value.getUid());
        }
        if (value.getFragmentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFragmentId());
        }
        if (value.getProgramId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getProgramId());
        }
        if (value.getAlbumId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAlbumId());
        }
        if (value.getBookId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBookId());
        }
        if (value.getOp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOp());
        }
        if (value.getPercentData() == null) {
          stmt.bindNull(8);
        } else {
          // percentData is written as a raw BLOB, byte for byte. No encoding or copy step is
          // applied here, so its layout is whatever the entity holds.
          stmt.bindBlob(8, value.getPercentData());
        }
        if (value.getPercent() == null) {
          stmt.bindNull(9);
        } else {
          // percent is an Integer widened to long for bindLong. The read methods narrow it back
          // with getInt.
          stmt.bindLong(9, value.getPercent());
        }
        if (value.getTotalTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTotalTime());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(11);
        } else {
          // Times are bound as the strings the entity holds. Their format is neither checked nor
          // normalised on the way in.
          stmt.bindString(11, value.getCreateTime());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdateTime());
        }
        if (value.getFlag1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFlag1());
        }
        if (value.getFlag2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFlag2());
        }
        if (value.getFlag3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFlag3());
        }
        if (value.getDel_flag() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDel_flag());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getResourceId());
        }
        if (value.getClassifyId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getClassifyId());
        }
        if (value.getCompletedCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getCompletedCount());
        }
        if (value.getHistoryPercentData() == null) {
          stmt.bindNull(20);
        } else {
          // historyPercentData is stored the same way as percentData at position 8, as a BLOB or
          // as NULL.
          stmt.bindBlob(20, value.getHistoryPercentData());
        }
        if (value.getHistoryPercent() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getHistoryPercent());
        }
        // projectType and source have no null branch because their getters feed bindLong directly,
        // which needs a non-null number. These two positions therefore always carry a value.
        stmt.bindLong(22, value.getProjectType());
        stmt.bindLong(23, value.getSource());
      }
    };
    // Binds only position 1, the id. A PlayRate whose id is null binds NULL, and since `id = NULL`
    // is never true in SQL, such an object matches and deletes nothing.
    this.__deletionAdapterOfPlayRate = new EntityDeletionOrUpdateAdapter<PlayRate>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `playRate` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayRate value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // Removes every row of playRate. The statement has no placeholders, so the cached statement
    // can be reused with nothing to rebind between calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM playRate";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces every element of data inside one transaction. If any row throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back, so the earlier rows in the
   * list are undone too. An empty list commits an empty transaction, and a null list fails inside
   * the adapter before anything is written.
   */
  @Override
  public void insertList(List<PlayRate> data) {
    // Room throws here if this blocking call is made from inside a suspending, coroutine-based
    // transaction. The check comes before beginTransaction, so a failure leaves no transaction
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its shared statement, then binds and executes it once per element in
      // list order, and releases it when done. Duplicates in the list are applied in turn, and the
      // last one wins under REPLACE.
      __insertionAdapterOfPlayRate.insert(data);
      // Marking success must stay the last step in the try. Anything thrown after it would still
      // be committed by endTransaction.
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran, and rolls back otherwise. Because it sits in
      // finally, it runs on both paths and keeps the begin and end calls balanced.
      __db.endTransaction();
    }
  }

  /**
   * Same write path as insertList but for one object, with the same commit-or-roll-back shape. A
   * null data fails on the first getter call in bind, inside the transaction, which then rolls
   * back.
   */
  @Override
  public void insertSingle(PlayRate data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayRate.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each element by its id inside one transaction. Elements whose id is no longer in the
   * table, or that repeat an earlier one, simply affect no rows. handleMultiple returns the total
   * of affected rows, which this method discards.
   */
  @Override
  public void deleteList(List<PlayRate> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlayRate.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the one row whose id equals data's id. A missing row is not an error, and the
   * affected-row count returned by handle is dropped.
   */
  @Override
  public void deleteSingle(PlayRate data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlayRate.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table with a single statement. The shared statement is acquired before the
   * transaction begins and released only after it ends, so it stays reserved for the whole
   * transaction and is handed back even if the delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed. The count is not used, so callers
      // cannot tell an already-empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing last lets the next deleteAll reuse the same compiled statement instead of
      // compiling a fresh one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row of playRate, one new PlayRate each. The query has no ORDER BY, so list order
   * is whatever order SQLite yields. An empty table gives an empty list, never null.
   */
  @Override
  public List<PlayRate> getAllData() {
    // Each column is aliased to its bare name so that the by-name lookups below find it regardless
    // of the table prefix in the select list.
    final String _sql = "SELECT `playRate`.`id` AS `id`, `playRate`.`uid` AS `uid`, `playRate`.`fragmentId` AS `fragmentId`, `playRate`.`programId` AS `programId`, `playRate`.`albumId` AS `albumId`, `playRate`.`bookId` AS `bookId`, `playRate`.`op` AS `op`, `playRate`.`percentData` AS `percentData`, `playRate`.`percent` AS `percent`, `playRate`.`totalTime` AS `totalTime`, `playRate`.`createTime` AS `createTime`, `playRate`.`updateTime` AS `updateTime`, `playRate`.`flag1` AS `flag1`, `playRate`.`flag2` AS `flag2`, `playRate`.`flag3` AS `flag3`, `playRate`.`del_flag` AS `del_flag`, `playRate`.`resourceId` AS `resourceId`, `playRate`.`classifyId` AS `classifyId`, `playRate`.`completedCount` AS `completedCount`, `playRate`.`historyPercentData` AS `historyPercentData`, `playRate`.`historyPercent` AS `historyPercent`, `playRate`.`projectType` AS `projectType`, `playRate`.`source` AS `source` FROM playRate";
    // Borrows a query object from Room's pool with room for 0 arguments. It must go back through
    // release in the finally block and must not be touched afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run outside any explicit transaction. This guard still applies because the call blocks
    // on the database.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor is read in place rather than first copied into memory. The
    // null argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once before the loop rather than per row. getColumnIndexOrThrow
      // throws when a column is absent, so a renamed column fails here instead of reading a wrong
      // position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfOp = CursorUtil.getColumnIndexOrThrow(_cursor, "op");
      final int _cursorIndexOfPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "percentData");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFlag1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag1");
      final int _cursorIndexOfFlag2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag2");
      final int _cursorIndexOfFlag3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag3");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfHistoryPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercentData");
      final int _cursorIndexOfHistoryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercent");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // Presizing to getCount avoids regrowth. With 0 rows the list stays empty and the loop body
      // never runs.
      final List<PlayRate> _result = new ArrayList<PlayRate>(_cursor.getCount());
      // A fresh cursor sits before its first row. The first moveToNext therefore lands on row 0,
      // and the loop ends when moveToNext returns false.
      while(_cursor.moveToNext()) {
        final PlayRate _item;
        _item = new PlayRate();
        final Long _tmpId;
        // Nullable number columns are tested with isNull first, because the Cursor contract leaves
        // getLong's result for NULL undefined. This keeps an absent id null on the entity rather
        // than some number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUid;
        // Text columns are read with no isNull test. The entity receives whatever getString yields
        // for a NULL value.
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final Long _tmpFragmentId;
        if (_cursor.isNull(_cursorIndexOfFragmentId)) {
          _tmpFragmentId = null;
        } else {
          _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
        }
        _item.setFragmentId(_tmpFragmentId);
        final Long _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        }
        _item.setProgramId(_tmpProgramId);
        final Long _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
        }
        _item.setAlbumId(_tmpAlbumId);
        final Long _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final String _tmpOp;
        _tmpOp = _cursor.getString(_cursorIndexOfOp);
        _item.setOp(_tmpOp);
        final byte[] _tmpPercentData;
        // The blob column is also read without an isNull test and handed to the entity as is.
        _tmpPercentData = _cursor.getBlob(_cursorIndexOfPercentData);
        _item.setPercentData(_tmpPercentData);
        final Integer _tmpPercent;
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _tmpPercent = null;
        } else {
          _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        }
        _item.setPercent(_tmpPercent);
        final Integer _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        }
        _item.setTotalTime(_tmpTotalTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpFlag1;
        _tmpFlag1 = _cursor.getString(_cursorIndexOfFlag1);
        _item.setFlag1(_tmpFlag1);
        final String _tmpFlag2;
        _tmpFlag2 = _cursor.getString(_cursorIndexOfFlag2);
        _item.setFlag2(_tmpFlag2);
        final String _tmpFlag3;
        _tmpFlag3 = _cursor.getString(_cursorIndexOfFlag3);
        _item.setFlag3(_tmpFlag3);
        final String _tmpDel_flag;
        _tmpDel_flag = _cursor.getString(_cursorIndexOfDelFlag);
        _item.setDel_flag(_tmpDel_flag);
        final String _tmpResourceId;
        _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        _item.setResourceId(_tmpResourceId);
        final String _tmpClassifyId;
        _tmpClassifyId = _cursor.getString(_cursorIndexOfClassifyId);
        _item.setClassifyId(_tmpClassifyId);
        final Integer _tmpCompletedCount;
        if (_cursor.isNull(_cursorIndexOfCompletedCount)) {
          _tmpCompletedCount = null;
        } else {
          _tmpCompletedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        }
        _item.setCompletedCount(_tmpCompletedCount);
        final byte[] _tmpHistoryPercentData;
        _tmpHistoryPercentData = _cursor.getBlob(_cursorIndexOfHistoryPercentData);
        _item.setHistoryPercentData(_tmpHistoryPercentData);
        final Integer _tmpHistoryPercent;
        if (_cursor.isNull(_cursorIndexOfHistoryPercent)) {
          _tmpHistoryPercent = null;
        } else {
          _tmpHistoryPercent = _cursor.getInt(_cursorIndexOfHistoryPercent);
        }
        _item.setHistoryPercent(_tmpHistoryPercent);
        final int _tmpProjectType;
        // projectType and source are read straight into primitive ints with no isNull test, so a
        // NULL in either column cannot reach the entity as null.
        _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        _item.setProjectType(_tmpProjectType);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        _result.add(_item);
      }
      // The return value is computed before finally runs, so the list is fully built while the
      // cursor is still open.
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the pooled query returns to the pool
      // only once nothing reads from it. Both steps run even if mapping throws midway.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose uid, fragmentId and projectType all equal the arguments. For example,
   * ("u1", 12, 3) binds "u1" at position 1, 12 at 2 and 3 at 3.
   */
  @Override
  public List<PlayRate> getAllDataWithoutUser(String uid, long fid, long projectType) {
    // Placeholders are filled by position in the order uid, fragmentId, projectType, matching the
    // three ? in the WHERE clause. Reordering the clause means reordering the binds below.
    final String _sql = "SELECT `playRate`.`id` AS `id`, `playRate`.`uid` AS `uid`, `playRate`.`fragmentId` AS `fragmentId`, `playRate`.`programId` AS `programId`, `playRate`.`albumId` AS `albumId`, `playRate`.`bookId` AS `bookId`, `playRate`.`op` AS `op`, `playRate`.`percentData` AS `percentData`, `playRate`.`percent` AS `percent`, `playRate`.`totalTime` AS `totalTime`, `playRate`.`createTime` AS `createTime`, `playRate`.`updateTime` AS `updateTime`, `playRate`.`flag1` AS `flag1`, `playRate`.`flag2` AS `flag2`, `playRate`.`flag3` AS `flag3`, `playRate`.`del_flag` AS `del_flag`, `playRate`.`resourceId` AS `resourceId`, `playRate`.`classifyId` AS `classifyId`, `playRate`.`completedCount` AS `completedCount`, `playRate`.`historyPercentData` AS `historyPercentData`, `playRate`.`historyPercent` AS `historyPercent`, `playRate`.`projectType` AS `projectType`, `playRate`.`source` AS `source` FROM playRate WHERE uid = ? AND  fragmentId= ? AND  projectType =?";
    // Pool slot sized for 3 arguments, one per placeholder. Binding a position above 3 would fall
    // outside it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null uid binds NULL. Because `uid = NULL` is never true in SQL, a null uid returns an
    // empty list rather than the rows that lack a uid.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // fid is a primitive long, so it needs no null branch and always binds a number.
    _statement.bindLong(_argIndex, fid);
    _argIndex = 3;
    _statement.bindLong(_argIndex, projectType);
    // The guard runs after binding but before the query reaches the database, so a misplaced call
    // fails without opening a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping from here on are the same as in getAllData. Only the WHERE
      // clause and the bound arguments differ.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfOp = CursorUtil.getColumnIndexOrThrow(_cursor, "op");
      final int _cursorIndexOfPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "percentData");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFlag1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag1");
      final int _cursorIndexOfFlag2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag2");
      final int _cursorIndexOfFlag3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag3");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfHistoryPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercentData");
      final int _cursorIndexOfHistoryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercent");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // When no row matches all three conditions, the list comes back empty.
      final List<PlayRate> _result = new ArrayList<PlayRate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayRate _item;
        _item = new PlayRate();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final Long _tmpFragmentId;
        if (_cursor.isNull(_cursorIndexOfFragmentId)) {
          _tmpFragmentId = null;
        } else {
          _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
        }
        _item.setFragmentId(_tmpFragmentId);
        final Long _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        }
        _item.setProgramId(_tmpProgramId);
        final Long _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
        }
        _item.setAlbumId(_tmpAlbumId);
        final Long _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final String _tmpOp;
        _tmpOp = _cursor.getString(_cursorIndexOfOp);
        _item.setOp(_tmpOp);
        final byte[] _tmpPercentData;
        _tmpPercentData = _cursor.getBlob(_cursorIndexOfPercentData);
        _item.setPercentData(_tmpPercentData);
        final Integer _tmpPercent;
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _tmpPercent = null;
        } else {
          _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        }
        _item.setPercent(_tmpPercent);
        final Integer _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        }
        _item.setTotalTime(_tmpTotalTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpFlag1;
        _tmpFlag1 = _cursor.getString(_cursorIndexOfFlag1);
        _item.setFlag1(_tmpFlag1);
        final String _tmpFlag2;
        _tmpFlag2 = _cursor.getString(_cursorIndexOfFlag2);
        _item.setFlag2(_tmpFlag2);
        final String _tmpFlag3;
        _tmpFlag3 = _cursor.getString(_cursorIndexOfFlag3);
        _item.setFlag3(_tmpFlag3);
        final String _tmpDel_flag;
        _tmpDel_flag = _cursor.getString(_cursorIndexOfDelFlag);
        _item.setDel_flag(_tmpDel_flag);
        final String _tmpResourceId;
        _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        _item.setResourceId(_tmpResourceId);
        final String _tmpClassifyId;
        _tmpClassifyId = _cursor.getString(_cursorIndexOfClassifyId);
        _item.setClassifyId(_tmpClassifyId);
        final Integer _tmpCompletedCount;
        if (_cursor.isNull(_cursorIndexOfCompletedCount)) {
          _tmpCompletedCount = null;
        } else {
          _tmpCompletedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        }
        _item.setCompletedCount(_tmpCompletedCount);
        final byte[] _tmpHistoryPercentData;
        _tmpHistoryPercentData = _cursor.getBlob(_cursorIndexOfHistoryPercentData);
        _item.setHistoryPercentData(_tmpHistoryPercentData);
        final Integer _tmpHistoryPercent;
        if (_cursor.isNull(_cursorIndexOfHistoryPercent)) {
          _tmpHistoryPercent = null;
        } else {
          _tmpHistoryPercent = _cursor.getInt(_cursorIndexOfHistoryPercent);
        }
        _item.setHistoryPercent(_tmpHistoryPercent);
        final int _tmpProjectType;
        _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        _item.setProjectType(_tmpProjectType);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        _result.add(_item);
      }
      // Every PlayRate in the list is a separate object built from its own row, so changing one
      // leaves the others unchanged.
      return _result;
    } finally {
      // Same cleanup order as the other readers: close the cursor first, then return the query to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row stored under one uid, in cursor order. The null-uid rule of
   * getAllDataWithoutUser applies here too: null yields an empty list.
   */
  @Override
  public List<PlayRate> getAllDataByUser(String uid) {
    final String _sql = "SELECT `playRate`.`id` AS `id`, `playRate`.`uid` AS `uid`, `playRate`.`fragmentId` AS `fragmentId`, `playRate`.`programId` AS `programId`, `playRate`.`albumId` AS `albumId`, `playRate`.`bookId` AS `bookId`, `playRate`.`op` AS `op`, `playRate`.`percentData` AS `percentData`, `playRate`.`percent` AS `percent`, `playRate`.`totalTime` AS `totalTime`, `playRate`.`createTime` AS `createTime`, `playRate`.`updateTime` AS `updateTime`, `playRate`.`flag1` AS `flag1`, `playRate`.`flag2` AS `flag2`, `playRate`.`flag3` AS `flag3`, `playRate`.`del_flag` AS `del_flag`, `playRate`.`resourceId` AS `resourceId`, `playRate`.`classifyId` AS `classifyId`, `playRate`.`completedCount` AS `completedCount`, `playRate`.`historyPercentData` AS `historyPercentData`, `playRate`.`historyPercent` AS `historyPercent`, `playRate`.`projectType` AS `projectType`, `playRate`.`source` AS `source` FROM playRate WHERE uid = ?";
    // One placeholder, so the pooled query is acquired with capacity 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The guard follows the bind and precedes any database work, the same order as in the other
    // readers.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfOp = CursorUtil.getColumnIndexOrThrow(_cursor, "op");
      final int _cursorIndexOfPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "percentData");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFlag1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag1");
      final int _cursorIndexOfFlag2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag2");
      final int _cursorIndexOfFlag3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag3");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfHistoryPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercentData");
      final int _cursorIndexOfHistoryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercent");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // The list holds as many entries as the uid has rows, which may be 0.
      final List<PlayRate> _result = new ArrayList<PlayRate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayRate _item;
        _item = new PlayRate();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUid;
        // uid is copied back from the row, so every returned object carries the same uid that was
        // passed in.
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final Long _tmpFragmentId;
        if (_cursor.isNull(_cursorIndexOfFragmentId)) {
          _tmpFragmentId = null;
        } else {
          _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
        }
        _item.setFragmentId(_tmpFragmentId);
        final Long _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        }
        _item.setProgramId(_tmpProgramId);
        final Long _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
        }
        _item.setAlbumId(_tmpAlbumId);
        final Long _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final String _tmpOp;
        _tmpOp = _cursor.getString(_cursorIndexOfOp);
        _item.setOp(_tmpOp);
        final byte[] _tmpPercentData;
        _tmpPercentData = _cursor.getBlob(_cursorIndexOfPercentData);
        _item.setPercentData(_tmpPercentData);
        final Integer _tmpPercent;
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _tmpPercent = null;
        } else {
          _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        }
        _item.setPercent(_tmpPercent);
        final Integer _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        }
        _item.setTotalTime(_tmpTotalTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpFlag1;
        _tmpFlag1 = _cursor.getString(_cursorIndexOfFlag1);
        _item.setFlag1(_tmpFlag1);
        final String _tmpFlag2;
        _tmpFlag2 = _cursor.getString(_cursorIndexOfFlag2);
        _item.setFlag2(_tmpFlag2);
        final String _tmpFlag3;
        _tmpFlag3 = _cursor.getString(_cursorIndexOfFlag3);
        _item.setFlag3(_tmpFlag3);
        final String _tmpDel_flag;
        _tmpDel_flag = _cursor.getString(_cursorIndexOfDelFlag);
        _item.setDel_flag(_tmpDel_flag);
        final String _tmpResourceId;
        _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        _item.setResourceId(_tmpResourceId);
        final String _tmpClassifyId;
        _tmpClassifyId = _cursor.getString(_cursorIndexOfClassifyId);
        _item.setClassifyId(_tmpClassifyId);
        final Integer _tmpCompletedCount;
        // Counters such as completedCount go through the same isNull guard as the id columns, so a
        // stored 0 and an absent value stay distinct on the entity.
        if (_cursor.isNull(_cursorIndexOfCompletedCount)) {
          _tmpCompletedCount = null;
        } else {
          _tmpCompletedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        }
        _item.setCompletedCount(_tmpCompletedCount);
        final byte[] _tmpHistoryPercentData;
        _tmpHistoryPercentData = _cursor.getBlob(_cursorIndexOfHistoryPercentData);
        _item.setHistoryPercentData(_tmpHistoryPercentData);
        final Integer _tmpHistoryPercent;
        if (_cursor.isNull(_cursorIndexOfHistoryPercent)) {
          _tmpHistoryPercent = null;
        } else {
          _tmpHistoryPercent = _cursor.getInt(_cursorIndexOfHistoryPercent);
        }
        _item.setHistoryPercent(_tmpHistoryPercent);
        final int _tmpProjectType;
        _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        _item.setProjectType(_tmpProjectType);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        _result.add(_item);
      }
      // The list goes back to the caller. The cursor behind it is closed right after, so nothing
      // in the list refers to it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds its SQL at call time because the IN list needs one placeholder per element of fid. For
   * projectType 2 and fid [7, 9], the text becomes `SELECT * FROM playRate WHERE   projectType =?
   * AND fragmentId IN (?,?)` with 3 arguments: 2 at position 1, 7 at 2 and 9 at 3.
   */
  @Override
  public List<PlayRate> getPlayRateInFragments(int projectType, List<Long> fid) {
    // A new builder on each call, since the query text depends on how many fragment ids are
    // passed.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    // SELECT * returns columns in table order rather than in a listed order. That is why every
    // index below is looked up by name.
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM playRate WHERE   projectType =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND fragmentId IN (");
    // fid must not be null, since size() is called on it before anything is bound. An empty list
    // appends no placeholders and leaves the clause as `IN ()`.
    final int _inputSize = fid.size();
    // Writes n question marks separated by commas; for example, n = 3 gives ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for projectType plus one per list element. For a 5-element list that is 6.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // projectType is an int widened to long and always goes to position 1.
    _statement.bindLong(_argIndex, projectType);
    // List elements start right after projectType, at position 2, and the position advances by one
    // per element, so the last one lands at 1 + fid.size().
    _argIndex = 2;
    for (Long _item : fid) {
      // A null element binds NULL, which an IN test never matches, so it adds no rows. It still
      // uses up its position, which keeps the later elements aligned.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor handling as the fixed-text readers, since from here on the dynamic SQL behaves
    // like any other query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfOp = CursorUtil.getColumnIndexOrThrow(_cursor, "op");
      final int _cursorIndexOfPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "percentData");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFlag1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag1");
      final int _cursorIndexOfFlag2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag2");
      final int _cursorIndexOfFlag3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag3");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfHistoryPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercentData");
      final int _cursorIndexOfHistoryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercent");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // A row is returned once even if its fragmentId appears twice in fid, because IN is a
      // membership test, not a join.
      final List<PlayRate> _result = new ArrayList<PlayRate>(_cursor.getCount());
      // The mapping in this loop matches getAllData column for column. The entity variable here is
      // _item_1 rather than _item.
      while(_cursor.moveToNext()) {
        final PlayRate _item_1;
        _item_1 = new PlayRate();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item_1.setId(_tmpId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item_1.setUid(_tmpUid);
        final Long _tmpFragmentId;
        if (_cursor.isNull(_cursorIndexOfFragmentId)) {
          _tmpFragmentId = null;
        } else {
          _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
        }
        _item_1.setFragmentId(_tmpFragmentId);
        final Long _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        }
        _item_1.setProgramId(_tmpProgramId);
        final Long _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
        }
        _item_1.setAlbumId(_tmpAlbumId);
        final Long _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        }
        _item_1.setBookId(_tmpBookId);
        final String _tmpOp;
        _tmpOp = _cursor.getString(_cursorIndexOfOp);
        _item_1.setOp(_tmpOp);
        final byte[] _tmpPercentData;
        _tmpPercentData = _cursor.getBlob(_cursorIndexOfPercentData);
        _item_1.setPercentData(_tmpPercentData);
        final Integer _tmpPercent;
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _tmpPercent = null;
        } else {
          _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        }
        _item_1.setPercent(_tmpPercent);
        final Integer _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        }
        _item_1.setTotalTime(_tmpTotalTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item_1.setUpdateTime(_tmpUpdateTime);
        final String _tmpFlag1;
        _tmpFlag1 = _cursor.getString(_cursorIndexOfFlag1);
        _item_1.setFlag1(_tmpFlag1);
        final String _tmpFlag2;
        _tmpFlag2 = _cursor.getString(_cursorIndexOfFlag2);
        _item_1.setFlag2(_tmpFlag2);
        final String _tmpFlag3;
        _tmpFlag3 = _cursor.getString(_cursorIndexOfFlag3);
        _item_1.setFlag3(_tmpFlag3);
        final String _tmpDel_flag;
        _tmpDel_flag = _cursor.getString(_cursorIndexOfDelFlag);
        _item_1.setDel_flag(_tmpDel_flag);
        final String _tmpResourceId;
        _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        _item_1.setResourceId(_tmpResourceId);
        final String _tmpClassifyId;
        _tmpClassifyId = _cursor.getString(_cursorIndexOfClassifyId);
        _item_1.setClassifyId(_tmpClassifyId);
        final Integer _tmpCompletedCount;
        if (_cursor.isNull(_cursorIndexOfCompletedCount)) {
          _tmpCompletedCount = null;
        } else {
          _tmpCompletedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        }
        _item_1.setCompletedCount(_tmpCompletedCount);
        final byte[] _tmpHistoryPercentData;
        _tmpHistoryPercentData = _cursor.getBlob(_cursorIndexOfHistoryPercentData);
        _item_1.setHistoryPercentData(_tmpHistoryPercentData);
        final Integer _tmpHistoryPercent;
        if (_cursor.isNull(_cursorIndexOfHistoryPercent)) {
          _tmpHistoryPercent = null;
        } else {
          _tmpHistoryPercent = _cursor.getInt(_cursorIndexOfHistoryPercent);
        }
        _item_1.setHistoryPercent(_tmpHistoryPercent);
        final int _tmpProjectType;
        _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        _item_1.setProjectType(_tmpProjectType);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        _item_1.setSource(_tmpSource);
        _result.add(_item_1);
      }
      // The list holds the matches for all listed fragments together, in cursor order rather than
      // in the order of fid.
      return _result;
    } finally {
      // Closing and releasing here also covers the case where a column lookup throws, so the
      // dynamically sized query still goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose uid and id both match, or null when none does. id arrives as a
   * String and is bound as text with bindString.
   */
  @Override
  public PlayRate getPlayRateById(String uid, String id) {
    final String _sql = "SELECT `playRate`.`id` AS `id`, `playRate`.`uid` AS `uid`, `playRate`.`fragmentId` AS `fragmentId`, `playRate`.`programId` AS `programId`, `playRate`.`albumId` AS `albumId`, `playRate`.`bookId` AS `bookId`, `playRate`.`op` AS `op`, `playRate`.`percentData` AS `percentData`, `playRate`.`percent` AS `percent`, `playRate`.`totalTime` AS `totalTime`, `playRate`.`createTime` AS `createTime`, `playRate`.`updateTime` AS `updateTime`, `playRate`.`flag1` AS `flag1`, `playRate`.`flag2` AS `flag2`, `playRate`.`flag3` AS `flag3`, `playRate`.`del_flag` AS `del_flag`, `playRate`.`resourceId` AS `resourceId`, `playRate`.`classifyId` AS `classifyId`, `playRate`.`completedCount` AS `completedCount`, `playRate`.`historyPercentData` AS `historyPercentData`, `playRate`.`historyPercent` AS `historyPercent`, `playRate`.`projectType` AS `projectType`, `playRate`.`source` AS `source` FROM playRate WHERE uid = ? AND  id= ?";
    // Two placeholders: uid at position 1 and id at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    _argIndex = 2;
    // A null id binds NULL. With `id= NULL` never true, the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // The result is read from the same kind of cursor as the list readers, but only its first row
    // is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfOp = CursorUtil.getColumnIndexOrThrow(_cursor, "op");
      final int _cursorIndexOfPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "percentData");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFlag1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag1");
      final int _cursorIndexOfFlag2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag2");
      final int _cursorIndexOfFlag3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag3");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfHistoryPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercentData");
      final int _cursorIndexOfHistoryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercent");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // Declared final with no value so that each branch below must assign it exactly once.
      final PlayRate _result;
      // moveToFirst takes the place of a loop. If several rows match, only the first one the
      // cursor yields is mapped and the rest are ignored. On an empty result it returns false.
      if(_cursor.moveToFirst()) {
        // A new object is created only when a row exists, so the null result and a populated
        // entity never mix.
        _result = new PlayRate();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final Long _tmpFragmentId;
        if (_cursor.isNull(_cursorIndexOfFragmentId)) {
          _tmpFragmentId = null;
        } else {
          _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
        }
        _result.setFragmentId(_tmpFragmentId);
        final Long _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        }
        _result.setProgramId(_tmpProgramId);
        final Long _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
        }
        _result.setAlbumId(_tmpAlbumId);
        final Long _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        }
        _result.setBookId(_tmpBookId);
        final String _tmpOp;
        _tmpOp = _cursor.getString(_cursorIndexOfOp);
        _result.setOp(_tmpOp);
        final byte[] _tmpPercentData;
        _tmpPercentData = _cursor.getBlob(_cursorIndexOfPercentData);
        _result.setPercentData(_tmpPercentData);
        final Integer _tmpPercent;
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _tmpPercent = null;
        } else {
          _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        }
        _result.setPercent(_tmpPercent);
        final Integer _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        }
        _result.setTotalTime(_tmpTotalTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final String _tmpFlag1;
        _tmpFlag1 = _cursor.getString(_cursorIndexOfFlag1);
        _result.setFlag1(_tmpFlag1);
        final String _tmpFlag2;
        _tmpFlag2 = _cursor.getString(_cursorIndexOfFlag2);
        _result.setFlag2(_tmpFlag2);
        final String _tmpFlag3;
        _tmpFlag3 = _cursor.getString(_cursorIndexOfFlag3);
        _result.setFlag3(_tmpFlag3);
        final String _tmpDel_flag;
        _tmpDel_flag = _cursor.getString(_cursorIndexOfDelFlag);
        _result.setDel_flag(_tmpDel_flag);
        final String _tmpResourceId;
        _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        _result.setResourceId(_tmpResourceId);
        final String _tmpClassifyId;
        _tmpClassifyId = _cursor.getString(_cursorIndexOfClassifyId);
        _result.setClassifyId(_tmpClassifyId);
        final Integer _tmpCompletedCount;
        if (_cursor.isNull(_cursorIndexOfCompletedCount)) {
          _tmpCompletedCount = null;
        } else {
          _tmpCompletedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        }
        _result.setCompletedCount(_tmpCompletedCount);
        final byte[] _tmpHistoryPercentData;
        _tmpHistoryPercentData = _cursor.getBlob(_cursorIndexOfHistoryPercentData);
        _result.setHistoryPercentData(_tmpHistoryPercentData);
        final Integer _tmpHistoryPercent;
        if (_cursor.isNull(_cursorIndexOfHistoryPercent)) {
          _tmpHistoryPercent = null;
        } else {
          _tmpHistoryPercent = _cursor.getInt(_cursorIndexOfHistoryPercent);
        }
        _result.setHistoryPercent(_tmpHistoryPercent);
        final int _tmpProjectType;
        _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        _result.setProjectType(_tmpProjectType);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        _result.setSource(_tmpSource);
      } else {
        // No match gives null, not an empty PlayRate, so callers must test for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed on both outcomes, match or no match, before the query goes back to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds userId, unitId and unitType to the uid, id and op columns, in that order, and returns
   * every row matching all three. For ("u1", "7", "a"), position 1 holds "u1", 2 holds "7" and 3
   * holds "a".
   */
  @Override
  public List<PlayRate> getAllDataByUnit(String userId, String unitId, String unitType) {
    final String _sql = "SELECT `playRate`.`id` AS `id`, `playRate`.`uid` AS `uid`, `playRate`.`fragmentId` AS `fragmentId`, `playRate`.`programId` AS `programId`, `playRate`.`albumId` AS `albumId`, `playRate`.`bookId` AS `bookId`, `playRate`.`op` AS `op`, `playRate`.`percentData` AS `percentData`, `playRate`.`percent` AS `percent`, `playRate`.`totalTime` AS `totalTime`, `playRate`.`createTime` AS `createTime`, `playRate`.`updateTime` AS `updateTime`, `playRate`.`flag1` AS `flag1`, `playRate`.`flag2` AS `flag2`, `playRate`.`flag3` AS `flag3`, `playRate`.`del_flag` AS `del_flag`, `playRate`.`resourceId` AS `resourceId`, `playRate`.`classifyId` AS `classifyId`, `playRate`.`completedCount` AS `completedCount`, `playRate`.`historyPercentData` AS `historyPercentData`, `playRate`.`historyPercent` AS `historyPercent`, `playRate`.`projectType` AS `projectType`, `playRate`.`source` AS `source` FROM playRate WHERE uid = ? AND  id= ? AND op=?";
    // Three placeholders, one for each String argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Each of the three arguments may be null. A null one binds NULL and, since an equality test
    // with NULL is never true, the method then returns an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // unitId goes to the id column as text, the same way getPlayRateById binds its id.
    if (unitId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitId);
    }
    _argIndex = 3;
    // unitType is compared with the op column, which the insert path stores from getOp as text.
    if (unitType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, unitType);
    }
    // The guard runs once all three values are bound and before the database is queried.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfOp = CursorUtil.getColumnIndexOrThrow(_cursor, "op");
      final int _cursorIndexOfPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "percentData");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFlag1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag1");
      final int _cursorIndexOfFlag2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag2");
      final int _cursorIndexOfFlag3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag3");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfHistoryPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercentData");
      final int _cursorIndexOfHistoryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercent");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // Unlike getPlayRateById, which matches the same uid and id pair, every matching row is kept
      // here, not just the first.
      final List<PlayRate> _result = new ArrayList<PlayRate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayRate _item;
        _item = new PlayRate();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final Long _tmpFragmentId;
        if (_cursor.isNull(_cursorIndexOfFragmentId)) {
          _tmpFragmentId = null;
        } else {
          _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
        }
        _item.setFragmentId(_tmpFragmentId);
        final Long _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        }
        _item.setProgramId(_tmpProgramId);
        final Long _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
        }
        _item.setAlbumId(_tmpAlbumId);
        final Long _tmpBookId;
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final String _tmpOp;
        _tmpOp = _cursor.getString(_cursorIndexOfOp);
        _item.setOp(_tmpOp);
        final byte[] _tmpPercentData;
        _tmpPercentData = _cursor.getBlob(_cursorIndexOfPercentData);
        _item.setPercentData(_tmpPercentData);
        final Integer _tmpPercent;
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _tmpPercent = null;
        } else {
          _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        }
        _item.setPercent(_tmpPercent);
        final Integer _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        }
        _item.setTotalTime(_tmpTotalTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpFlag1;
        _tmpFlag1 = _cursor.getString(_cursorIndexOfFlag1);
        _item.setFlag1(_tmpFlag1);
        final String _tmpFlag2;
        _tmpFlag2 = _cursor.getString(_cursorIndexOfFlag2);
        _item.setFlag2(_tmpFlag2);
        final String _tmpFlag3;
        _tmpFlag3 = _cursor.getString(_cursorIndexOfFlag3);
        _item.setFlag3(_tmpFlag3);
        final String _tmpDel_flag;
        _tmpDel_flag = _cursor.getString(_cursorIndexOfDelFlag);
        _item.setDel_flag(_tmpDel_flag);
        final String _tmpResourceId;
        _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        _item.setResourceId(_tmpResourceId);
        final String _tmpClassifyId;
        _tmpClassifyId = _cursor.getString(_cursorIndexOfClassifyId);
        _item.setClassifyId(_tmpClassifyId);
        final Integer _tmpCompletedCount;
        if (_cursor.isNull(_cursorIndexOfCompletedCount)) {
          _tmpCompletedCount = null;
        } else {
          _tmpCompletedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        }
        _item.setCompletedCount(_tmpCompletedCount);
        final byte[] _tmpHistoryPercentData;
        _tmpHistoryPercentData = _cursor.getBlob(_cursorIndexOfHistoryPercentData);
        _item.setHistoryPercentData(_tmpHistoryPercentData);
        final Integer _tmpHistoryPercent;
        if (_cursor.isNull(_cursorIndexOfHistoryPercent)) {
          _tmpHistoryPercent = null;
        } else {
          _tmpHistoryPercent = _cursor.getInt(_cursorIndexOfHistoryPercent);
        }
        _item.setHistoryPercent(_tmpHistoryPercent);
        final int _tmpProjectType;
        _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        _item.setProjectType(_tmpProjectType);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        _result.add(_item);
      }
      // An empty list means no row matched all three values.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all rows matching projectType, fragmentId and bookId together. All three arguments are
   * primitives, so no NULL can be bound and each position always carries a number. For (1, 40, 5),
   * the bound values are 1, 40 and 5 at positions 1, 2 and 3.
   */
  @Override
  public List<PlayRate> getMergerDataById(int projectType, long fid, long bookId) {
    final String _sql = "SELECT `playRate`.`id` AS `id`, `playRate`.`uid` AS `uid`, `playRate`.`fragmentId` AS `fragmentId`, `playRate`.`programId` AS `programId`, `playRate`.`albumId` AS `albumId`, `playRate`.`bookId` AS `bookId`, `playRate`.`op` AS `op`, `playRate`.`percentData` AS `percentData`, `playRate`.`percent` AS `percent`, `playRate`.`totalTime` AS `totalTime`, `playRate`.`createTime` AS `createTime`, `playRate`.`updateTime` AS `updateTime`, `playRate`.`flag1` AS `flag1`, `playRate`.`flag2` AS `flag2`, `playRate`.`flag3` AS `flag3`, `playRate`.`del_flag` AS `del_flag`, `playRate`.`resourceId` AS `resourceId`, `playRate`.`classifyId` AS `classifyId`, `playRate`.`completedCount` AS `completedCount`, `playRate`.`historyPercentData` AS `historyPercentData`, `playRate`.`historyPercent` AS `historyPercent`, `playRate`.`projectType` AS `projectType`, `playRate`.`source` AS `source` FROM playRate WHERE projectType =?  AND  fragmentId= ? AND bookId= ?";
    // Three placeholders, in the order projectType, fragmentId, bookId of the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The int projectType is widened to long for binding and read back with getInt.
    _statement.bindLong(_argIndex, projectType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fid);
    _argIndex = 3;
    // bookId must equal the stored value exactly. Rows whose bookId is NULL never match, because
    // the argument is always a number.
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
      final int _cursorIndexOfProgramId = CursorUtil.getColumnIndexOrThrow(_cursor, "programId");
      final int _cursorIndexOfAlbumId = CursorUtil.getColumnIndexOrThrow(_cursor, "albumId");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfOp = CursorUtil.getColumnIndexOrThrow(_cursor, "op");
      final int _cursorIndexOfPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "percentData");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfFlag1 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag1");
      final int _cursorIndexOfFlag2 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag2");
      final int _cursorIndexOfFlag3 = CursorUtil.getColumnIndexOrThrow(_cursor, "flag3");
      final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "del_flag");
      final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
      final int _cursorIndexOfClassifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "classifyId");
      final int _cursorIndexOfCompletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "completedCount");
      final int _cursorIndexOfHistoryPercentData = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercentData");
      final int _cursorIndexOfHistoryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "historyPercent");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      // Zero, one or several rows may match. No uid condition applies, so rows from different uids
      // can appear together.
      final List<PlayRate> _result = new ArrayList<PlayRate>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayRate _item;
        _item = new PlayRate();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUid;
        _tmpUid = _cursor.getString(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final Long _tmpFragmentId;
        if (_cursor.isNull(_cursorIndexOfFragmentId)) {
          _tmpFragmentId = null;
        } else {
          _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
        }
        _item.setFragmentId(_tmpFragmentId);
        final Long _tmpProgramId;
        if (_cursor.isNull(_cursorIndexOfProgramId)) {
          _tmpProgramId = null;
        } else {
          _tmpProgramId = _cursor.getLong(_cursorIndexOfProgramId);
        }
        _item.setProgramId(_tmpProgramId);
        final Long _tmpAlbumId;
        if (_cursor.isNull(_cursorIndexOfAlbumId)) {
          _tmpAlbumId = null;
        } else {
          _tmpAlbumId = _cursor.getLong(_cursorIndexOfAlbumId);
        }
        _item.setAlbumId(_tmpAlbumId);
        final Long _tmpBookId;
        // bookId is still read through the isNull guard even though the WHERE clause already
        // excludes NULL bookIds. The shared mapping does not depend on the filter.
        if (_cursor.isNull(_cursorIndexOfBookId)) {
          _tmpBookId = null;
        } else {
          _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        }
        _item.setBookId(_tmpBookId);
        final String _tmpOp;
        _tmpOp = _cursor.getString(_cursorIndexOfOp);
        _item.setOp(_tmpOp);
        final byte[] _tmpPercentData;
        _tmpPercentData = _cursor.getBlob(_cursorIndexOfPercentData);
        _item.setPercentData(_tmpPercentData);
        final Integer _tmpPercent;
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _tmpPercent = null;
        } else {
          _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
        }
        _item.setPercent(_tmpPercent);
        final Integer _tmpTotalTime;
        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
          _tmpTotalTime = null;
        } else {
          _tmpTotalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        }
        _item.setTotalTime(_tmpTotalTime);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getString(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpFlag1;
        _tmpFlag1 = _cursor.getString(_cursorIndexOfFlag1);
        _item.setFlag1(_tmpFlag1);
        final String _tmpFlag2;
        _tmpFlag2 = _cursor.getString(_cursorIndexOfFlag2);
        _item.setFlag2(_tmpFlag2);
        final String _tmpFlag3;
        _tmpFlag3 = _cursor.getString(_cursorIndexOfFlag3);
        _item.setFlag3(_tmpFlag3);
        final String _tmpDel_flag;
        _tmpDel_flag = _cursor.getString(_cursorIndexOfDelFlag);
        _item.setDel_flag(_tmpDel_flag);
        final String _tmpResourceId;
        _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
        _item.setResourceId(_tmpResourceId);
        final String _tmpClassifyId;
        _tmpClassifyId = _cursor.getString(_cursorIndexOfClassifyId);
        _item.setClassifyId(_tmpClassifyId);
        final Integer _tmpCompletedCount;
        if (_cursor.isNull(_cursorIndexOfCompletedCount)) {
          _tmpCompletedCount = null;
        } else {
          _tmpCompletedCount = _cursor.getInt(_cursorIndexOfCompletedCount);
        }
        _item.setCompletedCount(_tmpCompletedCount);
        final byte[] _tmpHistoryPercentData;
        _tmpHistoryPercentData = _cursor.getBlob(_cursorIndexOfHistoryPercentData);
        _item.setHistoryPercentData(_tmpHistoryPercentData);
        final Integer _tmpHistoryPercent;
        if (_cursor.isNull(_cursorIndexOfHistoryPercent)) {
          _tmpHistoryPercent = null;
        } else {
          _tmpHistoryPercent = _cursor.getInt(_cursorIndexOfHistoryPercent);
        }
        _item.setHistoryPercent(_tmpHistoryPercent);
        final int _tmpProjectType;
        _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        _item.setProjectType(_tmpProjectType);
        final int _tmpSource;
        _tmpSource = _cursor.getInt(_cursorIndexOfSource);
        _item.setSource(_tmpSource);
        _result.add(_item);
      }
      // Returns the combined matches. Callers decide how to merge them, since this method only
      // collects them.
      return _result;
    } finally {
      // Same cleanup order as every reader here: the cursor is closed before the query is
      // released, and both happen even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
