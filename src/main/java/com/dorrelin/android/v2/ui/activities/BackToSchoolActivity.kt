/*
 * Shows a web page in a WebView, built from the "url" extra plus the stored user id, and keeps the
 * app's stored profile in step with it. When a page finishes loading, onPageFinished reads a user
 * id from a field on the page and calls loadProfileData. The profile result comes back through the
 * observer that onCreate registers. A successful result is written into AppPreferences, and a
 * deleted or inactive account triggers a full logout. Links without "student-discount" leave the
 * WebView for DeepLinkingActivity. Back navigation always restarts MainActivity in a fresh task.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.viewutils.localehelper.LocaleAwareCompatActivity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.dorrelin.android.v2.AppPreferences
import com.dorrelin.android.v2.R
import com.dorrelin.android.v2.databinding.ActivityBackToSchoolBinding
import com.dorrelin.android.v2.network.Resource
import com.dorrelin.android.v2.network.requests.ProfileRequest
import com.dorrelin.android.v2.network.requests.PushNotificationsUnRegisterRequest
import com.dorrelin.android.v2.utils.MyJavaScriptInterface
import com.dorrelin.android.v2.utils.handleApiErrorWithToast
import com.dorrelin.android.v2.utils.hide
import com.dorrelin.android.v2.utils.isInteger
import com.dorrelin.android.v2.utils.show
import com.dorrelin.android.v2.utils.toast
import com.dorrelin.android.v2.viewmodels.BackToSchoolViewModel
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(LocaleAwareCompatActivity::class)
class BackToSchoolActivity : Hilt_BackToSchoolActivity() {
    @Inject
    lateinit var appPreferences: AppPreferences
    /**
     * Starts as the stored USER_ID, or "" when none is stored, and is replaced by a numeric id
     * read from the loaded page.
     */
    private var userID: String = ""
    lateinit var binding: ActivityBackToSchoolBinding
    private val backToSchoolViewModel by viewModels<BackToSchoolViewModel>()
    /**
     * Created on first use, and exposed to page scripts under the name "Android" in onCreate.
     */
    private val myJavaScriptInterface by lazy { MyJavaScriptInterface(this) }
    private var backToSchoolUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_back_to_school)
        binding.activity = this
        userID = appPreferences.getString(AppPreferences.Key.USER_ID, "") ?: ""
        backToSchoolUrl =
            intent?.extras?.getString("url") + "?user_id=${userID}" + "&platform=android"
        Log.d("LoadedURL", backToSchoolUrl!!)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(myJavaScriptInterface, "Android")
        loadURL(backToSchoolUrl)
        // The observer is registered here, before any page can finish and request a profile, and
        // is tied to this activity's lifecycle.
        observeProfile()
    }

    private fun loadURL(webURL: String?) {
        // The client is installed before loadUrl, so the first page load already drives the
        // progress bar and link handling.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                binding.progressBar.hide()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.show()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.hide()
                super.onPageFinished(view, url)
                // The page exposes a link carrying the user id; pick it up and refresh the profile
                binding.webView.evaluateJavascript(
                    "document.getElementById('get-link-for-app').value"
                ) { value ->
                    Log.d("get-link-for-app", value)
                    if (value.contains("user_id=")) {
                        val intent = value.split("=").toTypedArray()
                        // A value containing more than one "=" (for example "a=1&user_id=2") gives
                        // more than two parts and is ignored.
                        if (intent.size == 2) {
                            if (intent[1].isNotEmpty()) {
                                val replacedValueString = intent[1].replace("\"", "")
                                Log.d("get-link-for-app-replaced-id", replacedValueString)
                                // Only a value that passes isInteger replaces userID and triggers
                                // a profile request.
                                if (replacedValueString.isInteger()) {
                                    userID = replacedValueString
                                    loadProfileData(userID)
                                }
                            }
                        }
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.toString()?.let { Log.d("RequestedWebUrlLink", it) }
                // The "!= false" comparison is also true when the request or its URL is null.
                // Returning false lets the WebView load the link itself, both in that case and for
                // "student-discount" URLs.
                if (request?.url?.toString()?.contains("student-discount") != false) {
                    return false
                } else {
                    // Every other link is handed to DeepLinkingActivity in a new, cleared task,
                    // with the full URL in the "data" extra, and returning true stops the WebView
                    // from loading it. A negative request code makes this behave like
                    // startActivity, with no result delivered.
                    startActivityForResult(Intent(
                        this@BackToSchoolActivity, DeepLinkingActivity::class.java
                    ).apply {
                        putExtra("data", request?.url.toString())
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }, -1, null)
                    return true
                }
            }
        }
        if (webURL != null) {
            binding.webView.loadUrl(webURL)
        }
    }

    /**
     * Public entry point for the layout, which receives this activity through binding.activity.
     */
    fun goBack() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Opens MainActivity as the root of a new, cleared task before the default back handling
        // finishes this screen.
        startActivityForResult(Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }, -1, null)
        super.onBackPressed()
    }

    private fun loadProfileData(userID: String) {
        // The same id is passed as both constructor arguments of ProfileRequest.
        val profileRequest = ProfileRequest(userID, userID)
        backToSchoolViewModel.getProfile(profileRequest = profileRequest)
    }

    private fun observeProfile() {
        backToSchoolViewModel.getProfileResponse().observe(
            this,
            Observer {
                when (it) {
                    is Resource.Success -> {
                        // Profile fields are stored only when the response status converts to
                        // true; otherwise a toast is shown and the stored values stay as they are.
                        if (it.value.status.toBoolean()) {
                            val profile = it.value.result
                            appPreferences.put(AppPreferences.Key.FULL_NAME, profile?.fullName)
                            appPreferences.put(
                                AppPreferences.Key.USER_ID,
                                profile?.userId?.toString()
                            )
                            // CUSTOMER_ID_URL is overwritten only by a non-empty value, so an
                            // existing value is kept when the profile has none. The other keys are
                            // written even when the profile field is null.
                            if (!profile?.customerUserID.isNullOrEmpty())
                                appPreferences.put(
                                    AppPreferences.Key.CUSTOMER_ID_URL,
                                    profile?.customerUserID
                                )
                            appPreferences.put(AppPreferences.Key.ID_NAME, profile?.idName)
                            appPreferences.put(AppPreferences.Key.EMAIL, profile?.email)
                            appPreferences.put(AppPreferences.Key.PHONE, profile?.phone)
                            appPreferences.put(
                                AppPreferences.Key.ACCESS_TOKEN,
                                profile?.accessToken
                            )
                            // An email containing "delete" or an inactive account both lead to
                            // clearing the user's data from the device.
                            if (profile?.email?.contains("delete") == true) {
                                clearAllUserDataFromDevice()
                            }
                            if (profile?.isAccountActive == false) {
                                clearAllUserDataFromDevice()
                            }
                        } else {
                            toast("profile data not found")
                        }
                    }
                    is Resource.Failure -> this.handleApiErrorWithToast(it)
                    is Resource.Loading -> {
                    }
                    else -> {}
                }
            }
        )
    }

    private fun clearAllUserDataFromDevice() {
        // DEVICE_ID is read for the unregister request here, before appPreferences.logoutUser
        // runs.
        backToSchoolViewModel.logoutUser(
            PushNotificationsUnRegisterRequest(
                appPreferences.getString(
                    AppPreferences.Key.DEVICE_ID
                )
            )
        )
        // Signs out of Firebase, clears the stored user preferences, logs a logout event and
        // clears the cached cart.
        FirebaseAuth.getInstance().signOut()
        appPreferences.logoutUser()
        cartlowEventsLogger.logLogoutEvent(hashMapOf())
        backToSchoolViewModel.clearCachedCart()
        // Restarts MainActivity as a new, cleared task, leaving no logged-in screens on the back
        // stack.
        startActivityForResult(Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }, -1, null)
    }
}
