package com.lorsaria.pronunciationapp.datalayers.retrofit

import android.os.Handler
import android.os.Looper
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
                // The screens' callbacks touch views and toasts: deliver them on the main thread
                // (Retrofit does so by itself only when it detects a Dalvik VM).
                .callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
                .build()
                .create(service)
    }
}
