// Stands in for Facebook's Stetho (debug bridge to Chrome DevTools): a debugging tool, so nothing is started.
package com.facebook.stetho

import android.content.Context

object Stetho {
    @JvmStatic
    fun initializeWithDefaults(context: Context) = Unit
}
