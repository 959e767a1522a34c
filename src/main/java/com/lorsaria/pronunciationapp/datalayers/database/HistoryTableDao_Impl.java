/*
 * Runs the history table's SQL on the shared RoomDatabase. Inserts go through a reusable insertion
 * adapter that binds the four entity fields, and deletes go through a shared prepared statement,
 * each inside a transaction. Both queries take pooled statements and map every cursor row to a new
 * HistoryTable. They release the cursor and statement in finally blocks. A null Java field maps to
 * SQL NULL on the way in and back to null on the way out.
 */
package com.lorsaria.pronunciationapp.datalayers.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lorsaria.pronunciationapp.datalayers.model.HistoryTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HistoryTableDao_Impl implements HistoryTableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryTable> __insertionAdapterOfHistoryTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public HistoryTableDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryTable = new EntityInsertionAdapter<HistoryTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert with an existing _id fail with a constraint error instead of
        // replacing the row.
        return "INSERT OR ABORT INTO `HISTORY_TABLE` (`_id`,`PRONOUNS_TEXT`,`PRONOUNS_LANGUAGE`,`PRONOUNS_LANGUAGE_CODE`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final HistoryTable value) {
        // Binding NULL for _id lets SQLite assign the key, which AUTOINCREMENT makes larger than
        // any id used before. For example, after ids 1 to 3 the next row gets 4, even if 3 was
        // deleted.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getPronounsText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPronounsText());
        }
        if (value.getPronounsLanguage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPronounsLanguage());
        }
        if (value.getPronounsLanguageCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getPronounsLanguageCode());
        }
      }
    };
    // Compiled once and reused through acquire and release across calls.
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from HISTORY_TABLE";
        return _query;
      }
    };
  }

  @Override
  public void insertData(final HistoryTable historyTable) {
    // These blocking calls may not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
      // insert back.
      __insertionAdapterOfHistoryTable.insert(historyTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HistoryTable> getAllHistory() {
    final String _sql = "select * from HISTORY_TABLE";
    // The statement comes from a pool with no arguments, and the finally block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is missing, so a schema that drifted from the entity fails here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPronounsText = CursorUtil.getColumnIndexOrThrow(_cursor, "PRONOUNS_TEXT");
      final int _cursorIndexOfPronounsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "PRONOUNS_LANGUAGE");
      final int _cursorIndexOfPronounsLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PRONOUNS_LANGUAGE_CODE");
      // Sized to the row count, and an empty table yields an empty list rather than null.
      final List<HistoryTable> _result = new ArrayList<HistoryTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryTable _item;
        final Long _tmpId;
        // getLong has no way to express NULL, so the explicit check keeps a missing id as null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPronounsText;
        if (_cursor.isNull(_cursorIndexOfPronounsText)) {
          _tmpPronounsText = null;
        } else {
          _tmpPronounsText = _cursor.getString(_cursorIndexOfPronounsText);
        }
        final String _tmpPronounsLanguage;
        if (_cursor.isNull(_cursorIndexOfPronounsLanguage)) {
          _tmpPronounsLanguage = null;
        } else {
          _tmpPronounsLanguage = _cursor.getString(_cursorIndexOfPronounsLanguage);
        }
        final String _tmpPronounsLanguageCode;
        if (_cursor.isNull(_cursorIndexOfPronounsLanguageCode)) {
          _tmpPronounsLanguageCode = null;
        } else {
          _tmpPronounsLanguageCode = _cursor.getString(_cursorIndexOfPronounsLanguageCode);
        }
        // Constructor arguments follow the column order: id, text, language, language code.
        _item = new HistoryTable(_tmpId,_tmpPronounsText,_tmpPronounsLanguage,_tmpPronounsLanguageCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happens even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryTable> checkIsDataAlreadyInDBorNot(final String filterWord,
      final String filterLanguageCode) {
    // An = comparison with NULL is never true, so a null filter argument returns an empty list.
    final String _sql = "select * from HISTORY_TABLE where PRONOUNS_TEXT=? AND PRONOUNS_LANGUAGE_CODE=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (filterWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterWord);
    }
    _argIndex = 2;
    if (filterLanguageCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filterLanguageCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPronounsText = CursorUtil.getColumnIndexOrThrow(_cursor, "PRONOUNS_TEXT");
      final int _cursorIndexOfPronounsLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "PRONOUNS_LANGUAGE");
      final int _cursorIndexOfPronounsLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PRONOUNS_LANGUAGE_CODE");
      // TEXT comparison here is case-sensitive, so a stored code "EN" does not match "en" and the
      // list stays empty.
      final List<HistoryTable> _result = new ArrayList<HistoryTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryTable _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpPronounsText;
        if (_cursor.isNull(_cursorIndexOfPronounsText)) {
          _tmpPronounsText = null;
        } else {
          _tmpPronounsText = _cursor.getString(_cursorIndexOfPronounsText);
        }
        final String _tmpPronounsLanguage;
        if (_cursor.isNull(_cursorIndexOfPronounsLanguage)) {
          _tmpPronounsLanguage = null;
        } else {
          _tmpPronounsLanguage = _cursor.getString(_cursorIndexOfPronounsLanguage);
        }
        final String _tmpPronounsLanguageCode;
        if (_cursor.isNull(_cursorIndexOfPronounsLanguageCode)) {
          _tmpPronounsLanguageCode = null;
        } else {
          _tmpPronounsLanguageCode = _cursor.getString(_cursorIndexOfPronounsLanguageCode);
        }
        _item = new HistoryTable(_tmpId,_tmpPronounsText,_tmpPronounsLanguage,_tmpPronounsLanguageCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // Acquire may return the already compiled statement instead of preparing a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, for example 3 for three rows and 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is free for the next call.
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  /**
   * The DAO uses no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
