package com.lorsaria.pronunciationapp.datalayers.model

/**
 * A history table data class.
 */
data class HistoryTable(
    val id: Long?,
    val pronounsText: String?,
    val pronounsLanguage: String?,
    val pronounsLanguageCode: String?

)
