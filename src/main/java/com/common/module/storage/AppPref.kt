/*
 * Keeps one process-wide AppPref over a private SharedPreferences file named after the package
 * name plus "_pref"; only the first initialize call creates it, and later calls keep the existing
 * instance.
 */
package com.common.module.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's shared preferences, opened once when the app starts.
 */
class AppPref private constructor(private val preferences: SharedPreferences) {

    companion object {
        private var instance: AppPref? = null

        fun initialize(context: Context) {
            if (instance == null) {
                instance = AppPref(context.getSharedPreferences(context.packageName + "_pref", Context.MODE_PRIVATE))
            }
        }
    }
}
