/*
 * Holds one row of the history table: an id plus the spoken text, the language name and the
 * language code. The DAO stores each field as-is, and any of them may be null.
 */
package com.lorsaria.pronunciationapp.database;

/**
 * Entity mapped to table "HISTORY_TABLE".
 */
public class HistoryTable {

    /**
     * Null until the row is inserted; the DAO then writes the generated row id back through setId.
     */
    private Long id;
    private String pronounsText;
    private String pronounsLanguage;
    private String pronounsLanguageCode;

    public HistoryTable() {
    }

    public HistoryTable(Long id) {
        this.id = id;
    }

    /**
     * Argument order matches the column order the DAO reads, so readEntity can build an entity in
     * one call.
     */
    public HistoryTable(Long id, String pronounsText, String pronounsLanguage, String pronounsLanguageCode) {
        this.id = id;
        this.pronounsText = pronounsText;
        this.pronounsLanguage = pronounsLanguage;
        this.pronounsLanguageCode = pronounsLanguageCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPronounsText() {
        return pronounsText;
    }

    public void setPronounsText(String pronounsText) {
        this.pronounsText = pronounsText;
    }

    public String getPronounsLanguage() {
        return pronounsLanguage;
    }

    public void setPronounsLanguage(String pronounsLanguage) {
        this.pronounsLanguage = pronounsLanguage;
    }

    public String getPronounsLanguageCode() {
        return pronounsLanguageCode;
    }

    public void setPronounsLanguageCode(String pronounsLanguageCode) {
        this.pronounsLanguageCode = pronounsLanguageCode;
    }

}
