package presentation.activities.deeplink

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import presentation.activities.MainActivity
import utils.applogger.AppLogger

class DeepLinkActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve the deep link URI from the received intent's data
        val deepLinkUri = intent?.data

        // The "data" extra holds a notification URL and is logged only when present.
        val notificationURL = intent?.getStringExtra("data")
        notificationURL?.let {
            AppLogger.log("Notifcation URL REcieved:$it")
        }
        // Forward the deep link to MainActivity; a notification URL takes precedence
        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP finishes any activities above an existing MainActivity in the task instead
            // of stacking a new copy on top.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            deepLinkUri?.let {
                putExtra("deeplink_uri", it.toString())
            }

            // Uses the same "deeplink_uri" key as the URI above, so this later put replaces it
            // when both are set.
            notificationURL?.let {
                putExtra("deeplink_uri", it)

            }
        }
        // Navigate to MainActivity
        startActivity(intent)

        // Finish this activity to avoid it remaining in the back stack
        finish()
    }
}
