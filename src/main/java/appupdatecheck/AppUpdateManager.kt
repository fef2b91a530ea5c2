/*
 * Compares the installed version with the store's latest version and passes the update details to
 * a callback when the store's version is newer. checkAndPromptUpdate routes that callback to
 * showAppUpdateDialog. The force flag comes from AppSession, not from the fetched info.
 */
package appupdatecheck

import presentation.ui.buyback.AppSession
import utils.applogger.AppLogger

/**
 * Parts that are not numbers count as 0. Example: current "8.2.4" and latest "8.10.0" give 8 = 8,
 * then 2 < 10, so the result is true.
 */
fun isUpdateAvailable(current: String, latest: String): Boolean {
    val c = current.split(".").map { it.toIntOrNull() ?: 0 }
    val l = latest.split(".").map { it.toIntOrNull() ?: 0 }

    // The first differing part decides; missing current parts count as 0
    for (i in l.indices) {
        val cPart = c.getOrElse(i) { 0 }
        val lPart = l[i]
        if (cPart < lPart) return true
        if (cPart > lPart) return false
    }

    // This is also false when latest has fewer parts that all match, so current "8.2.4" against
    // latest "8.2" is not an update.
    return false
}


suspend fun checkAndPromptUpdate() {
    checkForUpdates { info, force ->
        showAppUpdateDialog(info, force)
    }
}


suspend fun checkForUpdates(
    onResult: (AppUpdateInfo, Boolean) -> Unit
) {
    val current = getAppVersion()

    AppLogger.log("APP VERSION: Currenct : $current")
    val info = fetchStoreUpdateInfo()
    // A null fetch result skips the callback, so a failed fetch never reaches the dialog.
    if (info != null) {

        AppLogger.log("APP VERSION: info $info")

        val hasUpdate = current != null && isUpdateAvailable(current, info.latestVersion)
        if (hasUpdate) {
            AppLogger.log("APP VERSION: Lets show update dialog")
            val force = AppSession.isForceUpdate
            onResult(info, force)
        }
    }
}
