/*
 * Fetches the current FCM token, suspending until Firebase completes the task; any exception
 * becomes null.
 */
package telbefen

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FCMTokenProvider{
  suspend fun getToken(): String? {
    return try {
      FirebaseMessaging.getInstance().token.await()
    } catch (e: Exception) {
      null
    }
  }
}
