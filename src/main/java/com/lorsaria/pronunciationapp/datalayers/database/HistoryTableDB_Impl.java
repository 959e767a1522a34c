/*
 * Room implementation of HistoryTableDB with schema version 1 and the single table HISTORY_TABLE.
 * createOpenHelper supplies a delegate that creates the table and records the identity hash on a
 * fresh database. On open, that delegate checks the table on disk against the expected columns and
 * passes lifecycle events on to any registered callbacks. The invalidation tracker watches only
 * HISTORY_TABLE. historyTableDao hands out one shared DAO, and clearAllTables empties the table
 * and then compacts the file.
 */
package com.lorsaria.pronunciationapp.datalayers.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HistoryTableDB_Impl extends HistoryTableDB {
  /**
   * Volatile makes a DAO assigned inside the synchronized block visible to threads that take the
   * unsynchronized fast path.
   */
  private volatile HistoryTableDao _historyTableDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first hash string must match the value that createAllTables writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // _id is an autoincrement primary key, and the three text columns accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HISTORY_TABLE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `PRONOUNS_TEXT` TEXT, `PRONOUNS_LANGUAGE` TEXT, `PRONOUNS_LANGUAGE_CODE` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one identity row at this fixed id, even if tables are
        // created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8d7540f103ec2cfe9f6cba85a420e0a8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called for destructive migrations, so callbacks are notified only after the table has
        // been dropped.
        _db.execSQL("DROP TABLE IF EXISTS `HISTORY_TABLE`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before callbacks run, so they see an open, tracked database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHISTORYTABLE = new HashMap<String, TableInfo.Column>(4);
        // _id has primary-key position 1 and each other column has 0, and none of the columns is
        // marked not-null.
        _columnsHISTORYTABLE.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
        _columnsHISTORYTABLE.put("PRONOUNS_TEXT", new TableInfo.Column("PRONOUNS_TEXT", "TEXT", false, 0, null, 1));
        _columnsHISTORYTABLE.put("PRONOUNS_LANGUAGE", new TableInfo.Column("PRONOUNS_LANGUAGE", "TEXT", false, 0, null, 1));
        _columnsHISTORYTABLE.put("PRONOUNS_LANGUAGE_CODE", new TableInfo.Column("PRONOUNS_LANGUAGE_CODE", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHISTORYTABLE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHISTORYTABLE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHISTORYTABLE = new TableInfo("HISTORY_TABLE", _columnsHISTORYTABLE, _foreignKeysHISTORYTABLE, _indicesHISTORYTABLE);
        final TableInfo _existingHISTORYTABLE = TableInfo.read(_db, "HISTORY_TABLE");
        // On a mismatch the result carries both the expected and the found layout, and Room
        // refuses to open the database.
        if (! _infoHISTORYTABLE.equals(_existingHISTORYTABLE)) {
          return new RoomOpenHelper.ValidationResult(false, "HISTORY_TABLE(com.lorsaria.pronunciationapp.datalayers.model.HistoryTable).\n"
                  + " Expected:\n" + _infoHISTORYTABLE + "\n"
                  + " Found:\n" + _existingHISTORYTABLE);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8d7540f103ec2cfe9f6cba85a420e0a8", "0bf681643c158395690baaa3a84eb1fb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configured factory, so the SQLite implementation is chosen by the
    // builder configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are tracked, only HISTORY_TABLE itself.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HISTORY_TABLE");
  }

  @Override
  public void clearAllTables() {
    // Must not run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HISTORY_TABLE`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM run after endTransaction, and VACUUM is skipped while an outer
      // transaction is open because SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Schema version 1 has no automatic migrations.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so an empty list is registered for it.
    _typeConvertersMap.put(HistoryTableDao.class, HistoryTableDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public HistoryTableDao historyTableDao() {
    // Double-checked locking means only the first callers synchronize, and every later call
    // returns the cached DAO.
    if (_historyTableDao != null) {
      return _historyTableDao;
    } else {
      synchronized(this) {
        if(_historyTableDao == null) {
          _historyTableDao = new HistoryTableDao_Impl(this);
        }
        return _historyTableDao;
      }
    }
  }
}
