/*
 * The outermost model here: a nullable Head plus a nullable list of Def entries, both null by
 * default.
 */
package com.lorsaria.pronunciationapp.datalayers.model.api

import com.lorsaria.pronunciationapp.datalayers.model.Head

data class ResponseOfDic(
    var head: Head? = null,
    var def: List<Def>? = null
)
