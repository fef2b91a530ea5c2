/*
 * Holds a process-wide Application and the latest Activity for code that has no Context;
 * setAppContext must run before getAppContext, whose lateinit read otherwise throws.
 */
package elvivan

import android.app.Activity
import android.app.Application

object AppAndActivityContext {

    private lateinit var appContext: Application
    /**
     * All three activity setters and both getters share this one field, so the last set call wins.
     */
    private var currentActivity: Activity? = null

    fun setAppContext(context: Application) {
        appContext = context
    }

    fun setMainActivity(activity: Activity) {
        currentActivity = activity
    }

    fun setCurrentActivity(activity: Activity) {
        currentActivity = activity
    }

    fun setCurrentActivityContext(activity: Activity) {
        currentActivity = activity
    }

    fun resetCurrentActivity() {
        currentActivity = null
    }

    fun getActivityContext(): Activity? = currentActivity

    fun getMainActivityContext(): Activity? = currentActivity

    fun getAppContext(): Application = appContext
}
