/*
 * Holds one entry: nullable text fields plus a nullable list of Tr items, all null by default.
 */
package com.lorsaria.pronunciationapp.datalayers.model.api

data class Def(
    var text: String? = null,
    var pos: String? = null,
    var ts: String? = null,
    var tr: List<Tr>? = null
)
