package com.lorsaria.pronunciationapp.utils.logger;

import android.util.Log;

/**
 * Writes debug messages to the system log.
 */
public final class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
