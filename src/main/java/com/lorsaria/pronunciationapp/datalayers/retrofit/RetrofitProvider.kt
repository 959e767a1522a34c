package com.lorsaria.pronunciationapp.datalayers.retrofit

import com.lorsaria.pronunciationapp.utils.Constants
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the dictionary service's client on the base URL currently set.
 */
class RetrofitProvider {
    companion object {
        fun <T> createDicService(service: Class<T>): T? =
            Retrofit.Builder()
                .baseUrl(Constants.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service)
    }
}
