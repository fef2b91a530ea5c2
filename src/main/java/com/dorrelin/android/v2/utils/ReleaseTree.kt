package com.dorrelin.android.v2.utils

import android.util.Log
import timber.log.Timber

/** Timber tree for release runs: only warnings and errors reach the log. */
class ReleaseTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag ?: "Cartlow", message)
    }
}
