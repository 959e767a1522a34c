package com.lorsaria.pronunciationapp.datalayers.model

/**
 * The stored ad data file; its change status fills the promotion screen.
 */
data class AdDataResponse(
    var changeStatus: ChangeStatus? = null
)
