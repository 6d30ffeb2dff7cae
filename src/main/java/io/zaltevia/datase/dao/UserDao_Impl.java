/*
 * Stores User records in the user table and reads them back, pairing each getter and setter with
 * one column. The constructor prepares a REPLACE insert adapter, a delete adapter keyed on token,
 * and a cached DELETE statement that wipes the table; every write method reuses these inside its
 * own transaction. getAllData maps each cursor row onto a fresh User through its setters. The
 * twelve columns must appear in the same order in the insert list and the bind positions, while
 * reads look columns up by name.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.zaltevia.datase.bean.User;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Single database handle behind every adapter, statement and query in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  // Cached statement used only by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A user whose token already exists replaces the stored row wholesale, so every column
        // takes the new object's value, including NULL where a getter returns null.
        return "INSERT OR REPLACE INTO `user` (`token`,`userNo`,`userStatus`,`userStatusDesc`,`vipStartTime`,`vipEndTime`,`nickName`,`profilePhoto`,`encryptedUid`,`skuType`,`mobile`,`areaCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Each String field is checked first; a null is bound as SQL NULL instead of being passed
        // to bindString.
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
        if (value.getUserNo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserNo());
        }
        // userStatus and the two VIP times are primitives and are always bound as numbers.
        stmt.bindLong(3, value.getUserStatus());
        if (value.getUserStatusDesc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserStatusDesc());
        }
        stmt.bindLong(5, value.getVipStartTime());
        stmt.bindLong(6, value.getVipEndTime());
        if (value.getNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickName());
        }
        if (value.getProfilePhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProfilePhoto());
        }
        if (value.getEncryptedUid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEncryptedUid());
        }
        if (value.getSkuType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSkuType());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMobile());
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAreaCode());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on token alone; a User with a null token binds NULL and removes
        // nothing.
        return "DELETE FROM `user` WHERE `token` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getToken());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user";
        return _query;
      }
    };
  }

  @Override
  public void insertList(List<User> list) {
    // Checks first that no suspending transaction is active on this call path, before any work
    // begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All users in the list are written in one transaction: an exception on any element skips
      // setTransactionSuccessful, and endTransaction rolls every one of them back.
      __insertionAdapterOfUser.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingle(User User) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same commit-or-roll-back pattern as the list insert, for one user.
      __insertionAdapterOfUser.insert(User);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingle(User User) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the count is dropped here.
      __deletionAdapterOfUser.handle(User);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released after endTransaction, so the cached statement
    // is not handed to another caller while this delete still uses it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears the table in one statement; unlike deleteSingle, it does not depend on any token
      // value.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<User> getAllData() {
    final String _sql = "SELECT `user`.`token` AS `token`, `user`.`userNo` AS `userNo`, `user`.`userStatus` AS `userStatus`, `user`.`userStatusDesc` AS `userStatusDesc`, `user`.`vipStartTime` AS `vipStartTime`, `user`.`vipEndTime` AS `vipEndTime`, `user`.`nickName` AS `nickName`, `user`.`profilePhoto` AS `profilePhoto`, `user`.`encryptedUid` AS `encryptedUid`, `user`.`skuType` AS `skuType`, `user`.`mobile` AS `mobile`, `user`.`areaCode` AS `areaCode` FROM user";
    // No arguments are bound; the release in finally returns this query object to the shared pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by alias; if the result lacks a column, the call throws
      // before any row is read.
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfUserNo = CursorUtil.getColumnIndexOrThrow(_cursor, "userNo");
      final int _cursorIndexOfUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatus");
      final int _cursorIndexOfUserStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "userStatusDesc");
      final int _cursorIndexOfVipStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipStartTime");
      final int _cursorIndexOfVipEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vipEndTime");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfProfilePhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "profilePhoto");
      final int _cursorIndexOfEncryptedUid = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedUid");
      final int _cursorIndexOfSkuType = CursorUtil.getColumnIndexOrThrow(_cursor, "skuType");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      // Capacity matches the row count so the list does not grow while filling.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        // Built with the no-argument constructor and filled one field at a time.
        _item = new User();
        final String _tmpToken;
        // String columns go straight into setters, so a NULL column leaves a null field on the
        // User.
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpUserNo;
        _tmpUserNo = _cursor.getString(_cursorIndexOfUserNo);
        _item.setUserNo(_tmpUserNo);
        final int _tmpUserStatus;
        // The numeric columns have no null check and are read straight into primitives.
        _tmpUserStatus = _cursor.getInt(_cursorIndexOfUserStatus);
        _item.setUserStatus(_tmpUserStatus);
        final String _tmpUserStatusDesc;
        _tmpUserStatusDesc = _cursor.getString(_cursorIndexOfUserStatusDesc);
        _item.setUserStatusDesc(_tmpUserStatusDesc);
        final long _tmpVipStartTime;
        _tmpVipStartTime = _cursor.getLong(_cursorIndexOfVipStartTime);
        _item.setVipStartTime(_tmpVipStartTime);
        final long _tmpVipEndTime;
        _tmpVipEndTime = _cursor.getLong(_cursorIndexOfVipEndTime);
        _item.setVipEndTime(_tmpVipEndTime);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final String _tmpProfilePhoto;
        _tmpProfilePhoto = _cursor.getString(_cursorIndexOfProfilePhoto);
        _item.setProfilePhoto(_tmpProfilePhoto);
        final String _tmpEncryptedUid;
        _tmpEncryptedUid = _cursor.getString(_cursorIndexOfEncryptedUid);
        _item.setEncryptedUid(_tmpEncryptedUid);
        final String _tmpSkuType;
        _tmpSkuType = _cursor.getString(_cursorIndexOfSkuType);
        _item.setSkuType(_tmpSkuType);
        final String _tmpMobile;
        _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
        _item.setMobile(_tmpMobile);
        final String _tmpAreaCode;
        _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        _item.setAreaCode(_tmpAreaCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing in finally keeps the cursor and pooled query from leaking if a
      // setter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
