package com.lorsaria.pronunciationapp.datalayers.retrofit

import com.lorsaria.pronunciationapp.datalayers.model.api.ResponseOfDic
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The dictionary service: looks up a word (query parameters lang, text and key).
 */
interface ApiInterface {
    @GET("lookup")
    fun getMeanings(@QueryMap params: Map<String, String>): Call<ResponseOfDic>
}
