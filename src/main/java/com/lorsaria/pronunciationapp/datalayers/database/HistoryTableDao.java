/*
 * Defines the operations on the history table: insert a row, read every row, find rows that match
 * a text and language code, and delete all rows.
 */
package com.lorsaria.pronunciationapp.datalayers.database;

import com.lorsaria.pronunciationapp.datalayers.model.HistoryTable;

import java.util.List;

public interface HistoryTableDao {

    void insertData(HistoryTable historyTable);

    List<HistoryTable> getAllHistory();

    /**
     * The match is on PRONOUNS_TEXT and PRONOUNS_LANGUAGE_CODE.
     */
    List<HistoryTable> checkIsDataAlreadyInDBorNot(String filterWord,String filterLanguageCode);

    /**
     * Returns how many rows were removed.
     */
    int deleteAllData();


}
