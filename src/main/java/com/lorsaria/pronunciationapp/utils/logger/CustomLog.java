/*
 * Exposes logging calls by level that take a tag and a message, but every method body is empty, so
 * any call has no effect.
 */
package com.lorsaria.pronunciationapp.utils.logger;

public class CustomLog {

    public static void verbose(final String tag, final Object msg) {

    }

    public static void debug(final String tag, final Object msg) {

    }

    public static void info(final String tag, final String msg) {

    }

    public static void warning(final String tag, final String msg) {

    }

    public static void error(final String tag, final String msg) {

    }

    public static void error(String tag, String msg, Throwable throwable) {

    }

}
