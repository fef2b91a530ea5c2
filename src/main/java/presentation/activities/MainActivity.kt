package presentation.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.view.WindowInsetsControllerCompat
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.applinks.AppLinkData
import java.util.Locale
import unnamed.App
import utils.applogger.AppLogger

@Composable
fun SetStatusBarColor(color: Color, isLight: Boolean = true) {
    val window = LocalActivity.current?.window

    // Runs after every successful recomposition, so the bar tracks the current color and isLight.
    SideEffect {
        // ✅ Keep only for Android versions < 15 (API < 35)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (window != null) {
                window.statusBarColor = color.toArgb()
            }
        }

        // With no window, such as when there is no activity, the icon appearance is left
        // unchanged.
        val insetsController = window?.let { WindowInsetsControllerCompat(it, it.decorView) }
        insetsController?.isAppearanceLightStatusBars = isLight
    }
}

// Function to update locale context (for Compose)
fun updateLocale(
    context: Context,
    languageCode: String,
): Context {
    val locale = Locale(languageCode)
    // Changes the process-wide default locale, not just this context.
    Locale.setDefault(locale)

    println("LayoutDirectionCheck System Locale: languageCode $languageCode")
    // Copying keeps the passed context's configuration unchanged.
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    config.setLayoutDirection(locale) // Ensure correct layout direction for RTL/LTR

    // Only the returned context uses the new locale; callers must use it.
    return context.createConfigurationContext(config)
}

@Composable
@Preview
fun AppAndroidPreview() {
    App()
}

/**
 * Sources are tried in order: the "deeplink_uri" extra, intent.data, the install referrer, then
 * the Facebook deferred link. onResult may be invoked later from a callback, with null when
 * nothing is found.
 */
fun resolveDeepLink(
    activity: Activity,
    intent: Intent?,
    onResult: (Uri?) -> Unit
) {

    // --------------------------------------------------
    // 1️⃣ Deep link directly from intent
    // --------------------------------------------------
    intent?.getStringExtra("deeplink_uri")?.let {
        AppLogger.log("DeepLink", "Direct intent deeplink_uri: $it")
        onResult(Uri.parse(it))
        return
    }

    intent?.data?.let {
        AppLogger.log("DeepLink", "Direct intent.data: $it")
        onResult(it)
        return
    }

    // --------------------------------------------------
    // 2️⃣ Deferred deep link via Install Referrer (Play Store)
    // --------------------------------------------------
    AppLogger.log("DeepLink", "No direct intent deep link found, checking Install Referrer...")
    val referrerClient = InstallReferrerClient.newBuilder(activity).build()

    referrerClient.startConnection(object : InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                try {
                    val referrer = referrerClient.installReferrer.installReferrer
                    AppLogger.log("DeepLink", "Referrer: $referrer")

                    val extractedUri = extractLinkFromReferrer(referrer)

                    // If valid → use it
                    if (extractedUri != null && !extractedUri.path.isNullOrBlank() && extractedUri.path != "/") {
                        onResult(extractedUri)
                    } else {
                        // Otherwise try the Facebook deferred link
                        fetchFacebookDeferredLink(activity, onResult)
                    }

                } catch (e: Exception) {
                    AppLogger.log("DeepLink", "Error reading referrer: ${e.message}")
                    fetchFacebookDeferredLink(activity, onResult)
                } finally {
                    // Closes the connection after both success and failure.
                    referrerClient.endConnection()
                }
            } else {
                fetchFacebookDeferredLink(activity, onResult)
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            fetchFacebookDeferredLink(activity, onResult)
        }
    })
}

// Extract the store deep link from the referrer string
private fun extractLinkFromReferrer(referrer: String): Uri? {
    val normalized = Uri.decode(referrer)
    if (!normalized.contains("store.example")) return null
    val startIndex = when {
        normalized.contains("https://") -> normalized.indexOf("https://")
        normalized.contains("storeapp://") -> normalized.indexOf("storeapp://")
        else -> normalized.indexOf("store.example")
    }
    return if (startIndex != -1) Uri.parse(normalized.substring(startIndex)) else null
}

private fun fetchFacebookDeferredLink(
    activity: Activity,
    onResult: (Uri?) -> Unit
) {
    AppLogger.log("DeepLink", "Fetching Facebook deferred App Link...")

    AppLinkData.fetchDeferredAppLinkData(activity) { appLinkData ->
        val targetUri = appLinkData?.targetUri

        if (targetUri != null) {
            AppLogger.log("DeepLink", "Facebook deferred deep link received: $targetUri")
        } else {
            AppLogger.log("DeepLink", "No Facebook deferred deep link found")
        }

        // Null is passed through, so the caller still gets an answer.
        onResult(targetUri)
    }
}
