package com.android.purebilibili.core.util

import android.util.Log

/** The app's debug log. */
object Logger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
