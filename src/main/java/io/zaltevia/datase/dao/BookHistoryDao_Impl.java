/*
 * Stores, removes and reads BookBase records in the SQLite table bookHistory through Room,
 * converting each object to and from one table row of eighteen columns. The constructor builds
 * three reusable statement helpers on the shared RoomDatabase: an insert-or-replace adapter, a
 * delete-by-bookId adapter and a clear-the-table statement. Each write runs inside its own
 * database transaction that commits only if the statement finishes without throwing. Reads either
 * return every row ordered by sortNo, blocking or through a Kotlin coroutine, or return the first
 * row that matches a bookId or fragmentId, or null when none does. Every read opens a cursor and
 * releases its query object in a finally block, whether or not mapping succeeds.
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

import io.zaltevia.datase.bean.BookBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements BookHistoryDao on a single RoomDatabase. The write methods and the blocking reads run
 * on the calling thread, while getAllDataSuspend hands its query to CoroutinesRoom so the caller
 * can suspend instead of block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookHistoryDao_Impl implements BookHistoryDao {
  // Database that every statement and transaction in this class runs against. The adapters built
  // in the constructor are bound to this same instance.
  private final RoomDatabase __db;

  // Writes one or many BookBase objects as rows. Because its SQL uses INSERT OR REPLACE, a row
  // that conflicts on a unique or primary key is deleted and replaced instead of making the insert
  // fail.
  private final EntityInsertionAdapter<BookBase> __insertionAdapterOfBookBase;

  // Deletes rows matching the bookId of the given object. All other fields of that object are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<BookBase> __deletionAdapterOfBookBase;

  // Statement with no parameters that empties the table. It is acquired and released around each
  // deleteAll call so the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds all three statement helpers up front. The SQL text of each is supplied through
  // createQuery and compiled by the helper when it is first used.
  public BookHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookBase = new EntityInsertionAdapter<BookBase>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder positions, so bind below must use
        // index 1 for bookId through index 18 for sortNo. Adding or reordering a column means
        // changing both places together.
        return "INSERT OR REPLACE INTO `bookHistory` (`bookId`,`duration`,`trialDuration`,`fragmentId`,`type`,`bookName`,`summary`,`bookAuthorName`,`bookCategoryName`,`isFavorite`,`totalMediaUrl`,`bookCoverUrl`,`isLastPlaying`,`trial`,`projectType`,`memberOnly`,`hasBought`,`sortNo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookBase value) {
        // Placeholders are numbered from 1. The first five values are numeric and bound directly,
        // with no null handling.
        stmt.bindLong(1, value.getBookId());
        stmt.bindLong(2, value.getDuration());
        stmt.bindLong(3, value.getTrialDuration());
        stmt.bindLong(4, value.getFragmentId());
        stmt.bindLong(5, value.getType());
        // Each nullable String is bound as SQL NULL when absent, because Android's bindString
        // rejects a null value. The same pattern repeats for columns 7, 8, 9, 11 and 12.
        if (value.getBookName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBookName());
        }
        if (value.getSummary() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSummary());
        }
        if (value.getBookAuthorName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBookAuthorName());
        }
        if (value.getBookCategoryName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBookCategoryName());
        }
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as an integer. For example,
        // isFavorite() == true is bound as 1 and false as 0, and the read paths turn any nonzero
        // value back into true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getTotalMediaUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTotalMediaUrl());
        }
        if (value.getBookCoverUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBookCoverUrl());
        }
        final int _tmp_1;
        // isLastPlaying follows the same 1/0 encoding in column 13, as do trial, memberOnly and
        // hasBought in columns 14, 16 and 17.
        _tmp_1 = value.isLastPlaying() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isTrial() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // projectType is an int that is bound as a long without any conversion. Column 15 sits
        // between two boolean columns, so keep its index in step with the column list.
        stmt.bindLong(15, value.getProjectType());
        final int _tmp_3;
        _tmp_3 = value.isMemberOnly() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isHasBought() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        // sortNo fills the last placeholder, and it is the column that getAllData and
        // getAllDataSuspend sort by.
        stmt.bindLong(18, value.getSortNo());
      }
    };
    this.__deletionAdapterOfBookBase = new EntityDeletionOrUpdateAdapter<BookBase>(__db) {
      @Override
      public String createQuery() {
        // Only bookId is matched. If no row has that id, the statement changes nothing and no
        // error is raised.
        return "DELETE FROM `bookHistory` WHERE `bookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookBase value) {
        // The single placeholder takes the bookId of the object passed to handle.
        stmt.bindLong(1, value.getBookId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of bookHistory is removed.
        final String _query = "DELETE FROM bookHistory";
        return _query;
      }
    };
  }

  @Override
  public void insertSingle(final BookBase bookBase) {
    // Room throws here if the call is made inside a suspending (coroutine) transaction, so this
    // blocking write cannot run within one.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the write atomic. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookBase.insert(bookBase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<? extends BookBase> bookBase) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction, so either every element is written or,
      // if any insert throws, none are. An empty list commits a transaction that changes nothing.
      __insertionAdapterOfBookBase.insert(bookBase);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingle(final BookBase bookData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the bookId-keyed DELETE for this object. The number of affected rows it
      // returns is discarded, so a missing row is silently ignored.
      __deletionAdapterOfBookBase.handle(bookData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the finally
    // block after endTransaction. That way it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BookBase> getAllData() {
    // Selects every column explicitly, with aliases equal to the names looked up below, and sorts
    // ascending by sortNo. Rows with equal sortNo come back in no guaranteed order.
    final String _sql = "SELECT `bookHistory`.`bookId` AS `bookId`, `bookHistory`.`duration` AS `duration`, `bookHistory`.`trialDuration` AS `trialDuration`, `bookHistory`.`fragmentId` AS `fragmentId`, `bookHistory`.`type` AS `type`, `bookHistory`.`bookName` AS `bookName`, `bookHistory`.`summary` AS `summary`, `bookHistory`.`bookAuthorName` AS `bookAuthorName`, `bookHistory`.`bookCategoryName` AS `bookCategoryName`, `bookHistory`.`isFavorite` AS `isFavorite`, `bookHistory`.`totalMediaUrl` AS `totalMediaUrl`, `bookHistory`.`bookCoverUrl` AS `bookCoverUrl`, `bookHistory`.`isLastPlaying` AS `isLastPlaying`, `bookHistory`.`trial` AS `trial`, `bookHistory`.`projectType` AS `projectType`, `bookHistory`.`memberOnly` AS `memberOnly`, `bookHistory`.`hasBought` AS `hasBought`, `bookHistory`.`sortNo` AS `sortNo` FROM bookHistory ORDER BY sortNo ASC";
    // The 0 tells Room the query has no bind arguments. The pooled query object is handed back by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null arguments mean the cursor is used as returned and cannot be cancelled
    // through a signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once before the loop. getColumnIndexOrThrow fails
      // immediately if the result has no column with that name.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTrialDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "trialDuration");
      final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfBookAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthorName");
      final int _cursorIndexOfBookCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategoryName");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfTotalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMediaUrl");
      final int _cursorIndexOfBookCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverUrl");
      final int _cursorIndexOfIsLastPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastPlaying");
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfMemberOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "memberOnly");
      final int _cursorIndexOfHasBought = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBought");
      final int _cursorIndexOfSortNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNo");
      // The list is presized to the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<BookBase> _result = new ArrayList<BookBase>(_cursor.getCount());
      // moveToNext starts before the first row, so every row is visited once, in the sorted order
      // of the query.
      while(_cursor.moveToNext()) {
        final BookBase _item;
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpTrialDuration;
        _tmpTrialDuration = _cursor.getLong(_cursorIndexOfTrialDuration);
        final long _tmpFragmentId;
        _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpBookName;
        // getString returns null for a NULL column, which mirrors how bind stores absent strings.
        _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        final String _tmpSummary;
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        final String _tmpBookAuthorName;
        _tmpBookAuthorName = _cursor.getString(_cursorIndexOfBookAuthorName);
        final String _tmpBookCategoryName;
        _tmpBookCategoryName = _cursor.getString(_cursorIndexOfBookCategoryName);
        final boolean _tmpIsFavorite;
        final int _tmp;
        // The stored integer is decoded as true for any nonzero value. For example, 1 becomes true
        // and 0 becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        final String _tmpTotalMediaUrl;
        _tmpTotalMediaUrl = _cursor.getString(_cursorIndexOfTotalMediaUrl);
        final String _tmpBookCoverUrl;
        _tmpBookCoverUrl = _cursor.getString(_cursorIndexOfBookCoverUrl);
        final boolean _tmpIsLastPlaying;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastPlaying);
        _tmpIsLastPlaying = _tmp_1 != 0;
        final boolean _tmpTrial;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTrial);
        _tmpTrial = _tmp_2 != 0;
        final int _tmpProjectType;
        _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        final boolean _tmpMemberOnly;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMemberOnly);
        _tmpMemberOnly = _tmp_3 != 0;
        final boolean _tmpHasBought;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasBought);
        _tmpHasBought = _tmp_4 != 0;
        final int _tmpSortNo;
        _tmpSortNo = _cursor.getInt(_cursorIndexOfSortNo);
        // The object is created with its no-argument constructor and then filled through setters,
        // so BookBase must keep both for this mapping to compile.
        _item = new BookBase();
        _item.setBookId(_tmpBookId);
        _item.setDuration(_tmpDuration);
        _item.setTrialDuration(_tmpTrialDuration);
        _item.setFragmentId(_tmpFragmentId);
        _item.setType(_tmpType);
        _item.setBookName(_tmpBookName);
        _item.setSummary(_tmpSummary);
        _item.setBookAuthorName(_tmpBookAuthorName);
        _item.setBookCategoryName(_tmpBookCategoryName);
        _item.setFavorite(_tmpIsFavorite);
        _item.setTotalMediaUrl(_tmpTotalMediaUrl);
        _item.setBookCoverUrl(_tmpBookCoverUrl);
        _item.setLastPlaying(_tmpIsLastPlaying);
        _item.setTrial(_tmpTrial);
        _item.setProjectType(_tmpProjectType);
        _item.setMemberOnly(_tmpMemberOnly);
        _item.setHasBought(_tmpHasBought);
        _item.setSortNo(_tmpSortNo);
        _result.add(_item);
      }
      // The list holds rows in sortNo order and is returned before the finally block closes the
      // cursor.
      return _result;
    } finally {
      // The cursor is closed first and then the query object is returned to Room's pool. Both
      // happen even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getAllDataSuspend(Continuation<? super List<? extends BookBase>> continuation) {
    // This is the same query as in getAllData, but it is executed later inside the Callable
    // instead of on the calling thread.
    final String _sql = "SELECT `bookHistory`.`bookId` AS `bookId`, `bookHistory`.`duration` AS `duration`, `bookHistory`.`trialDuration` AS `trialDuration`, `bookHistory`.`fragmentId` AS `fragmentId`, `bookHistory`.`type` AS `type`, `bookHistory`.`bookName` AS `bookName`, `bookHistory`.`summary` AS `summary`, `bookHistory`.`bookAuthorName` AS `bookAuthorName`, `bookHistory`.`bookCategoryName` AS `bookCategoryName`, `bookHistory`.`isFavorite` AS `isFavorite`, `bookHistory`.`totalMediaUrl` AS `totalMediaUrl`, `bookHistory`.`bookCoverUrl` AS `bookCoverUrl`, `bookHistory`.`isLastPlaying` AS `isLastPlaying`, `bookHistory`.`trial` AS `trial`, `bookHistory`.`projectType` AS `projectType`, `bookHistory`.`memberOnly` AS `memberOnly`, `bookHistory`.`hasBought` AS `hasBought`, `bookHistory`.`sortNo` AS `sortNo` FROM bookHistory ORDER BY sortNo ASC";
    // The query is acquired here and released inside call. It is therefore held until the
    // coroutine actually runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means Room does not open a transaction around the query.
    // CoroutinesRoom.execute runs call on a Room executor and resumes the continuation with the
    // list. The returned Object is what a Kotlin suspend function expects from Java, either the
    // result or a suspension marker.
    return CoroutinesRoom.execute(__db, false, new Callable<List<? extends BookBase>>() {
      @Override
      public List<? extends BookBase> call() throws Exception {
        // Unlike the blocking read, there is no assertNotSuspendingTransaction check here, because
        // this path is meant to be used from coroutines.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfTrialDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "trialDuration");
          final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfBookAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthorName");
          final int _cursorIndexOfBookCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategoryName");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfTotalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMediaUrl");
          final int _cursorIndexOfBookCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverUrl");
          final int _cursorIndexOfIsLastPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastPlaying");
          final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
          final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
          final int _cursorIndexOfMemberOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "memberOnly");
          final int _cursorIndexOfHasBought = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBought");
          final int _cursorIndexOfSortNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNo");
          // The list is presized from the row count exactly as in getAllData, and the mapping
          // below matches it field for field.
          final List<BookBase> _result = new ArrayList<BookBase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookBase _item;
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpTrialDuration;
            _tmpTrialDuration = _cursor.getLong(_cursorIndexOfTrialDuration);
            final long _tmpFragmentId;
            _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpBookName;
            _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpBookAuthorName;
            _tmpBookAuthorName = _cursor.getString(_cursorIndexOfBookAuthorName);
            final String _tmpBookCategoryName;
            _tmpBookCategoryName = _cursor.getString(_cursorIndexOfBookCategoryName);
            final boolean _tmpIsFavorite;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
            // Boolean columns are decoded here as nonzero means true, matching the blocking read
            // path.
            _tmpIsFavorite = _tmp != 0;
            final String _tmpTotalMediaUrl;
            _tmpTotalMediaUrl = _cursor.getString(_cursorIndexOfTotalMediaUrl);
            final String _tmpBookCoverUrl;
            _tmpBookCoverUrl = _cursor.getString(_cursorIndexOfBookCoverUrl);
            final boolean _tmpIsLastPlaying;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastPlaying);
            _tmpIsLastPlaying = _tmp_1 != 0;
            final boolean _tmpTrial;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfTrial);
            _tmpTrial = _tmp_2 != 0;
            final int _tmpProjectType;
            _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
            final boolean _tmpMemberOnly;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMemberOnly);
            _tmpMemberOnly = _tmp_3 != 0;
            final boolean _tmpHasBought;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfHasBought);
            _tmpHasBought = _tmp_4 != 0;
            final int _tmpSortNo;
            _tmpSortNo = _cursor.getInt(_cursorIndexOfSortNo);
            _item = new BookBase();
            _item.setBookId(_tmpBookId);
            _item.setDuration(_tmpDuration);
            _item.setTrialDuration(_tmpTrialDuration);
            _item.setFragmentId(_tmpFragmentId);
            _item.setType(_tmpType);
            _item.setBookName(_tmpBookName);
            _item.setSummary(_tmpSummary);
            _item.setBookAuthorName(_tmpBookAuthorName);
            _item.setBookCategoryName(_tmpBookCategoryName);
            _item.setFavorite(_tmpIsFavorite);
            _item.setTotalMediaUrl(_tmpTotalMediaUrl);
            _item.setBookCoverUrl(_tmpBookCoverUrl);
            _item.setLastPlaying(_tmpIsLastPlaying);
            _item.setTrial(_tmpTrial);
            _item.setProjectType(_tmpProjectType);
            _item.setMemberOnly(_tmpMemberOnly);
            _item.setHasBought(_tmpHasBought);
            _item.setSortNo(_tmpSortNo);
            _result.add(_item);
          }
          // The list becomes the value the continuation resumes with, and its element order
          // follows the ORDER BY sortNo in the query.
          return _result;
        } finally {
          // Cleanup happens on the thread that ran call, so the cursor and the query object are
          // released there rather than on the caller's thread.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public BookBase getBookByBookId(final long id) {
    // Filters on bookId with a single placeholder. The query has no ORDER BY, so if several rows
    // ever share a bookId, which one comes first is not defined.
    final String _sql = "SELECT `bookHistory`.`bookId` AS `bookId`, `bookHistory`.`duration` AS `duration`, `bookHistory`.`trialDuration` AS `trialDuration`, `bookHistory`.`fragmentId` AS `fragmentId`, `bookHistory`.`type` AS `type`, `bookHistory`.`bookName` AS `bookName`, `bookHistory`.`summary` AS `summary`, `bookHistory`.`bookAuthorName` AS `bookAuthorName`, `bookHistory`.`bookCategoryName` AS `bookCategoryName`, `bookHistory`.`isFavorite` AS `isFavorite`, `bookHistory`.`totalMediaUrl` AS `totalMediaUrl`, `bookHistory`.`bookCoverUrl` AS `bookCoverUrl`, `bookHistory`.`isLastPlaying` AS `isLastPlaying`, `bookHistory`.`trial` AS `trial`, `bookHistory`.`projectType` AS `projectType`, `bookHistory`.`memberOnly` AS `memberOnly`, `bookHistory`.`hasBought` AS `hasBought`, `bookHistory`.`sortNo` AS `sortNo` FROM bookHistory WHERE bookId= ?";
    // One bind argument is reserved. Room numbers placeholders from 1, hence _argIndex starts at
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This is a blocking read, so it is rejected inside a suspending transaction, just like
    // getAllData.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTrialDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "trialDuration");
      final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfBookAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthorName");
      final int _cursorIndexOfBookCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategoryName");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfTotalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMediaUrl");
      final int _cursorIndexOfBookCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverUrl");
      final int _cursorIndexOfIsLastPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastPlaying");
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfMemberOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "memberOnly");
      final int _cursorIndexOfHasBought = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBought");
      final int _cursorIndexOfSortNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNo");
      final BookBase _result;
      // Only the first row is read. moveToFirst returns false for an empty result, which selects
      // the null branch.
      if(_cursor.moveToFirst()) {
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpTrialDuration;
        _tmpTrialDuration = _cursor.getLong(_cursorIndexOfTrialDuration);
        final long _tmpFragmentId;
        _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpBookName;
        _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        final String _tmpSummary;
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        final String _tmpBookAuthorName;
        _tmpBookAuthorName = _cursor.getString(_cursorIndexOfBookAuthorName);
        final String _tmpBookCategoryName;
        _tmpBookCategoryName = _cursor.getString(_cursorIndexOfBookCategoryName);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        final String _tmpTotalMediaUrl;
        _tmpTotalMediaUrl = _cursor.getString(_cursorIndexOfTotalMediaUrl);
        final String _tmpBookCoverUrl;
        _tmpBookCoverUrl = _cursor.getString(_cursorIndexOfBookCoverUrl);
        final boolean _tmpIsLastPlaying;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastPlaying);
        _tmpIsLastPlaying = _tmp_1 != 0;
        final boolean _tmpTrial;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTrial);
        _tmpTrial = _tmp_2 != 0;
        final int _tmpProjectType;
        _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        final boolean _tmpMemberOnly;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMemberOnly);
        _tmpMemberOnly = _tmp_3 != 0;
        final boolean _tmpHasBought;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasBought);
        _tmpHasBought = _tmp_4 != 0;
        final int _tmpSortNo;
        _tmpSortNo = _cursor.getInt(_cursorIndexOfSortNo);
        // The same setter-based mapping as in the list reads fills a single object.
        _result = new BookBase();
        _result.setBookId(_tmpBookId);
        _result.setDuration(_tmpDuration);
        _result.setTrialDuration(_tmpTrialDuration);
        _result.setFragmentId(_tmpFragmentId);
        _result.setType(_tmpType);
        _result.setBookName(_tmpBookName);
        _result.setSummary(_tmpSummary);
        _result.setBookAuthorName(_tmpBookAuthorName);
        _result.setBookCategoryName(_tmpBookCategoryName);
        _result.setFavorite(_tmpIsFavorite);
        _result.setTotalMediaUrl(_tmpTotalMediaUrl);
        _result.setBookCoverUrl(_tmpBookCoverUrl);
        _result.setLastPlaying(_tmpIsLastPlaying);
        _result.setTrial(_tmpTrial);
        _result.setProjectType(_tmpProjectType);
        _result.setMemberOnly(_tmpMemberOnly);
        _result.setHasBought(_tmpHasBought);
        _result.setSortNo(_tmpSortNo);
      } else {
        // A missing bookId is reported as null rather than as an exception, so callers must check
        // for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released after the cursor closes, on both the found and the not-found
      // paths.
      _statement.release();
    }
  }

  @Override
  public BookBase getBookByFragmentId(final long fragmentId) {
    // Same column list as the other reads, but matched on fragmentId. Nothing in this query keeps
    // fragmentId unique, and with no ORDER BY the row returned when several match is unspecified.
    final String _sql = "SELECT `bookHistory`.`bookId` AS `bookId`, `bookHistory`.`duration` AS `duration`, `bookHistory`.`trialDuration` AS `trialDuration`, `bookHistory`.`fragmentId` AS `fragmentId`, `bookHistory`.`type` AS `type`, `bookHistory`.`bookName` AS `bookName`, `bookHistory`.`summary` AS `summary`, `bookHistory`.`bookAuthorName` AS `bookAuthorName`, `bookHistory`.`bookCategoryName` AS `bookCategoryName`, `bookHistory`.`isFavorite` AS `isFavorite`, `bookHistory`.`totalMediaUrl` AS `totalMediaUrl`, `bookHistory`.`bookCoverUrl` AS `bookCoverUrl`, `bookHistory`.`isLastPlaying` AS `isLastPlaying`, `bookHistory`.`trial` AS `trial`, `bookHistory`.`projectType` AS `projectType`, `bookHistory`.`memberOnly` AS `memberOnly`, `bookHistory`.`hasBought` AS `hasBought`, `bookHistory`.`sortNo` AS `sortNo` FROM bookHistory WHERE fragmentId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The fragmentId argument fills the single placeholder at index 1.
    _statement.bindLong(_argIndex, fragmentId);
    // This blocking lookup is also rejected inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTrialDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "trialDuration");
      final int _cursorIndexOfFragmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "fragmentId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfBookAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookAuthorName");
      final int _cursorIndexOfBookCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCategoryName");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfTotalMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMediaUrl");
      final int _cursorIndexOfBookCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookCoverUrl");
      final int _cursorIndexOfIsLastPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastPlaying");
      final int _cursorIndexOfTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "trial");
      final int _cursorIndexOfProjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "projectType");
      final int _cursorIndexOfMemberOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "memberOnly");
      final int _cursorIndexOfHasBought = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBought");
      final int _cursorIndexOfSortNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNo");
      final BookBase _result;
      // As in getBookByBookId, only the first matching row is mapped, and an empty result leads to
      // null.
      if(_cursor.moveToFirst()) {
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpTrialDuration;
        _tmpTrialDuration = _cursor.getLong(_cursorIndexOfTrialDuration);
        final long _tmpFragmentId;
        _tmpFragmentId = _cursor.getLong(_cursorIndexOfFragmentId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpBookName;
        _tmpBookName = _cursor.getString(_cursorIndexOfBookName);
        final String _tmpSummary;
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        final String _tmpBookAuthorName;
        _tmpBookAuthorName = _cursor.getString(_cursorIndexOfBookAuthorName);
        final String _tmpBookCategoryName;
        _tmpBookCategoryName = _cursor.getString(_cursorIndexOfBookCategoryName);
        final boolean _tmpIsFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp != 0;
        final String _tmpTotalMediaUrl;
        _tmpTotalMediaUrl = _cursor.getString(_cursorIndexOfTotalMediaUrl);
        final String _tmpBookCoverUrl;
        _tmpBookCoverUrl = _cursor.getString(_cursorIndexOfBookCoverUrl);
        final boolean _tmpIsLastPlaying;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLastPlaying);
        _tmpIsLastPlaying = _tmp_1 != 0;
        final boolean _tmpTrial;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfTrial);
        _tmpTrial = _tmp_2 != 0;
        final int _tmpProjectType;
        _tmpProjectType = _cursor.getInt(_cursorIndexOfProjectType);
        final boolean _tmpMemberOnly;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMemberOnly);
        _tmpMemberOnly = _tmp_3 != 0;
        final boolean _tmpHasBought;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasBought);
        _tmpHasBought = _tmp_4 != 0;
        final int _tmpSortNo;
        _tmpSortNo = _cursor.getInt(_cursorIndexOfSortNo);
        _result = new BookBase();
        _result.setBookId(_tmpBookId);
        _result.setDuration(_tmpDuration);
        _result.setTrialDuration(_tmpTrialDuration);
        _result.setFragmentId(_tmpFragmentId);
        _result.setType(_tmpType);
        _result.setBookName(_tmpBookName);
        _result.setSummary(_tmpSummary);
        _result.setBookAuthorName(_tmpBookAuthorName);
        _result.setBookCategoryName(_tmpBookCategoryName);
        _result.setFavorite(_tmpIsFavorite);
        _result.setTotalMediaUrl(_tmpTotalMediaUrl);
        _result.setBookCoverUrl(_tmpBookCoverUrl);
        _result.setLastPlaying(_tmpIsLastPlaying);
        _result.setTrial(_tmpTrial);
        _result.setProjectType(_tmpProjectType);
        _result.setMemberOnly(_tmpMemberOnly);
        _result.setHasBought(_tmpHasBought);
        _result.setSortNo(_tmpSortNo);
      } else {
        // null means no row has this fragmentId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to Room's pool whether a row was found, none was, or mapping
      // threw.
      _statement.release();
    }
  }
}
