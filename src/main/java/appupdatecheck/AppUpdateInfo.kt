/*
 * Holds what the store check found: version, force flag, dialog message and store link.
 */
package appupdatecheck

data class AppUpdateInfo(
    val latestVersion: String,
    val forceUpdate: Boolean,
    val message: String,
    val storeUrl: String
)
