/*
 * Room's concrete database for AppDatabase: it creates, validates and clears seven tables and
 * hands out one DAO instance per type. createOpenHelper wires a RoomOpenHelper whose delegate
 * builds the schema on first creation, checks each table against its expected layout after
 * creating or migrating, and runs the builder's callbacks. createInvalidationTracker lists the
 * same tables so observers of queries learn about writes. Each DAO getter builds its DAO lazily
 * under a lock and then returns the cached one. A schema change has to agree across
 * createAllTables, dropAllTables, onValidateSchema, clearAllTables and the tracker's table list.
 */
package io.zaltevia.datase.base;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.zaltevia.datase.dao.PlayListDao;
import io.zaltevia.datase.dao.PlayListDao_Impl;
import io.zaltevia.datase.dao.UserDao;
import io.zaltevia.datase.dao.UserDao_Impl;
import io.zaltevia.datase.dao.BookHistoryDao;
import io.zaltevia.datase.dao.BookHistoryDao_Impl;
import io.zaltevia.datase.dao.MediaRecorderDao;
import io.zaltevia.datase.dao.MediaRecorderDao_Impl;
import io.zaltevia.datase.dao.PlayRateDao;
import io.zaltevia.datase.dao.PlayRateDao_Impl;
import io.zaltevia.datase.dao.SearchHistoryDao;
import io.zaltevia.datase.dao.SearchHistoryDao_Impl;
import io.zaltevia.datase.dao.AppConfigDao;
import io.zaltevia.datase.dao.AppConfigDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set once by its getter; volatile lets the getter's unlocked
  // first read see a fully built DAO.
  private volatile PlayListDao _playListDao;

  private volatile UserDao _userDao;

  private volatile BookHistoryDao _bookHistoryDao;

  private volatile MediaRecorderDao _mediaRecorderDao;

  private volatile PlayRateDao _playRateDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile AppConfigDao _appConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 3, and the two strings passed after it are the
    // hashes RoomOpenHelper compares with room_master_table. A file with another version is
    // migrated or rejected according to the builder configuration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a nullable INTEGER PRIMARY KEY, so inserting a null id lets SQLite assign the next
        // number; AUTOINCREMENT keeps numbers of deleted rows from being handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mediaplaylist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sort` INTEGER NOT NULL, `listResType` INTEGER NOT NULL, `listResId` TEXT, `listResName` TEXT, `listCache` TEXT, `multiSelectCache` TEXT, `listName` TEXT, `dataSourceChangeFlag` INTEGER NOT NULL)");
        // user is keyed by token, so a second row with the same token conflicts with the first;
        // token is the only text column declared NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`token` TEXT NOT NULL, `userNo` TEXT, `userStatus` INTEGER NOT NULL, `userStatusDesc` TEXT, `vipStartTime` INTEGER NOT NULL, `vipEndTime` INTEGER NOT NULL, `nickName` TEXT, `profilePhoto` TEXT, `encryptedUid` TEXT, `skuType` TEXT, `mobile` TEXT, `areaCode` TEXT, PRIMARY KEY(`token`))");
        // bookHistory holds at most one row per bookId, so the same book under another fragmentId
        // replaces or conflicts with its row rather than adding one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookHistory` (`bookId` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `trialDuration` INTEGER NOT NULL, `fragmentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `bookName` TEXT, `summary` TEXT, `bookAuthorName` TEXT, `bookCategoryName` TEXT, `isFavorite` INTEGER NOT NULL, `totalMediaUrl` TEXT, `bookCoverUrl` TEXT, `isLastPlaying` INTEGER NOT NULL, `trial` INTEGER NOT NULL, `projectType` INTEGER NOT NULL, `memberOnly` INTEGER NOT NULL, `hasBought` INTEGER NOT NULL, `sortNo` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        // playrecord is keyed by a text id with no automatic numbering, so every insert must
        // supply one; projectType is its only other NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playrecord` (`id` TEXT NOT NULL, `userId` TEXT, `bookId` INTEGER, `albumId` INTEGER, `programId` INTEGER, `fragmentId` INTEGER, `resourceId` TEXT, `position` INTEGER, `percent` INTEGER, `last_play_time` INTEGER, `user_state` INTEGER, `is_free` INTEGER, `extra1` TEXT, `extra2` TEXT, `extra3` TEXT, `createTime` TEXT, `updateTime` TEXT, `projectType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // playRate numbers its rows with AUTOINCREMENT and has no uniqueness on uid or fragmentId,
        // so several rows can match one user and fragment. percentData and historyPercentData are
        // BLOB columns holding the bit arrays built by PlayPercentUtils.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playRate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` TEXT, `fragmentId` INTEGER, `programId` INTEGER, `albumId` INTEGER, `bookId` INTEGER, `op` TEXT, `percentData` BLOB, `percent` INTEGER, `totalTime` INTEGER, `createTime` TEXT, `updateTime` TEXT, `flag1` TEXT, `flag2` TEXT, `flag3` TEXT, `del_flag` TEXT, `resourceId` TEXT, `classifyId` TEXT, `completedCount` INTEGER, `historyPercentData` BLOB, `historyPercent` INTEGER, `projectType` INTEGER NOT NULL, `source` INTEGER NOT NULL)");
        // Keying searchHistory by keyWord means one keyword has at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `searchHistory` (`keyWord` TEXT NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`keyWord`))");
        // appConfig is a key-value table with both columns NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appConfig` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        // Creates room_master_table, then records the identity hash that later opens compare to
        // tell whether the stored schema still matches.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f007b433649097e89d8634073cbb80ff')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this when it falls back to a destructive migration. Every table is
        // dropped, then the callbacks hear onDestructiveMigration, and createAllTables rebuilds
        // the schema afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `mediaplaylist`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `bookHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `playrecord`");
        _db.execSQL("DROP TABLE IF EXISTS `playRate`");
        _db.execSQL("DROP TABLE IF EXISTS `searchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `appConfig`");
        // mCallbacks may be null, so every callback loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs once the file has just been created and its tables have been built and validated,
        // never on later opens.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so a callback
        // that queries or observes sees a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers before migrations change any tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout of mediaplaylist. Each Column takes a name, an SQL type, a not-null
        // flag, a position in the primary key (0 when not part of it), a default value and its
        // origin. id has false for not-null because it is declared without NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMediaplaylist = new HashMap<String, TableInfo.Column>(9);
        _columnsMediaplaylist.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaplaylist.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaplaylist.put("listResType", new TableInfo.Column("listResType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaplaylist.put("listResId", new TableInfo.Column("listResId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaplaylist.put("listResName", new TableInfo.Column("listResName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaplaylist.put("listCache", new TableInfo.Column("listCache", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaplaylist.put("multiSelectCache", new TableInfo.Column("multiSelectCache", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaplaylist.put("listName", new TableInfo.Column("listName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaplaylist.put("dataSourceChangeFlag", new TableInfo.Column("dataSourceChangeFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaplaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaplaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaplaylist = new TableInfo("mediaplaylist", _columnsMediaplaylist, _foreignKeysMediaplaylist, _indicesMediaplaylist);
        // TableInfo.read takes the live layout from SQLite; any difference in columns, types,
        // nullability, keys or indices fails the comparison.
        final TableInfo _existingMediaplaylist = TableInfo.read(_db, "mediaplaylist");
        if (! _infoMediaplaylist.equals(_existingMediaplaylist)) {
          // The first mismatching table ends validation. The message names the table, its entity
          // class and both layouts, and RoomOpenHelper raises it as an error instead of opening
          // the database.
          return new RoomOpenHelper.ValidationResult(false, "mediaplaylist(io.zaltevia.datase.bean.PlayListTB).\n"
                  + " Expected:\n" + _infoMediaplaylist + "\n"
                  + " Found:\n" + _existingMediaplaylist);
        }
        // The capacity only presizes the map, here to the 12 columns put into it; a wrong number
        // changes nothing but resizing.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(12);
        // token is primary-key position 1 and not-null, matching its CREATE statement.
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userNo", new TableInfo.Column("userNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userStatus", new TableInfo.Column("userStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userStatusDesc", new TableInfo.Column("userStatusDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vipStartTime", new TableInfo.Column("vipStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("vipEndTime", new TableInfo.Column("vipEndTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("profilePhoto", new TableInfo.Column("profilePhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("encryptedUid", new TableInfo.Column("encryptedUid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("skuType", new TableInfo.Column("skuType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("areaCode", new TableInfo.Column("areaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // This block has the same shape as the others; only the table name and its columns differ.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(io.zaltevia.datase.bean.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // bookHistory's 18 columns must match the CREATE statement one for one, with bookId as the
        // single key column.
        final HashMap<String, TableInfo.Column> _columnsBookHistory = new HashMap<String, TableInfo.Column>(18);
        _columnsBookHistory.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("trialDuration", new TableInfo.Column("trialDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("fragmentId", new TableInfo.Column("fragmentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("bookAuthorName", new TableInfo.Column("bookAuthorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("bookCategoryName", new TableInfo.Column("bookCategoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("totalMediaUrl", new TableInfo.Column("totalMediaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("bookCoverUrl", new TableInfo.Column("bookCoverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("isLastPlaying", new TableInfo.Column("isLastPlaying", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("trial", new TableInfo.Column("trial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("projectType", new TableInfo.Column("projectType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("memberOnly", new TableInfo.Column("memberOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("hasBought", new TableInfo.Column("hasBought", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookHistory.put("sortNo", new TableInfo.Column("sortNo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookHistory = new TableInfo("bookHistory", _columnsBookHistory, _foreignKeysBookHistory, _indicesBookHistory);
        // A migration that adds a bookHistory column must change this map as well, or the migrated
        // table fails here.
        final TableInfo _existingBookHistory = TableInfo.read(_db, "bookHistory");
        if (! _infoBookHistory.equals(_existingBookHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "bookHistory(io.zaltevia.datase.bean.BookBase).\n"
                  + " Expected:\n" + _infoBookHistory + "\n"
                  + " Found:\n" + _existingBookHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayrecord = new HashMap<String, TableInfo.Column>(18);
        // The text id is not-null and the only key column; a text key has no automatic numbering,
        // so the caller must supply it.
        _columnsPlayrecord.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("albumId", new TableInfo.Column("albumId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("programId", new TableInfo.Column("programId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("fragmentId", new TableInfo.Column("fragmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("resourceId", new TableInfo.Column("resourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("percent", new TableInfo.Column("percent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Names such as last_play_time keep their underscores; the map key, the column name and
        // the CREATE statement must agree exactly.
        _columnsPlayrecord.put("last_play_time", new TableInfo.Column("last_play_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("user_state", new TableInfo.Column("user_state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("is_free", new TableInfo.Column("is_free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("extra2", new TableInfo.Column("extra2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("extra3", new TableInfo.Column("extra3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayrecord.put("projectType", new TableInfo.Column("projectType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayrecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayrecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayrecord = new TableInfo("playrecord", _columnsPlayrecord, _foreignKeysPlayrecord, _indicesPlayrecord);
        // On a mismatch the error names MediaPlayRecord as the entity behind playrecord.
        final TableInfo _existingPlayrecord = TableInfo.read(_db, "playrecord");
        if (! _infoPlayrecord.equals(_existingPlayrecord)) {
          return new RoomOpenHelper.ValidationResult(false, "playrecord(io.zaltevia.datase.bean.MediaPlayRecord).\n"
                  + " Expected:\n" + _infoPlayrecord + "\n"
                  + " Found:\n" + _existingPlayrecord);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayRate = new HashMap<String, TableInfo.Column>(23);
        // Not-null reads false for the same reason as in mediaplaylist: the column is declared
        // only as INTEGER PRIMARY KEY AUTOINCREMENT.
        _columnsPlayRate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("fragmentId", new TableInfo.Column("fragmentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("programId", new TableInfo.Column("programId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("albumId", new TableInfo.Column("albumId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("bookId", new TableInfo.Column("bookId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("op", new TableInfo.Column("op", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two coverage arrays are BLOB and nullable, so a row may hold no array at all;
        // PlayPercentUtils treats a null array as empty.
        _columnsPlayRate.put("percentData", new TableInfo.Column("percentData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("percent", new TableInfo.Column("percent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("createTime", new TableInfo.Column("createTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("updateTime", new TableInfo.Column("updateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("flag1", new TableInfo.Column("flag1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("flag2", new TableInfo.Column("flag2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("flag3", new TableInfo.Column("flag3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("del_flag", new TableInfo.Column("del_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("resourceId", new TableInfo.Column("resourceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("classifyId", new TableInfo.Column("classifyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("completedCount", new TableInfo.Column("completedCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("historyPercentData", new TableInfo.Column("historyPercentData", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("historyPercent", new TableInfo.Column("historyPercent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // projectType and source are playRate's only NOT NULL columns; SQLite can add a NOT NULL
        // column to existing rows only with a non-null default.
        _columnsPlayRate.put("projectType", new TableInfo.Column("projectType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlayRate.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayRate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayRate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayRate = new TableInfo("playRate", _columnsPlayRate, _foreignKeysPlayRate, _indicesPlayRate);
        // playRate has the most columns of all seven tables, so migrations touching it are the
        // likeliest to fail this check.
        final TableInfo _existingPlayRate = TableInfo.read(_db, "playRate");
        if (! _infoPlayRate.equals(_existingPlayRate)) {
          return new RoomOpenHelper.ValidationResult(false, "playRate(io.zaltevia.datase.bean.PlayRate).\n"
                  + " Expected:\n" + _infoPlayRate + "\n"
                  + " Found:\n" + _existingPlayRate);
        }
        // keyWord is not-null and the key; createTime here is an integer, unlike the text
        // createTime of playRate and playrecord.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistory.put("keyWord", new TableInfo.Column("keyWord", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("searchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "searchHistory");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "searchHistory(io.zaltevia.datase.bean.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsAppConfig = new HashMap<String, TableInfo.Column>(2);
        // value is not-null too, so a key cannot be stored with a null value.
        _columnsAppConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfig.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfig = new TableInfo("appConfig", _columnsAppConfig, _foreignKeysAppConfig, _indicesAppConfig);
        // appConfig is the last table checked; an earlier mismatch returns before this point.
        final TableInfo _existingAppConfig = TableInfo.read(_db, "appConfig");
        if (! _infoAppConfig.equals(_existingAppConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "appConfig(io.zaltevia.datase.bean.AppConfig).\n"
                  + " Expected:\n" + _infoAppConfig + "\n"
                  + " Found:\n" + _existingAppConfig);
        }
        // Reached only when all seven tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f007b433649097e89d8634073cbb80ff", "b1424c0ce89892696dd3980947155ec1");
    // The file name comes from the builder configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The open-helper factory also comes from the configuration, so the SQLite implementation
    // underneath can change without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text-search shadow tables and no views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified per table, so every table that the DAOs write must be named here with
    // the same spelling as in its CREATE statement.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mediaplaylist","user","bookHistory","playrecord","playRate","searchHistory","appConfig");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens or reuses the writable connection before the transaction starts.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes run in one transaction; if any fails, setTransactionSuccessful is
      // skipped and endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mediaplaylist`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `bookHistory`");
      _db.execSQL("DELETE FROM `playrecord`");
      // DELETE leaves the AUTOINCREMENT counters in sqlite_sequence, so new playRate and
      // mediaplaylist rows continue from the old highest ids.
      _db.execSQL("DELETE FROM `playRate`");
      _db.execSQL("DELETE FROM `searchHistory`");
      _db.execSQL("DELETE FROM `appConfig`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or not, so the transaction is always closed.
      super.endTransaction();
      // A full checkpoint moves write-ahead log pages into the main file; the cursor is closed at
      // once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's own
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, meaning none needs a type converter supplied to the
    // builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PlayListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BookHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MediaRecorderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PlayRateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SearchHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AppConfigDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so the spec set here and the migration list below are both
    // empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public PlayListDao playlistDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the second
    // check inside synchronized makes sure only one PlayListDao_Impl is built when threads race.
    if (_playListDao != null) {
      return _playListDao;
    } else {
      synchronized(this) {
        // A thread that waited for the lock finds the DAO already built and returns it without
        // making another.
        if(_playListDao == null) {
          _playListDao = new PlayListDao_Impl(this);
        }
        return _playListDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // The lock is the database object itself, shared by all seven getters, so first calls to
    // different getters briefly wait for each other.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public BookHistoryDao bookHistoryDao() {
    // Once set, the field is never cleared, so the one BookHistoryDao_Impl serves for the life of
    // this database object.
    if (_bookHistoryDao != null) {
      return _bookHistoryDao;
    } else {
      synchronized(this) {
        if(_bookHistoryDao == null) {
          _bookHistoryDao = new BookHistoryDao_Impl(this);
        }
        return _bookHistoryDao;
      }
    }
  }

  @Override
  public MediaRecorderDao playRecorderDao() {
    // The getter's name and the DAO type differ; callers reach MediaRecorderDao only through
    // playRecorderDao.
    if (_mediaRecorderDao != null) {
      return _mediaRecorderDao;
    } else {
      synchronized(this) {
        if(_mediaRecorderDao == null) {
          _mediaRecorderDao = new MediaRecorderDao_Impl(this);
        }
        return _mediaRecorderDao;
      }
    }
  }

  @Override
  public PlayRateDao playRateDao() {
    // PlayPercentUtils reaches this through playRateDao() on the database returned by
    // AppDatabase.Companion.getInstance. Every caller on this object shares the one
    // PlayRateDao_Impl.
    if (_playRateDao != null) {
      return _playRateDao;
    } else {
      synchronized(this) {
        if(_playRateDao == null) {
          // The DAO is built with this database, so it runs its queries through this object's open
          // helper.
          _playRateDao = new PlayRateDao_Impl(this);
        }
        return _playRateDao;
      }
    }
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Same lazy pattern; SearchHistoryDao_Impl is built only when search history is first used.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public AppConfigDao appConfigDao() {
    // The last of the seven getters; a new DAO type needs the same field, getter and
    // type-converter entry as these.
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }
}
