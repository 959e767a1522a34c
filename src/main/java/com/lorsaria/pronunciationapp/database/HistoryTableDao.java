/*
 * Maps HistoryTable entities to and from rows of the HISTORY_TABLE SQLite table for greenDAO.
 * Static helpers create or drop the table. On insert or update, the bindValues methods fill
 * statement parameters 1 to 4 in column order, and the readEntity methods read the same four
 * columns back from a cursor starting at a given offset. After an insert, the generated row id is
 * written into the entity, which is what lets hasKey and getKey report it.
 */
package com.lorsaria.pronunciationapp.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_TABLE".
 */
public class HistoryTableDao extends AbstractDao<HistoryTable, Long> {

    public static final String TABLENAME = "HISTORY_TABLE";

    /**
     * Properties of entity HistoryTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 matches cursor position offset+0 used by readKey and readEntity, and the
         * column is named _id while the property is named id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PronounsText = new Property(1, String.class, "pronounsText", false, "PRONOUNS_TEXT");
        public final static Property PronounsLanguage = new Property(2, String.class, "pronounsLanguage", false, "PRONOUNS_LANGUAGE");
        public final static Property PronounsLanguageCode = new Property(3, String.class, "pronounsLanguageCode", false, "PRONOUNS_LANGUAGE_CODE");
    }


    public HistoryTableDao(DaoConfig config) {
        super(config);
    }

    public HistoryTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id makes SQLite hand out increasing ids that are not reused after rows
        // are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PRONOUNS_TEXT\" TEXT," + // 1: pronounsText
                "\"PRONOUNS_LANGUAGE\" TEXT," + // 2: pronounsLanguage
                "\"PRONOUNS_LANGUAGE_CODE\" TEXT);"); // 3: pronounsLanguageCode
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryTable entity) {
        // The statement is reused across entities, and a null field skips its bind. Clearing first
        // makes such a parameter NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite generates the key on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pronounsText = entity.getPronounsText();
        if (pronounsText != null) {
            stmt.bindString(2, pronounsText);
        }

        String pronounsLanguage = entity.getPronounsLanguage();
        if (pronounsLanguage != null) {
            stmt.bindString(3, pronounsLanguage);
        }

        String pronounsLanguageCode = entity.getPronounsLanguageCode();
        if (pronounsLanguageCode != null) {
            stmt.bindString(4, pronounsLanguageCode);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform statement type, and both
     * must follow the column order in Properties.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String pronounsText = entity.getPronounsText();
        if (pronounsText != null) {
            stmt.bindString(2, pronounsText);
        }

        String pronounsLanguage = entity.getPronounsLanguage();
        if (pronounsLanguage != null) {
            stmt.bindString(3, pronounsLanguage);
        }

        String pronounsLanguageCode = entity.getPronounsLanguageCode();
        if (pronounsLanguageCode != null) {
            stmt.bindString(4, pronounsLanguageCode);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // SQL NULL comes back as null rather than the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryTable readEntity(Cursor cursor, int offset) {
        // With offset 2, for example, cursor columns 2 to 5 hold id, text, language and code.
        HistoryTable entity = new HistoryTable( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pronounsText
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pronounsLanguage
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // pronounsLanguageCode
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryTable entity, int offset) {
        // Refills an existing entity in place with the same column mapping, overwriting every
        // field, including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPronounsText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPronounsLanguage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPronounsLanguageCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryTable entity, long rowId) {
        // Stores the SQLite row id as the entity's key so the same object can later be updated or
        // deleted.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryTable entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryTable entity) {
        // Unlike getKey, this dereferences the entity, so passing null throws a
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity type.
        return true;
    }

}
