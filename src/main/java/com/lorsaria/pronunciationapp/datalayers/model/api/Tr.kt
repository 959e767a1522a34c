/*
 * Each Def lists these in its tr field, and each one carries its own Syn, Mean and Ex lists; every
 * field is nullable and defaults to null.
 */
package com.lorsaria.pronunciationapp.datalayers.model.api

data class Tr(
    var text: String? = null,
    var pos: String? = null,
    var gen: String? = null,
    var syn: List<Syn>? = null,
    var mean: List<Mean>? = null,
    var ex: List<Ex>? = null,
    var asp: String? = null
)
