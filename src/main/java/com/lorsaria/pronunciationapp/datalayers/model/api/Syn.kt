/*
 * Holds four nullable strings, all null by default; Tr keeps a list of these in its syn field.
 */
package com.lorsaria.pronunciationapp.datalayers.model.api

data class Syn(
    var text: String? = null,
    var pos: String? = null,
    var gen: String? = null,
    var asp: String? = null
)
