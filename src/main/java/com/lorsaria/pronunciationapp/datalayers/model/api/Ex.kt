/*
 * Pairs a nullable text with a nullable list of Tr_ items; both default to null.
 */
package com.lorsaria.pronunciationapp.datalayers.model.api

data class Ex(
    var text: String? = null,
    var tr: List<Tr_>? = null
)
