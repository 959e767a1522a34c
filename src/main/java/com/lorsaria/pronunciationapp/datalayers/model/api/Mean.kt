/*
 * Wraps a single nullable text value that defaults to null, so a no-argument construction is
 * allowed.
 */
package com.lorsaria.pronunciationapp.datalayers.model.api

data class Mean(
    var text: String? = null
)
