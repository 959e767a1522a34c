/*
 * Hands out one shared Retrofit instance, built on the first request against
 * Constants.API_BASE_URL. It uses the scalars converter, so bodies are read and written as plain
 * strings and primitives. Later calls return that same instance.
 */
package com.lorsaria.pronunciationapp.activities;

import com.lorsaria.pronunciationapp.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit = null;
    private static Retrofit retrofitString = null;

    public static Retrofit getClientString() {
        if (retrofitString == null) {
            retrofitString = new Retrofit.Builder()
                    .baseUrl(Constants.API_BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build();
        }
        return retrofitString;
    }

}
