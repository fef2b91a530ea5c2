/*
 * Hosts the Compose app and routes incoming links into it through DeepLinkViewModel. On creation
 * the activity takes a link from the launching intent, or, while a stored flag is unset, from the
 * Play install referrer and then the Facebook deferred App Link. A LaunchedEffect watches the
 * pending link, dispatches it to SharedDeepLinkHandler with the user's country and clears it. Each
 * time the activity reaches RESUMED it asks Play for an available update and, depending on a
 * remote config value, either shows a forced-update dialog or starts the standard update flow. It
 * also applies the saved language to the base context, relays payment results to a registered
 * callback and posts OTPs found in SMS results to MessageBus.
 */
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
import elvivan.AppAndActivityContext
import elvivan.MessageBus
import android.Manifest
import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import co.tamara.sdk.TamaraPaymentHelper
import com.dorrelin.android.MyApp
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.LocalBackDispatcher
import org.koin.android.ext.android.inject
import presentation.activities.deeplink.DeepLinkViewModel
import presentation.activities.deeplink.parseDeepLink
import presentation.components.CustomAlertDialog
import sessionmanager.SessionManager
import storage.UserManager
import timber.log.Timber
import utils.AndroidBackDispatcher
import utils.PaymentStatus
import utils.SharedDeepLinkHandler
import utils.initFileLoader
import utils.locations.AndroidPermissionRequester
import utils.setCurrentActivityContext

/**
 * SideEffect runs after every successful recomposition, so the window follows the latest
 * arguments. The bar colour is written only below API 35, while the icon appearance is set on
 * every version. When no activity is available the window is null and nothing changes.
 */
@Composable
fun SetStatusBarColor(color: Color, isLight: Boolean = true) {
    val window = LocalActivity.current?.window

    SideEffect {
        // ✅ Keep only for Android versions < 15 (API < 35)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (window != null) {
                window.statusBarColor = color.toArgb()
            }
        }

        // Setting isAppearanceLightStatusBars to true gives dark status bar icons, which suit a
        // light background such as white.
        val insetsController = window?.let { WindowInsetsControllerCompat(it, it.decorView) }
        insetsController?.isAppearanceLightStatusBars = isLight
    }
}

// Function to update locale context (for Compose)
fun updateLocale(
    context: Context,
    languageCode: String,
): Context {
    // Locale.setDefault changes the process-wide default, so formatting done outside the returned
    // context also uses this language.
    val locale = Locale(languageCode)
    Locale.setDefault(locale)

    println("LayoutDirectionCheck System Locale: languageCode $languageCode")
    // The configuration is copied so the incoming context's resources are not modified.
    val config = Configuration(context.resources.configuration)
    config.setLocale(locale)
    // With a right-to-left language such as "ar" this makes layout direction RTL, and with "en" it
    // makes it LTR.
    config.setLayoutDirection(locale) // Ensure correct layout direction for RTL/LTR

    // Only the returned context carries the new locale, so callers must use it, as
    // attachBaseContext does.
    return context.createConfigurationContext(config)
}

@Composable
@Preview
fun AppAndroidPreview() {
    App()
}

/**
 * Sources are tried in a fixed order: the "deeplink_uri" extra, then intent.data, then the install
 * referrer, and finally the Facebook deferred link. The first direct source found returns at once.
 * The referrer and Facebook paths are asynchronous, so onResult runs later and may receive null
 * when no source yields a link.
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
    // The referrer connection is opened only when the intent carries no direct link.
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
                    // The connection is ended in finally, so it is released whether reading the
                    // referrer succeeds or throws.
                    referrerClient.endConnection()
                }
            } else {
                // Any response code other than OK, such as when the service or feature is
                // unavailable, falls back to the Facebook lookup.
                fetchFacebookDeferredLink(activity, onResult)
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            // A dropped connection to the referrer service also falls back to the Facebook lookup.
            fetchFacebookDeferredLink(activity, onResult)
        }
    })
}

// Extract the store deep link from the referrer string
private fun extractLinkFromReferrer(referrer: String): Uri? {
    // The referrer is usually percent-encoded, so it is decoded first and the scheme and host can
    // then be found as plain text.
    val normalized = Uri.decode(referrer)
    if (!normalized.contains("store.example")) return null
    val startIndex = when {
        normalized.contains("https://") -> normalized.indexOf("https://")
        normalized.contains("storeapp://") -> normalized.indexOf("storeapp://")
        else -> normalized.indexOf("store.example")
    }
    // The substring runs to the end of the referrer, so any parameters that follow the link stay
    // part of the parsed Uri.
    return if (startIndex != -1) Uri.parse(normalized.substring(startIndex)) else null
}

/**
 * onResult is called with the target Uri when the SDK returns one, and with null otherwise, so the
 * caller always gets an answer from this last fallback.
 */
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

        onResult(targetUri)
    }
}

class MainActivity : ComponentActivity() {
    /**
     * This is assigned during the first composition inside setContent. Reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
    /**
     * Only the most recent callback passed to setTamaraCallback is kept. onActivityResult invokes
     * it after a payment result has been mapped to a PaymentStatus.
     */
    private var tamaraCallback: ((PaymentStatus) -> Unit)? = null
    private val TAMARA_PAYMENT_REQUEST_CODE = 1001

    /**
     * This starts as FLEXIBLE and is overwritten by checkUpdateNormally with the type the update
     * info allows.
     */
    private var updateType = AppUpdateType.FLEXIBLE
    /**
     * The view model is scoped to this activity, so a pending link survives configuration changes
     * until it is cleared.
     */
    private val viewModel: DeepLinkViewModel by viewModels()
    private val userManager: UserManager by inject()

    //Variables to collect states
    var showUpdateDialog by mutableStateOf<AppUpdateInfo?>(null)
    /**
     * Like showUpdateDialog, this is Compose state held on the activity, so composables that read
     * it recompose when it changes. It becomes true while the forced-update dialog is composed and
     * false on dismiss or on Update.
     */
    var isAppUpdateShowing by mutableStateOf(false)

    /**
     * Launchers are registered as properties because registerForActivityResult must be called
     * before the activity is started. The permission result is not acted on.
     */
    private val requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                // Handle, if required.
            }

    // SMS Broadcast
    private lateinit var consentReceiver: SMSConsentReceiver
    /**
     * This must be assigned, together with consentReceiver, before registerConsentReceiver runs,
     * or accessing it throws.
     */
    private lateinit var intentFilter: IntentFilter

    // App Update
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    /**
     * The remote config instance is fetched lazily the first time checkForAppUpdate reads it.
     */
    private val mFirebaseRemoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    /**
     * A single lazy instance is used, so the same object is registered by both update paths and
     * unregistered in onDestroy.
     */
    private val appUpdatedListener by lazy {
        object : InstallStateUpdatedListener {
            override fun onStateUpdate(installState: InstallState) {
                // DOWNLOADED occurs in the flexible flow, and completeUpdate then installs the
                // package and restarts the app. After INSTALLED the listener removes itself. Any
                // other status, such as DOWNLOADING, is only logged.
                if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                    // Once the download has finished, the update is installed.
                    appUpdateManager.completeUpdate()
                } else if (installState.installStatus() == InstallStatus.INSTALLED) {
                    appUpdateManager.unregisterListener(this)
                } else {
                    Timber.d("InstallStateUpdatedListener: state: %s", installState.installStatus())
                }
            }
        }
    }

    // Other stuff
    private val updateLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result
                ->
                if (result.resultCode != Activity.RESULT_OK) {
                }
            }

    /**
     * This is called from the composition body, so it can run on each recomposition of that scope.
     * The checks stop it from asking again once permission is granted. It also stays silent while
     * a rationale is due and below Android 13, where the permission is not requested at runtime.
     */
    private fun askNotificationPermission() {
        // Request only on Android 13+ when not granted and no rationale has to be shown
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                        PackageManager.PERMISSION_GRANTED &&
                !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * The locale must be applied here, before super.attachBaseContext, because the activity's
     * resources come from this base context. The language comes from the "language" key in
     * "app_prefs" and defaults to "en".
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPref = newBase.applicationContext
                .getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        val lang = sharedPref.getString("language", "en") ?: "en"
        super.attachBaseContext(updateLocale(newBase, lang))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCurrentActivityContext(this)
        AppAndActivityContext.setCurrentActivity(this)

        AppLogger.log("APP: Main Acitivtiy Initialized")
        AndroidPermissionRequester.instance.currentActivity = this
        initFileLoader(this)

        // Drawing edge to edge means composed content must handle system bar insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val prefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
        // A direct link is resolved on every launch that carries one, and the flag is left
        // unchanged. Without one, the deferred sources are queried only while
        // "deferred_link_checked" is false. For example, a first launch from the home screen sets
        // the flag and queries the referrer, and later plain launches skip the lookup.
        val hasDirectLink = intent?.data != null || intent?.getStringExtra("deeplink_uri") != null
        if (hasDirectLink || !prefs.getBoolean("deferred_link_checked", false)) {
            // The flag is written before the asynchronous lookup starts, so the deferred check is
            // not repeated even if the lookup finds nothing.
            if (!hasDirectLink) prefs.edit().putBoolean("deferred_link_checked", true).apply()
            // Only a non-null result is stored, so a failed lookup leaves any pending link
            // untouched.
            resolveDeepLink(this, intent) { uri ->
                if (uri != null) {
                    viewModel.setDeepLink(uri)
                }
            }
        }

        setContent {
            var showUpdateDialog by remember { mutableStateOf<AppUpdateInfo?>(null) }
            var isAppUpdateShowing by remember { mutableStateOf(false) }

            // Every composable inside this provider, including App(), gets a back dispatcher bound
            // to this activity.
            CompositionLocalProvider(
                    LocalBackDispatcher provides AndroidBackDispatcher(this@MainActivity)
            ) {
                // rememberNavController returns the same controller on recomposition, so
                // reassigning the property keeps pointing at one instance.
                navController = rememberNavController()

                // The effect starts once when this content enters composition. repeatOnLifecycle
                // runs the block each time the activity reaches RESUMED and cancels it when the
                // activity drops below that state.
                LaunchedEffect(Unit) {
                    this@MainActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        AppLogger.log("MainActivity: Resumed")
                        // The dialog state is cleared before each check, so the forced-update
                        // dialog reappears only if this check decides it again.
                        this@MainActivity.showUpdateDialog = null
                        checkForAppUpdate()
                    }
                }

                // This reads the activity-level state, so when checkForAppUpdate sets it the block
                // recomposes and shows the dialog. On Update the immediate flow starts.
                val updateInfo = this@MainActivity.showUpdateDialog
                if (updateInfo != null) {
                    this@MainActivity.isAppUpdateShowing = true
                    CustomAlertDialog(
                            onDismiss = { this@MainActivity.isAppUpdateShowing = false },
                            title = "Alert!",
                            message = "There is a new update available. Please update the app to continue.",
                            buttonText = "Update",
                            onOkClick = { dismissAppUpdateDialogAndRegisterForUpdate(updateInfo) }
                    )
                }

                // A white bar with isLight set to true gives dark icons on a white background.
                SetStatusBarColor(color = androidx.compose.ui.graphics.Color.White, isLight = true)
                askNotificationPermission()
                // A failed token request returns early with no retry here.
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // If we fail to get the token, we will just wait for the next one.
                        return@addOnCompleteListener
                    }
                    val token = task.result
                }

                // Collect deep link from ViewModel in Compose
                val pendingDeepLink = viewModel.pendingDeepLink.collectAsState()

                // These turn on Facebook SDK debug output and logging of app events.
                FacebookSdk.setIsDebugEnabled(true)
                FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)

                App()

                // The effect is keyed on the pending value, so it restarts whenever a new link is
                // stored. A null value does nothing.
                LaunchedEffect(pendingDeepLink.value) {
                    val currentUser = userManager.getUser()
                    pendingDeepLink.value?.let { uri ->
                        AppLogger.log("Deeplink to pare: $uri")
                        // Anything containing "://" is treated as a full URL. Other values are
                        // treated as route strings such as "pdp|value=123", built by
                        // handleIntentForDeepLink, and go through parseDeepLink. The country falls
                        // back to "uae" when there is no user or no userCountry.
                        if (uri.toString().contains("://")) {
                            SharedDeepLinkHandler.handle(
                                    url = uri.toString(),
                                    currentAppCountry = currentUser?.userCountry ?: "uae"
                            )
                        } else {
                            val deepLinkData = parseDeepLink(uri.toString())
                            val screenType = deepLinkData.type
                            val screenValue = deepLinkData.value
                            AppLogger.log("Deeplink value: ${deepLinkData.guid}")
                            SharedDeepLinkHandler.handleScreenURI(
                                    type = screenType,
                                    value = screenValue,
                                    guid = deepLinkData.guid,
                                    currentCountry = currentUser?.userCountry ?: "uae"
                            )
                        }
                        viewModel.clearDeepLink()
                    }
                }
            }
        }

        // The launching intent's notification extras are handled after content is set, alongside
        // the resolveDeepLink call above.
        handleIntentForDeepLink(intent)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun checkForAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The update info arrives asynchronously, and only UPDATE_AVAILABLE continues.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    var mFirebaseRemoteConfigValue = mFirebaseRemoteConfig
                    var fireBaseUpdateVersions =
                            mFirebaseRemoteConfigValue.getString("android_cmp_update_app")
                    fireBaseUpdateVersions?.let {
                        if (it.isNotEmpty() && it != "") {
                            it.split("-")?.let { values ->
                                if (values.isNotEmpty()) {
                                    val fireBaseVersion: Int = values[0].toInt()
                                    val forceUpdate: String = values[1]
                                    if (forceUpdate.equals("forcefully", ignoreCase = true) &&
                                                    824 < fireBaseVersion
                                    ) {
                                        // The dialog state is set on the main thread and skipped
                                        // while the activity is finishing. Setting it triggers the
                                        // recomposition that shows the dialog.
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            if (!isFinishing) {
                                                try {
                                                    showUpdateDialog = appUpdateInfo
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                        }
                                    } else {
                                        checkUpdateNormally(appUpdateInfo)
                                    }
                                }
                            }
                        } else {
                            checkUpdateNormally(appUpdateInfo)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun checkUpdateNormally(appUpdateInfo: AppUpdateInfo) {
        // MyApp.isUpdateShown limits this flow to one start while the flag stays true. The flag is
        // set even when starting the flow throws.
        if (!MyApp.isUpdateShown) {
            try {
                // FLEXIBLE is preferred and IMMEDIATE is the fallback. If neither type is allowed,
                // FLEXIBLE is still requested.
                updateType = if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    AppUpdateType.FLEXIBLE
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    AppUpdateType.IMMEDIATE
                } else {
                    AppUpdateType.FLEXIBLE
                }
                // The listener is registered before the flow starts, so a flexible download that
                // finishes can trigger completeUpdate.
                appUpdateManager.registerListener(appUpdatedListener)
                val options = AppUpdateOptions.newBuilder(updateType).build()
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateLauncher, options)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
            MyApp.isUpdateShown = true
        }
    }

    private fun dismissAppUpdateDialogAndRegisterForUpdate(appUpdateInfo: AppUpdateInfo) {
        isAppUpdateShowing = false
        appUpdateManager.registerListener(appUpdatedListener)
        // The forced path always requests IMMEDIATE, whatever types the update info allows, and
        // does not check or set MyApp.isUpdateShown.
        val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateLauncher, options)
    }

    private fun initSmsUserConsent() {
        val client = SmsRetriever.getClient(this)
        // User consent applies only to messages from the given sender number.
        client.startSmsUserConsent("+15555550100")
    }

    override fun onStart() {
        super.onStart()
        // The session check runs on every onStart, including returns from the background.
        SessionManager.checkForegroundSession()
        println("Session ID For Current Session Generated: ${SessionManager.getSessionId()}")
    }

    /** Extracts OTP from the message body. */
    private fun extractOtpFromMessage(message: String?): String? {
        // The word boundaries keep the match to a standalone run of 4 to 6 digits. For example,
        // "Your code is 48213." yields "48213", while "1234567" yields nothing. A null message is
        // searched as empty text and also yields null.
        val otpPattern: Regex = "\\b\\d{4,6}\\b".toRegex() // 4-6 digit OTP
        val matchResult: MatchResult? = otpPattern.find(message ?: "")
        return matchResult?.value
    }

    /** Receiver for SMS Retriever API */
    inner class SMSConsentReceiver : BroadcastReceiver() {
        var listener: ((Intent) -> Unit)? = null
        override fun onReceive(context: Context, intent: Intent) {
            // Only SMS_RETRIEVED_ACTION with a SUCCESS status reaches the listener. Other
            // statuses, such as a timeout, are ignored.
            if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                    // Consent was granted, hand the consent intent to the listener
                    val smsRetrieverIntent =
                            extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    listener?.invoke(smsRetrieverIntent!!)
                }
            }
        }
    }

    private fun registerConsentReceiver() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The overload that takes an export flag exists from Android 13. The broadcast comes
            // from Play Services, another app, so the receiver is exported and only senders
            // holding SEND_PERMISSION reach it.
            registerReceiver(
                    consentReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(consentReceiver, intentFilter)
        }
        // The listener hands the consent intent to consentLauncher. A failure to launch is printed
        // and not rethrown.
        consentReceiver.listener = { intent ->
            try {
                consentLauncher.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        // The listener is unregistered before super.onDestroy, so the update manager no longer
        // calls into this activity once it is gone.
        appUpdateManager.unregisterListener(appUpdatedListener)
        super.onDestroy()
    }

    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // onActivityResult calls this for every result, so only request code 200 with RESULT_OK
        // and data is handled. The OTP uses the same 4 to 6 digit pattern as
        // extractOtpFromMessage.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            message?.let {
                Regex("\\b\\d{4,6}\\b").find(it)?.value?.let { otp ->
                    println("OtpListenerrr-- activityResult")
                    // postMessage is launched in lifecycleScope, so the post is cancelled if the
                    // activity is destroyed first.
                    lifecycleScope.launch {
                        MessageBus.postMessage(otp)
                    }
                }
            }
        }
    }

    /**
     * When consent is granted, the returned data carries the SMS text under EXTRA_SMS_MESSAGE,
     * which is passed to extractOtpFromMessage.
     */
    private val consentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.let {
                        extractOtpFromMessage(it.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE))
                    }
                }
            }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The payment helper decides whether this result belongs to the payment flow. Status 100
        // maps to CANCELLED, 101 to SUCCESS and 102 to FAILED. Any other code, or null data, maps
        // to FAILED.
        if (TamaraPaymentHelper.shouldHandleActivityResult(requestCode, resultCode, data)) {
            val paymentResult = data?.let { TamaraPaymentHelper.getData(it) }
            AppLogger.log("Tamara Actual Result ${paymentResult?.status}")
            AppLogger.log("Tamara requestCode  $requestCode")
            AppLogger.log("Tamara resultCode  $resultCode")

            val status =
                    when (paymentResult?.status) {
                        100 -> PaymentStatus.CANCELLED
                        102 -> PaymentStatus.FAILED
                        101 -> PaymentStatus.SUCCESS
                        else -> PaymentStatus.FAILED
                    }
            tamaraCallback?.invoke(status)
        }
        // This runs for every result, including payment results, so the OTP check sees every
        // request code.
        activityResult(requestCode, resultCode, data)
    }

    fun setTamaraCallback(callback: (PaymentStatus) -> Unit) {
        // This replaces any earlier callback, so only the latest registrant receives payment
        // results.
        this.tamaraCallback = callback
    }

    /**
     * Handle if app is in Background and user click on Notification
     *
     * @param intent
     */
    override fun onNewIntent(intent: Intent) {
        // setIntent is not called, so the intent property still returns the original launch
        // intent. Use the parameter instead. Unlike onCreate, intent.data and the deferred sources
        // are not checked here.
        super.onNewIntent(intent)
        print("Android Deep links outside")

        // Get the extra data from the intent
        val extra = intent.getStringExtra("deeplink_uri")

        if (extra != null) {
            // A "deeplink_uri" extra is used directly for intents arriving while the activity exists.
            // Otherwise notification fields such as type or item_id are parsed below.
            viewModel.setDeepLink(extra.toUri())
        } else {
            handleIntentForDeepLink(intent)
        }
    }

    /** Prints a refreshed token. */
    fun onNewToken(token: String) {
        println("Refreshed token: $token")
    }

    /**
     * Extract the values from bundle and send it sending to function to go to next screen.
     *
     * @param intent
     */
    private fun handleIntentForDeepLink(intent: Intent?) {
        val bundle = intent?.extras
        AppLogger.log("NOTIFICATION RECIEVED: $bundle")

        // A non-blank "deeplink_uri" extra takes priority over all notification fields.
        val directDeepLinkURI = intent?.getStringExtra("deeplink_uri")
        if (!directDeepLinkURI.isNullOrBlank()) {
            viewModel.setDeepLink(directDeepLinkURI.toUri())
            return
        }

        // A non-blank "deeplink" field wins. Otherwise a route is built from type: "pdp" takes
        // item_id, while "rmastatus" and "orderstatus" take order_id. For example, type "PDP",
        // item_id "\"123\"" and guid "abc" give "PDP|guid=abc|value=123". An unknown type yields
        // the type plus any guid. Without type or deeplink nothing is set.
        val fcmRoute = bundle?.let { bundle ->
                val type = bundle.getString("type")?.trim().orEmpty()
                // Quotes are removed before trimming, so they are stripped only when they are the
                // first and last characters of the raw string. For example, "\"77\"" becomes "77".
                val orderId = bundle.getString("order_id")?.removeSurrounding("\"")?.trim().orEmpty()
                val itemId = bundle.getString("item_id")?.removeSurrounding("\"")?.trim().orEmpty()
                val deepLink = bundle.getString("deeplink")?.takeIf { it.isNotBlank() }
                val guid = bundle.getString("guid")?.removeSurrounding("\"")?.trim()?.takeIf { it.isNotBlank() }

                if (!deepLink.isNullOrBlank()) {
                    deepLink
                } else if (type.isNotEmpty()) {
                    // Only the lowercase form is used for matching. The route keeps type in its
                    // original case.
                    val value = when (type.lowercase()) {
                        "pdp" -> itemId
                        "rmastatus" -> orderId
                        "orderstatus" -> orderId
                        else -> ""
                    }.takeIf { it.isNotBlank() }

                    buildString {
                        append(type)
                        guid?.let { append("|guid=$it") }
                        value?.let { append("|value=$it") }
                    }.takeIf { it.isNotBlank() }
                } else {
                    null
                }
            }

        // A route built here has no "://", so the pending-link effect sends it through
        // parseDeepLink rather than the URL handler.
        fcmRoute?.let {
            AppLogger.log("🚀 Cold start FCM deeplink: $it")
            viewModel.setDeepLink(it.toUri())
        }
    }
}
