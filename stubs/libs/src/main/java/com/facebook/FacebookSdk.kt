// Stands in for the Facebook SDK's FacebookSdk (facebook-core): start-up and debug logging switches. No app id is
// needed and no Facebook server is contacted; starting only begins tracking the current activity.
package com.facebook

import android.app.Application
import android.content.Context
import com.facebook.appevents.internal.ActivityLifecycleTracker

object FacebookSdk {
    @JvmStatic
    fun sdkInitialize(context: Context) {
        (context.applicationContext as? Application)?.let { ActivityLifecycleTracker.startTracking(it) }
    }

    @JvmStatic
    fun setIsDebugEnabled(enabled: Boolean) = Unit

    @JvmStatic
    fun addLoggingBehavior(behavior: LoggingBehavior) = Unit
}
