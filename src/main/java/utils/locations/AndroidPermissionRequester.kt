/*
 * Turns Android's callback-based permission request into a suspending call, and adds a Compose
 * dialog that sends the user to this app's settings page. Assigning currentActivity registers a
 * multiple-permissions launcher whose callback pushes the result map into a channel.
 * requestPermissions launches that launcher, then a coroutine on the activity's lifecycle scope
 * receives from the channel and resumes the suspended caller. The launcher, channel and activity
 * are shared singleton state, so currentActivity must be set on a ComponentActivity before any
 * request is made.
 */
package utils.locations

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AndroidPermissionRequester private constructor() {
    companion object {
        /**
         * The lazy delegate is synchronized by default, so every caller gets the same instance.
         */
        val instance: AndroidPermissionRequester by lazy { AndroidPermissionRequester() }
    }

    var currentActivity: Activity? = null
        set(value) {
            field = value
            if (value != null) {
                if(value is ComponentActivity){
                    // Android requires registerForActivityResult to be called before the activity
                    // is started, so this setter has to run early in the activity's lifecycle.
                    permissionLauncher =
                        value.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                            if (!permissionResultChannel.isClosedForSend) {
                                // The callback reads the property at the moment it fires, so the
                                // result reaches whichever channel the latest request created.
                                // trySend does not suspend, and the check skips a channel that a
                                // cancelled request has closed.
                                permissionResultChannel.trySend(permissions)
                            }
                        }
                }
                else {
                    throw IllegalArgumentException("Activity must be a ComponentActivity to register for ActivityResult")
                }
            }
        }

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Buffered, so a result that arrives before the receiver starts waiting is kept rather than
     * lost.
     */
    private var permissionResultChannel = Channel<Map<String, Boolean>>(Channel.BUFFERED)

    /** Lets only one permission request run at a time, since the launcher and channel are shared. */
    private val requestMutex = Mutex()

    /**
     * Returns each requested permission name mapped to whether it was granted.
     */
    suspend fun requestPermissions(permissions: Array<String>): Map<String, Boolean> {
        return requestMutex.withLock { suspendCancellableCoroutine<Map<String, Boolean>> { continuation: CancellableContinuation<Map<String, Boolean>> ->
            val activity = currentActivity ?: throw IllegalStateException("currentActivity must be set before requesting permissions.")
            val launcher = permissionLauncher ?: throw IllegalStateException("permissionLauncher not initialized. Ensure currentActivity is set in onCreate.")
            // A fresh channel for every request means a channel closed by an earlier cancellation
            // cannot block this one.
            permissionResultChannel = Channel(Channel.BUFFERED)

            launcher.launch(permissions)

            // Closing the channel ends the waiting receive, so the coroutine on the lifecycle
            // scope does not wait forever.
            continuation.invokeOnCancellation {
                permissionResultChannel.close()
            }

            // Wait for the launcher's result on the activity's lifecycle scope and hand it to the caller.
            if (activity is ComponentActivity) {
                activity.lifecycleScope.launch {
                    // After a cancellation the receive reports a closed channel, getOrNull gives
                    // null, and the coroutine returns without resuming the caller.
                    val result: Map<String, Boolean> = permissionResultChannel.receiveCatching().getOrNull() ?: return@launch
                    // Skips resuming a continuation that has already been cancelled.
                    if (continuation.isActive) {
                        continuation.resume(result)
                    }
                }
            } else {
                // Handle the case where currentActivity is not a ComponentActivity
                continuation.resumeWithException(
                    IllegalStateException("Activity must be a ComponentActivity to use lifecycleScope.")
                )
            }
        } }
    }
}

/**
 * Offered to the user when location permission is unavailable. Both buttons and tapping outside
 * the dialog call onDismiss, and the confirm button first opens this app's settings screen.
 */
@Composable
fun LocationPermissionDialog(onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = {
                // Open this app's system settings page so the user can grant the permission there.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
                onDismiss()
            }) {
                Text("Open Settings")
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) {
                Text("Cancel")
            }
        },
        title = { Text("Location Permission") },
        text = { Text("Location permission is required. Please enable it in the app settings.") },
        properties = DialogProperties(dismissOnClickOutside = true)
    )
}
