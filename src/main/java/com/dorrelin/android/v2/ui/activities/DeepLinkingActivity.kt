/*
 * Routes an incoming link to MainActivity. On create it asks Firebase Dynamic Links to resolve the
 * launching intent; when that gives no link, fails or throws, checkDeeplinkWithoutBranch instead
 * reads the "data" or "gcm_webUrl" extras or the intent's URI. Both paths split the same way: if
 * shouldOpenHomeScreen accepts the link string, manageAdmitad runs and MainActivity opens plain;
 * otherwise MainActivity receives the string as DATA_STRING with NAVIGATE_TO_DEEPLINK set. Every
 * launch clears the existing task, and both paths read the Hilt-injected appPreferences.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.utils.AdmitadUidStorageManager
import com.dorrelin.android.v2.utils.manageAdmitad
import com.dorrelin.android.v2.utils.Utils
import com.dorrelin.android.v2.utils.extensions.shouldOpenHomeScreen
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt generates Hilt_DeepLinkingActivity as a subclass of LocaleAwareCompatActivity, and this
 * class extends it to get field injection.
 */
@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class DeepLinkingActivity : Hilt_DeepLinkingActivity() {
    @Inject
    lateinit var appPreferences: AppPreferences

    var itemId = ""
    /**
     * Set in checkDeeplinkWithoutBranch from the stored USER_ID, with null passed as the default.
     */
    var userID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects appPreferences during super.onCreate, so link handling must come after this
        // call.
        super.onCreate(savedInstanceState)
        manageDeepLinksWithFirebase()
    }

    /**
     * Resolution is asynchronous; passing this activity to each listener ties the callbacks to its
     * lifecycle.
     */
    private fun manageDeepLinksWithFirebase() {

        try {
            Firebase.analytics
            Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    // Get deep link from result (may be null if no link is found)
                    val deepLink: Uri?
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                        if (deepLink != null) {
                            Log.d("getDynamicLink:onSuccess", "getDynamicLink:onSuccess $deepLink")

                            val actualStringData = deepLink.toString() // Retrieve the actual data string

                            Timber.d(TAG + " Data String: " + actualStringData)

                            // The marker passed to manageAdmitad is "admitad" only when that
                            // substring appears anywhere in the link. For example,
                            // "...?src=admitad" passes "admitad", and any other link passes "".
                            if (shouldOpenHomeScreen(actualStringData)) {
                                val admitadUidStorageManager =
                                    AdmitadUidStorageManager(appPreferences)

                                if (actualStringData.contains("admitad")) {
                                    manageAdmitad(
                                        actualStringData,
                                        "admitad",
                                        admitadUidStorageManager
                                    )
                                } else {
                                    manageAdmitad(actualStringData, "", admitadUidStorageManager)
                                }

                                val intent =
                                    Intent(this@DeepLinkingActivity, MainActivity::class.java)
                                // CLEAR_TASK together with NEW_TASK removes the activities already
                                // in the task, so MainActivity becomes its root. RESULT_OK is -1,
                                // and a negative request code makes this call behave like
                                // startActivity, so no result is returned.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivityForResult(intent, RESULT_OK, null)

                            } else {

                                val intent =
                                    Intent(this@DeepLinkingActivity, MainActivity::class.java)
                                intent.putExtra("DATA_STRING", actualStringData)
                                intent.putExtra("NAVIGATE_TO_DEEPLINK", true)
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivityForResult(intent, RESULT_OK, null)
                            }
                        } else {
                            // Resolved data without a link is handled like a plain intent.
                            checkDeeplinkWithoutBranch()
                        }

                    } else {
                        checkDeeplinkWithoutBranch()
                    }

                }.addOnFailureListener(this) { e ->
                    e.message?.let { Log.d("getDynamicLink:onFailure", it) }
                    // A failed resolution also falls back to reading the intent directly.
                    checkDeeplinkWithoutBranch()
                }
        } catch (e: Exception) {
            // This covers exceptions thrown while the request is being set up, before any listener
            // runs.
            checkDeeplinkWithoutBranch()
        }

    }

    /**
     * Picks the link in a fixed order: the "data" extra, then the "gcm_webUrl" extra, then
     * intent.data. If both extras are present, "data" wins.
     */
    private fun checkDeeplinkWithoutBranch() {
        val intent: Intent = this.intent

        userID =
            appPreferences.getString(AppPreferences.Key.USER_ID, null) // Retrieve user ID stored in preferences

        val data: Uri?
        if (intent.extras?.getString("data") != null) {
            data = Uri.parse(intent.extras?.getString("data"))
        } else if (intent.extras?.getString("gcm_webUrl") != null) {
            data = Uri.parse(intent.extras?.getString("gcm_webUrl"))
        } else {
            data = null
        }

        // Extras take priority, so intent.data is used only when neither extra is set.
        val intentData: Uri? = data ?: intent.data

        // Reset to 0 on every path, before any of the three launches below.
        Utils.backStackCount = 0

        if (intentData != null) {
            val actualStringData = intentData.toString()
            Timber.d("$TAG Data String: $actualStringData")

            if (shouldOpenHomeScreen(actualStringData)) {
                val admitadUidStorageManager = AdmitadUidStorageManager(appPreferences)

                if (actualStringData.contains("admitad")) {
                    manageAdmitad(actualStringData, "admitad", admitadUidStorageManager)
                } else {
                    manageAdmitad(actualStringData, "", admitadUidStorageManager)
                }

                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityForResult(intent, RESULT_OK, null)
                finish()
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("DATA_STRING", actualStringData)
                intent.putExtra("NAVIGATE_TO_DEEPLINK", true)

                // The "raw_data" extra is copied only on the deep-link route, and only when it is
                // present.
                val appLinkData = this.intent.extras?.getString("raw_data")
                if (appLinkData != null) {
                    intent.putExtra("raw_data", appLinkData)
                }

                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityForResult(intent, RESULT_OK, null)
                finish()
            }
        } else {

            // No URI came from any source, so MainActivity opens without link extras.
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivityForResult(intent, RESULT_OK, null)
            finish()
        }
    }

    companion object {
        private const val TAG = "DeepLinkingActivity"
    }
}
