package utils

import android.app.Activity

/**
 * Read by the launch functions in PlatformComponents_android.kt; reading it before setCurrentActivityContext has run throws
 * UninitializedPropertyAccessException.
 */
lateinit var currentActivity: Activity
@JvmName("currentActivityValue") fun getCurrentActivity(): Activity = currentActivity
fun setCurrentActivityContext(activity: Activity) {
    currentActivity = activity
}
