/*
 * Builds the Android provider from the requester singleton and wraps the permission dialog for
 * Compose.
 */
package utils.locations

import androidx.compose.runtime.Composable

fun getPlatformLocationProvider(): LocationProvider {
    val activity = AndroidPermissionRequester.instance.currentActivity
    // Throws when no activity is registered; the application context keeps the activity out of the
    // provider.
    return activity?.applicationContext?.let {
        PlatformLocationProvider(
            it,
            AndroidPermissionRequester.instance
        )
    }
        ?: throw IllegalStateException("AndroidPermissionRequester.instance.currentActivity must be set in your Android MainActivity.onCreate before using KmpLocationManager.")
}

@Composable
fun ShowLocationSettingsAlert(onDismiss: () -> Unit) {
    LocationPermissionDialog { onDismiss() }
}
