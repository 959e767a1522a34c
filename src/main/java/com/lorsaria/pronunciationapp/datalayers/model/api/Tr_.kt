/*
 * Holds one nullable text; Ex.tr lists this type rather than the fuller Tr.
 */
package com.lorsaria.pronunciationapp.datalayers.model.api

data class Tr_(
    var text: String? = null
)
