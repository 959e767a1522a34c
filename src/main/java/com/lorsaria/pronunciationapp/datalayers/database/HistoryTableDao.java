package com.lorsaria.pronunciationapp.datalayers.database;

import com.lorsaria.pronunciationapp.datalayers.model.HistoryTable;

import java.util.List;

public interface HistoryTableDao {

    void insertData(HistoryTable historyTable);

    List<HistoryTable> getAllHistory();

    /**
     * The match is on PRONOUNS_LANGUAGE_CODE, not on PRONOUNS_LANGUAGE, despite the parameter
     * name.
     */
    List<HistoryTable> checkIsDataAlreadyInDBorNot(String filterWord,String filterLanguage);

    int deleteAllData();


}
