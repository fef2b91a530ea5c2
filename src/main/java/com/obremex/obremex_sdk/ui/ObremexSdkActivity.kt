/*
 * Runs a payment checkout screen. On creation it fixes English as the locale and 1.0 as the font
 * scale, registers Koin modules built from the intent's public key, copies the launch extras into
 * the shared view model and requests the payment intention. Collectors started in observeStates
 * react to the intention. If Google Pay is the only payment method they start it directly;
 * otherwise they show a non-cancelable bottom sheet under a fixed tag. Google Pay results, pay
 * responses and errors become single-screen success or failure sheets. Each outcome goes to a
 * static listener, after which the activity finishes.
 */
package com.obremex.obremex_sdk.ui

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.wallet.PaymentData
import com.obremex.obremex_sdk.R
import com.obremex.obremex_sdk.data.di.remoteModule
import com.obremex.obremex_sdk.domain.di.repositoryModule
import com.obremex.obremex_sdk.domain.di.useCaseModule
import com.obremex.obremex_sdk.domain.di.viewModelModule
import com.obremex.obremex_sdk.domain.model.PaymentMethod
import com.obremex.obremex_sdk.domain.model.SavedCard
import com.obremex.obremex_sdk.ui.payment_methods.google_pay.GooglePayViewModel
import com.obremex.obremex_sdk.ui.obremex_sdk.ObremexSdkBottomSheetFragment
import com.obremex.obremex_sdk.ui.utils.ThemeManager
import com.obremex.obremex_sdk.ui.utils.showToast
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import timber.log.Timber

class ObremexSdkActivity : AppCompatActivity() {
    /**
     * Used to show every bottom sheet and, in the pay-response collector, to check whether a sheet
     * is already on screen.
     */
    private val bottomSheetFragmentTag = "Obremex SDK Tag"
    /**
     * Becomes true once an intention has been applied. It is saved across recreation so that a
     * sheet or a Google Pay request is not started a second time.
     */
    private var intentionHandled = false

    companion object {
        /**
         * Static, so it outlives any one activity instance. Reporting an outcome before
         * setObremexSdkListener has run throws UninitializedPropertyAccessException.
         */
        private lateinit var obremexSdkListener: ObremexSdkListener

        /**
         * Replaces any earlier listener, and the same listener then serves every later launch.
         */
        fun setObremexSdkListener(obremexSdkListener: ObremexSdkListener) {
            this@Companion.obremexSdkListener = obremexSdkListener
        }
    }

    /**
     * These are resolved lazily from Koin, so none of them may be touched in onCreate before
     * initKoin has registered viewModelModule.
     */
    internal val sharedViewModel: ObremexSdkSharedViewModel by viewModel()
    internal val googlePayViewModel: GooglePayViewModel by viewModel()
    internal val obremexSdkViewModel: ObremexSdkViewModel by viewModel()

    /**
     * Lazy, so getPublicKey reads the intent only on first use. The same list instance is later
     * unloaded in onDestroy, which removes exactly the definitions that were added.
     */
    private val koinModules by lazy {
        listOf(
            remoteModule(getPublicKey()),
            repositoryModule,
            useCaseModule,
            viewModelModule,
        )
    }


    /**
     * Registered during construction, because the activity result API requires registration before
     * the activity is started.
     */
    internal val resolvePaymentForResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                // With no data, or data that yields no PaymentData, the payment fails. Result
                // codes other than OK and CANCELED also fail the payment.
                RESULT_OK ->
                    result.data?.let { intent -> PaymentData.getFromIntent(intent) }
                        ?.let(googlePayViewModel::handleGooglePaymentSuccess) ?: failedPayment()

                RESULT_CANCELED -> {
                    failedPayment()
                }

                else -> failedPayment()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the flag after recreation; it defaults to false on a first launch.
        intentionHandled = savedInstanceState?.getBoolean("intentionHandled") ?: false
        updateBaseContextLocale(this)
        // Forces a 1.0 font scale before the layout is inflated, so text sizes ignore the system
        // font setting.
        adjustFontScale(resources.configuration)
        ThemeManager.init(this@ObremexSdkActivity)
        setContentView(R.layout.obremex_sdk_activity_obremex_sdk)
        // Must run before the first view model access on the next line.
        initKoin()
        // The logo is 0 when the extra is absent, and both flags below default to true.
        sharedViewModel.logo = intent.getIntExtra("appLogo", 0)
        sharedViewModel.appName = intent.getStringExtra("appName")
        sharedViewModel.showResultPage = intent.getBooleanExtra("showResultPage", true)
        sharedViewModel.showTransactionResult = intent.getBooleanExtra("showTransactionResult", true)
        // Entries that are not SavedCard are dropped, and the value is null when the extra is
        // absent. The intention's saved cards overwrite it later in observeStates.
        sharedViewModel.savedCards =
            intent.getParcelableArrayExtra("savedCards")?.filterIsInstance<SavedCard>()?.toTypedArray()
        // Collectors start before retrieveIntention so that its emission is observed.
        observeStates()
        // If the activity is recreated while the surviving view model already holds an intention,
        // the collector re-delivers that intention instead of sending a new request.
        if (savedInstanceState == null || obremexSdkViewModel.intention.value == null) retrieveIntention()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("intentionHandled", intentionHandled)
    }

    /**
     * startKoin throws when Koin is already running, for example on a second launch. In that case
     * the fallback loads the modules into the existing instance, and a failure there is only
     * logged.
     */
    private fun initKoin() {
        runCatching {
            GlobalContext.startKoin {
                androidContext(this@ObremexSdkActivity)
                GlobalContext.get()
                modules(koinModules)
            }
        }.onFailure {
            try {
                loadKoinModules(koinModules)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Starts three collectors in order: the loading dialog, the intention and errors.
     */
    fun observeStates() {
        observeLoadingState()
        lifecycleScope.launch {
            obremexSdkViewModel.intention.collect {
                if (it != null) {
                    // Captured before the flag is set, so it is false on a fresh start and true
                    // after recreation.
                    val alreadyShown = intentionHandled
                    intentionHandled = true
                    // The shared view model is refreshed on every emission, including repeated
                    // ones.
                    sharedViewModel.retrieveIntentionResponse = it
                    sharedViewModel.amount = it.intentionDetail.amount
                    sharedViewModel.currency = it.intentionDetail.currency
                    sharedViewModel.savedCards = it.savedCards
                    // On a repeated emission, only the case where Google Pay is the sole method
                    // goes on, so that its collectors are attached to this new instance. Every
                    // other case returns because a sheet was already shown.
                    if (alreadyShown && it.paymentMethods.singleOrNull()?.name != "google-pay") return@collect
                    // For example, [google-pay] starts Google Pay and [card] opens the sheet
                    // preset to that method. [card, google-pay] or an empty list opens the full
                    // sheet.
                    if (it.paymentMethods.size == 1) {
                        if (it.paymentMethods[0].name == "google-pay") {
                            observeStateGooglePayState()
                            // After recreation the collectors are attached, but the payment
                            // request is not sent again.
                            if (alreadyShown) return@collect
                            googlePayViewModel.googlePaymentMethod = it.paymentMethods[0]
                            googlePayViewModel.requestGooglePayment(
                                sharedViewModel.amount,
                                this@ObremexSdkActivity
                            )
                        } else {
                            showBottomSheet(it.paymentMethods[0])
                        }
                    } else {
                        showBottomSheet()
                    }
                }
            }
        }
        observeError()
    }

    /**
     * Launches four collectors on each call. observeStates calls this for every intention emission
     * that takes the Google Pay path.
     */
    internal fun observeStateGooglePayState() {
        lifecycleScope.launch {
            googlePayViewModel.googleException.collect {
                if (it != null) {
                    when (it) {
                        //has resolution
                        is ResolvableApiException -> {
                            // Launches the resolution intent, and its outcome arrives in
                            // resolvePaymentForResult.
                            it.resolution.let { resolution ->
                                resolvePaymentForResult.launch(
                                    IntentSenderRequest.Builder(resolution).build()
                                )
                            }
                        }

                        else -> {
                            // For other exceptions, the failure screen shows the message and the
                            // exception text joined by " // ", with no retry option.
                            showBottomSheetSingleScreen(
                                bundleOf(
                                    "showTryAgain" to false,
                                    "errorText" to (it.message + " // " + it),
                                    "displaySingleScreen" to "Failure"
                                )
                            )
                        }
                    }
                }
            }
        }
        lifecycleScope.launch {
            googlePayViewModel.payResponse.collect {
                // A pay response is ignored while a sheet with the tag is present, so no second
                // sheet is stacked on top.
                if (it != null && supportFragmentManager.findFragmentByTag(bottomSheetFragmentTag) == null) {
                    if (it.success) {
                        showBottomSheetSingleScreen(
                            bundleOf("displaySingleScreen" to "Success")
                        )
                    } else {
                        showBottomSheetSingleScreen(
                            bundleOf(
                                "showTryAgain" to false,
                                "errorText" to it.dataMessage,
                                "displaySingleScreen" to "Failure"
                            )
                        )
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Every emitted error shows a failure sheet, without the tag check that pay responses
            // use.
            googlePayViewModel.error.collect {
                showBottomSheetSingleScreen(
                    bundleOf(
                        "showTryAgain" to false,
                        "errorText" to (it),
                        "displaySingleScreen" to "Failure"
                    )
                )
            }
        }

        lifecycleScope.launch {
            // Forwards the Google Pay loading state into the main loading flow, so one dialog
            // covers both.
            googlePayViewModel.loading.collect {
                obremexSdkViewModel.loading.value = it
            }
        }
    }

    /**
     * Passes the activity's launch extras to the sheet with singlePaymentMethod added. A null
     * method there means the full list is shown. When the intent has no extras, the sheet gets no
     * arguments.
     */
    internal fun showBottomSheet(paymentMethod: PaymentMethod? = null) {
        val bottomSheet = ObremexSdkBottomSheetFragment()
        bottomSheet.isCancelable = false
        val myBundle = intent.extras
        myBundle?.putParcelable(
            "singlePaymentMethod",
            paymentMethod
        )
        bottomSheet.arguments = myBundle
        bottomSheet.show(supportFragmentManager, bottomSheetFragmentTag)
    }

    /**
     * Used for result screens, where displaySingleScreen chooses between Success and Failure.
     */
    internal fun showBottomSheetSingleScreen(bundle: Bundle?) {
        val bottomSheet = ObremexSdkBottomSheetFragment()
        bottomSheet.isCancelable = false
        bottomSheet.arguments = bundle
        bottomSheet.show(supportFragmentManager, bottomSheetFragmentTag)
    }

    /**
     * Creates the dialog once per call and dismisses it on ON_DESTROY so it does not outlive the
     * activity. Null loading values are ignored.
     */
    fun observeLoadingState() {
        val dialog = Dialog(this)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.obremex_sdk_loading_dialog)
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
        })
        lifecycleScope.launch {
            obremexSdkViewModel.loading.collect {
                if (it != null) {
                    if (it) {
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                    } else {
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Any non-null error shows a toast, then reports failure and finishes.
     */
    private fun observeError() {
        lifecycleScope.launch {
            obremexSdkViewModel.error.collect {
                if (it != null) {
                    showToast(this@ObremexSdkActivity, it)
                    failedPayment()
                }
            }
        }
    }

    /**
     * A missing extra becomes the text "null", because toString is called on a null String.
     */
    private fun retrieveIntention() {
        obremexSdkViewModel.retrieveIntention(
            intent.getStringExtra(BundleKeys.PUBLIC_KEY).toString(),
            intent.getStringExtra(BundleKeys.CLIENT_SECRET).toString()
        )
    }

    /**
     * Removes the loaded list, so a later launch's fallback loads modules built with its own
     * public key.
     */
    override fun onDestroy() {
        unloadKoinModules(koinModules)
        super.onDestroy()
    }

    /**
     * Each outcome method notifies the listener once and then finishes the activity.
     */
    fun successfulPayment(payResponse: HashMap<String, String>) {
        obremexSdkListener.onSuccess(payResponse)
        finish()
    }

    fun failedPayment() {
        obremexSdkListener.onFailure()
        finish()
    }

    fun pendingPayment() {
        obremexSdkListener.onPending()
        finish()
    }

    private fun getPublicKey(): String {
        val extra = intent.extras
        // A missing key yields the text "null", the same as in retrieveIntention.
        return extra?.getString(BundleKeys.PUBLIC_KEY).toString()
    }

    /**
     * Wraps the base context in an English configuration, so resources resolved through the
     * activity are in English whatever the device language.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(updateBaseContextLocale(base))
    }

    private fun updateBaseContextLocale(context: Context): Context {
        val locale = Locale.ENGLISH

        return updateResourcesLocale(context, locale)
    }

    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        // Returns a new context built from the changed configuration.
        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    private fun adjustFontScale(configuration: Configuration) {
        // For example, a system scale of 1.3 is reset to 1.0, and scaledDensity then equals
        // density, so sp units match dp.
        if (resources.configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f
            val metrics = resources.displayMetrics
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(metrics)
            metrics.scaledDensity = configuration.fontScale * metrics.density
            baseContext.resources.updateConfiguration(configuration, metrics)
        }
    }

    /**
     * Extra keys for the launching intent. The keys from APP_LOGO_KEY to SAVED_CARDS match the
     * literal strings that onCreate reads, and SINGLE_PAYMENT_METHOD matches the key written in
     * showBottomSheet.
     */
    object BundleKeys {
        const val PUBLIC_KEY = "publicKey"
        const val CLIENT_SECRET = "clientSecret"
        const val APP_LOGO_KEY = "appLogo"
        const val APP_NAME_KEY = "appName"
        const val SHOW_RESULT_PAGE = "showResultPage"
        const val SHOW_TRANSACTION_RESULT = "showTransactionResult"
        const val SAVED_CARDS = "savedCards"
        internal const val SINGLE_PAYMENT_METHOD = "singlePaymentMethod"
    }
}
