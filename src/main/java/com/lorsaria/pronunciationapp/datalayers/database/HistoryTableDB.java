/*
 * Declares the Room database for the history table and keeps a single instance of it. The first
 * call to getMyDB builds the database from the given context under DATABASE_NAME. Every later call
 * returns that same object, and historyTableDao exposes the DAO on it.
 */
package com.lorsaria.pronunciationapp.datalayers.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class HistoryTableDB extends RoomDatabase {

    public static final Companion Companion=new Companion();

    private static String DATABASE_NAME= "Pronouns_db";
    private static HistoryTableDB historyTableDB;




    public static final class Companion {
        private Companion() {

        }
        public final HistoryTableDB getMyDB(Context context) {
            // Only the first call's context is used, and later calls ignore their argument.
            if (historyTableDB==null){
                historyTableDB= Room.databaseBuilder(context,HistoryTableDB.class,DATABASE_NAME).build();
            }
            return historyTableDB;

        }
    }

    /**
     * Static shortcut that delegates to the companion accessor.
     */
    public static HistoryTableDB getMyDB(Context context) {
        return Companion.getMyDB(context);
    }

    public abstract HistoryTableDao historyTableDao();
}
