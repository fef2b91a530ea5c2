// Stands in for the Facebook SDK's ActivityLifecycleTracker (facebook-core): knows the activity in front, once
// the SDK has been started.
package com.facebook.appevents.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

object ActivityLifecycleTracker {
    private var tracked: Application? = null
    private var current: WeakReference<Activity>? = null

    @JvmStatic
    fun getCurrentActivity(): Activity? = current?.get()

    /**
     * The SDK's tracker also records app sessions from these callbacks; this one only remembers
     * the resumed activity.
     */
    internal fun startTracking(application: Application) {
        if (tracked === application) return
        tracked = application
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { current = WeakReference(activity) }
            override fun onActivityPaused(activity: Activity) {
                if (current?.get() === activity) current = null
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(activity: Activity) = Unit
            override fun onActivityStopped(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
