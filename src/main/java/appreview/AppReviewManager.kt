/*
 * Asks Google Play's in-app review API to show a review prompt over a given activity. If the
 * review request fails, it opens the app's Play Store page instead. The overload with no arguments
 * launches a coroutine on the main dispatcher and gets the current activity from
 * ActivityLifecycleTracker. It then passes that activity to the other overload, or prints a
 * message when the tracker returns null. Requesting and launching the review are chained Play
 * tasks, so each next step runs inside the previous task's completion listener.
 */
package appreview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppReviewManager {
    fun requestReview(activity: Activity) {
        // Initialize the review manager
        val manager = ReviewManagerFactory.create(activity)

        // Request review flow
        val request = manager.requestReviewFlow()

        // Add a listener to the request
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                // The result is read only after isSuccessful is checked, because reading the
                // result of a failed task throws.
                val reviewInfo = task.result

                // Launch review flow
                val flow = manager.launchReviewFlow(activity, reviewInfo)

                // Add a listener to the flow
                flow.addOnCompleteListener { reviewFlowTask: Task<Void?>? ->
                    // Optionally handle post-flow actions if needed
                }
            } else {
                // On error, open the app's Play Store page instead
                try {
                    activity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.example.shopapp")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // Reached when no installed app handles the market: scheme; the failure is
                    // only printed, so the caller sees no error.
                    println("No app available to open the store page for App Review")
                }
            }
        }
    }

    fun requestReview() {
        CoroutineScope(Dispatchers.Main).launch {
            // The tracker can return null, for example when no activity is currently tracked, so
            // the value is checked before use.
            val activity = ActivityLifecycleTracker.getCurrentActivity()
            if(activity != null){
                requestReview(activity)
            } else {
                println("Current Activity is not available for App Review")
            }
        }
    }
}
