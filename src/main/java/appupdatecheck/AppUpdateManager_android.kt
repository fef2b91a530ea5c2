/*
 * Defines the Compose update dialog and fetches the latest version by downloading the Play Store
 * details page as HTML. The first version-shaped string in that page is taken as the latest
 * version. fetchStoreUpdateInfo runs on the IO dispatcher and returns null on any exception or
 * when no version is found, and checkForUpdates then shows nothing. getAppVersion returns a fixed
 * version string, which appVersion exposes as a property.
 */
package appupdatecheck

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import presentation.components.CommonText
import java.net.HttpURLConnection
import java.net.URL
import utils.applogger.AppLogger

@Composable
fun UpdateDialog(
    message: String,
    force: Boolean,
    onUpdate: () -> Unit,
    onLater: () -> Unit
) {
    // In force mode a tap outside or a back press does nothing and no Later button appears, so
    // Update Now is the only action.
    AlertDialog(
        onDismissRequest = { if (!force) onLater() }, // only dismiss if not force
        confirmButton = {
            TextButton(onClick = onUpdate) {
                CommonText("Update Now")
            }
        },
        dismissButton = {
            if (!force) {
                TextButton(onClick = onLater) {
                    CommonText("Later")
                }
            }
        },
        title = { CommonText("Update Available") },
        text = { CommonText(message) }
    )
}

fun showAppUpdateDialog(info: AppUpdateInfo, force: Boolean) {

}

suspend fun fetchStoreUpdateInfo(): AppUpdateInfo? {
    return withContext(Dispatchers.IO) {
        AppLogger.log("APP VERSION: Fetching from Play Store...")
        try {
            val url = URL("https://play.google.com/store/apps/details?id=com.example.shopapp&hl=en&gl=us")
            val conn = url.openConnection() as HttpURLConnection
            // Both timeouts are 5000 ms, so a stalled connect or read fails into the catch block
            // after five seconds instead of blocking the IO thread.
            conn.connectTimeout = 5000
            conn.readTimeout = 5000

            val html = conn.inputStream.bufferedReader().use { it.readText() }

            // Find something like: [[["8.1.9"
            val regex = Regex("""\[\[\[\"([0-9]+\.[0-9]+\.[0-9]+)\"""")
            // Only the first match in the page is used, and it must be three numeric parts inside
            // quotes after three brackets. A two-part or four-part version does not match.
            val versionMatch = regex.find(html)
            val latestVersion = versionMatch?.groups?.get(1)?.value

            return@withContext if (latestVersion != null) {
                AppLogger.log("APP VERSION: $latestVersion")

                // forceUpdate is always false here, and the message includes the parsed version.
                AppUpdateInfo(
                    latestVersion = latestVersion,
                    forceUpdate = false,
                    message = "A new version($latestVersion) of ShopApp is available. Update now to enjoy the latest improvements and features.",
                    storeUrl = "market://details?id=com.example.shopapp"
                )
            } else {
                AppLogger.log("APP VERSION: Could not parse version")
                null
            }

        } catch (e: Exception) {
            // Network errors, timeouts and error HTTP statuses raised when reading the input
            // stream all end here and give null.
            AppLogger.log("APP VERSION: Error fetching update info: ${e.message}")
            null
        }
    }
}

fun getAppVersion(): String? {
    // Because this value is fixed, the store version is always compared against "8.2.4".
    return "8.2.4"
}

/**
 * Without JvmName, this property's getter would have the same JVM name as the getAppVersion
 * function and clash with it.
 */
@get:JvmName("appVersionValue")
val appVersion: String? get() = getAppVersion()
