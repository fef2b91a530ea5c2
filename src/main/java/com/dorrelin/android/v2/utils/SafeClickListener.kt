package com.dorrelin.android.v2.utils

import android.os.SystemClock
import android.view.View

/** A click listener that ignores a click coming within a second of the last one it passed on. */
class SafeClickListener(
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < 1000) return
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
