/*
 * Fetches the FCM token, stores it, picks a device UUID and registers both with the server through
 * the shared view model. The UUID saved in storage wins over a freshly generated one, so the
 * registered id stays stable across runs. Failures at any step are logged and swallowed, so
 * callers never see an exception.
 */
package telbefen

import org.koin.mp.KoinPlatform
import presentation.ui.home.CartlowSharedViewModel
import storage.UserManager
import utils.applogger.AppLogger
import utils.getDeviceUUID

class FCMTokenManager(
  private val tokenProvider: FCMTokenProvider,
  private val sharedViewModel: CartlowSharedViewModel
) {
  /**
   * Resolved from Koin at construction, so UserManager must be registered before this class is
   * created.
   */
  private val userManager: UserManager = KoinPlatform.getKoin().get()

  suspend fun initializeAndSendToken() {
    AppLogger.log("initializeAndSendToken")
    try {
      val token = tokenProvider.getToken()
      var deviceUUID = getDeviceUUID()

      // A missing token ends the run before anything is stored or sent.
      if (token.isNullOrBlank()) {
        AppLogger.log("❌ Failed to retrieve FCM token")
        return
      }

      // Save token to storage
      userManager.saveFCMToken(token)

      // Get uuid from storage, or use newly generated one if not found
      val storedUUID = userManager.getUUID()
      // The generated UUID is persisted only when storage has none, and later runs reuse that
      // stored value.
      deviceUUID =
        if (!storedUUID.isNullOrBlank()) {
          storedUUID
        } else {
          userManager.saveUUID(deviceUUID)
          deviceUUID
        }

      AppLogger.log("📡 Sending FCM token to server: $token with uuid: $deviceUUID")
      sendTokenToServer(token, deviceUUID)
    } catch (e: Exception) {
      AppLogger.log("🔥 Error in initializeAndSendToken: ${e.message}")
      e.printStackTrace()
    }
  }

  /**
   * Server errors are caught here, so a failed registration still leaves the token and UUID saved.
   */
  private suspend fun sendTokenToServer(token: String, uuId: String) {
    try {
      sharedViewModel.registerDeviceFcmToken(token, uuId)
      AppLogger.log("✅ Successfully registered FCM token on server")
    } catch (e: Exception) {
      AppLogger.log("🚨 Failed to send FCM token to server: ${e.message}")
      e.printStackTrace()
    }
  }
}
