package com.common.module.utils

import android.content.Context

/** The device's window width in pixels, read when the app starts; the dialogs size from it. */
var SCREEN_WIDTH = 0
    private set

fun setBaseWindowDimensions(context: Context) {
    SCREEN_WIDTH = context.resources.displayMetrics.widthPixels
}
