/*
 * Builds the app's root screen: it sets up Coil's shared image loader, shows the splash until its
 * callback fires, then shows the main screen and routes shared deep links. Links for another
 * country are caught from SharedDeepLinkHandler into pendingMismatch. Once the main screen is up,
 * each one is handed on as a same-country link or shown in a switch-country dialog. The listener
 * that routes same-country links through handleDeepLink follows the activity lifecycle: it is set
 * on resume and cleared on pause or disposal. The stored user's login flag is copied into the
 * shared view model once.
 */
package unnamed

import elvivan.cacheDirPath
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.rememberNavController
import coil3.ImageLoader
import coil3.compose.setSingletonImageLoaderFactory
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.request.crossfade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.compose.KoinContext
import org.koin.compose.getKoin
import org.koin.compose.viewmodel.koinViewModel
import extensions.UserCountryAndLanguageManager
import presentation.components.CommonText
import presentation.components.LoadDrawableImagePainter
import presentation.components.RememberCachedImagePainter
import presentation.ui.SplashScreen
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.language.updateUserCountryAndLanguage
import presentation.ui.main.MainScreen
import presentation.ui.main.navigation.resetToStartDestination
import presentation.ui.theme.MyAppTheme
import storage.UserManager
import utils.FingerprintManager
import utils.SharedDeepLinkHandler
import utils.handleDeepLink
import utils.applogger.AppLogger
import utils.langauge.LocaleManager
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Root composable; the view model comes from Koin unless a caller passes one, and the same
 * instance feeds the splash, main screen, deep-link routing and the login flag.
 */
@Composable
fun App(model: CartlowSharedViewModel = koinViewModel()) {
    // Runs each time App's own body is composed, not only on first launch.
    AppLogger.log ( "APP: Initialized")


    val sharedViewModel = model

    MyAppTheme(false) {

        // Image loader with in-memory and on-disk caches
        setSingletonImageLoaderFactory { context ->
            ImageLoader
                .Builder(context)
                .memoryCache {
                    // The memory cache may take a quarter (0.25) of the memory Coil reckons is
                    // available to the app.
                    MemoryCache
                        .Builder()
                        .maxSizePercent(context,percent = 0.25)
                        .build()
                }
                .diskCache {
                    // Disk entries go under cacheDirPath(context) and are capped at 0.02 of disk
                    // space as Coil measures it for that directory.
                    DiskCache
                        .Builder()
                        .directory(cacheDirPath(context))
                        .maxSizePercent(0.02)
                        .build()
                }
                .crossfade(true)
                .build()
        }

        // False shows the splash and true shows the main screen; only the splash's
        // onNavigateToHome callback sets it, and the deep-link effect below waits for it.
        var alreadyLoggedIn by remember { mutableStateOf(false) }


        // Holds (target country, url) from the mismatch callback until the main screen is showing.
        var pendingMismatch by remember { mutableStateOf<Pair<String, String>?>(null) }



        // The dialog reads dialogMismatch, not pendingMismatch, so pendingMismatch can be reset to
        // null at once while the dialog stays open.
        var showCountrySwitchDialog by remember { mutableStateOf(false) }
        var dialogMismatch by remember { mutableStateOf<Pair<String, String>?>(null) }

        // Both managers are looked up in Koin's root scope each time this body runs.
        val localeManager  = getKoin().scopeRegistry.rootScope.get<LocaleManager>()
        val userManager  = getKoin().scopeRegistry.rootScope.get<UserManager>()

        // Read at composition; the dialog text below shows this user's country, and the login
        // seeding uses it.
        val user = userManager.getUser()

        val isLoggedIn by sharedViewModel.isLoggedIn.collectAsState()

        val controller = rememberNavController()
        val fingerprintScope = CoroutineScope(Dispatchers.Default)

        // Runs on Dispatchers.Default, off the main thread, and only logs the result.
        fingerprintScope.launch {

            val fingerprintResult = FingerprintManager.initFingerprintIfNeeded()

                AppLogger.log ( "Finger: $fingerprintResult")

        }

        // A link for another country waits in pendingMismatch until the main screen is showing.
        LaunchedEffect(Unit) {
            // Registered once while App is in composition; the callback only records the pair, so
            // no routing or dialog happens from inside the handler.
            SharedDeepLinkHandler.onCountryMismatch = { targetCountry, url ->
                pendingMismatch = targetCountry to url
            }
        }

        // This effect restarts whenever alreadyLoggedIn or pendingMismatch changes.
        LaunchedEffect(alreadyLoggedIn, pendingMismatch) {
            // Both conditions are needed: before the splash finishes, the user's country may not
            // be settled yet.
            if (alreadyLoggedIn && pendingMismatch != null) {
                // A first launch's link was judged before the splash chose the channel: one for the user's
                // country by now goes on as a same-country link.
                val current = userManager.getUser()?.userCountry
                // Example: stored country "ae" and a pending ("AE", url) match ignoring case, so
                // the link goes on with "ae". A null country makes the nullable equals return
                // false, and the dialog opens.
                if (current.equals(pendingMismatch!!.first, ignoreCase = true)) SharedDeepLinkHandler.handle(pendingMismatch!!.second, current!!)
                else { dialogMismatch = pendingMismatch; showCountrySwitchDialog = true }
                // Cleared in both branches so the same link is not handled twice when the effect
                // restarts.
                pendingMismatch = null
            }
        }

        // Remembered per controller so the same lambda instance is the effect key and is passed to
        // both set and clear; a new lambda each recomposition would restart the effect.
        val deepLinkListener = remember(controller) { { url: String -> handleDeepLink(url, controller, sharedViewModel) } }
        KoinContext {
            if (!alreadyLoggedIn) {
                SplashScreen(onNavigateToHome = { alreadyLoggedIn = true }, model = sharedViewModel)
            } else {
                // Same-country links are routed once the graph exists and while the activity is in the
                // foreground; one that came earlier is delivered when the listener is set. Android makes a
                // link's new activity before it ends this one, so the listener goes when this one pauses and
                // a link that comes then waits as pending for the new activity's screen.
                var graphReady by remember { mutableStateOf(false) }
                // MainScreen's trailing callback signals that the navigation graph exists; until
                // then no listener is installed.
                MainScreen(sharedViewModel, controller) { graphReady = true }
                val lifecycle = LocalLifecycleOwner.current.lifecycle
                // addObserver brings a new observer up to the current state, so if the activity is
                // already resumed, ON_RESUME fires at once and the listener is set without
                // waiting.
                if (graphReady) DisposableEffect(deepLinkListener, lifecycle) {
                    val observer = LifecycleEventObserver { _, event ->
                        if (event == Lifecycle.Event.ON_RESUME) SharedDeepLinkHandler.setDeepLinkListener(deepLinkListener)
                        if (event == Lifecycle.Event.ON_PAUSE) SharedDeepLinkHandler.clearDeepLinkListener(deepLinkListener)
                    }
                    lifecycle.addObserver(observer)
                    // Clearing on dispose covers a key change or leaving composition while still
                    // resumed, when no ON_PAUSE arrives.
                    onDispose {
                        lifecycle.removeObserver(observer)
                        SharedDeepLinkHandler.clearDeepLinkListener(deepLinkListener)
                    }
                }
            }

            // Copied to a local so the null check smart-casts; the delegated state property cannot
            // be smart-cast.
            val mismatch = dialogMismatch
            if (showCountrySwitchDialog && mismatch != null) {
                val (targetCountry, url) = mismatch
                // Details for the link's country give the flag and name shown and the country
                // applied on confirm.
                val target = UserCountryAndLanguageManager.getCountryDetails(targetCountry)
                AlertDialog(
                    onDismissRequest = { showCountrySwitchDialog = false },
                    title = ComposableSingletonsApp.changeRegionTitle,
                    text = {
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // Falls back to an empty name when there is no stored user.
                            CommonText(text = Strings.get(StringKey.CURRENTLY_BROWSING_IN) + (user?.getUserCountryDetails()?.getGetCountryName() ?: ""))
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                CountryFlag(target.countryImage)
                                CommonText(text = " " + Strings.get(StringKey.CONTENT_AVAILABLE_IN) + target.getGetCountryName())
                            }
                            CommonText(text = Strings.get(StringKey.SWITCH_UPDATES_PREFERENCES))
                            CommonText(text = Strings.get(StringKey.CHANGE_ANYTIME_IN_SETTINGS))
                        }
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            showCountrySwitchDialog = false
                            dialogMismatch = null
                            updateUserCountryAndLanguage(target.countryFromLocaleAware, userManager, localeManager)
                            controller.resetToStartDestination()
                            // The switch restarts the activity: the link waits as pending for the new one's listener.
                            SharedDeepLinkHandler.clearDeepLinkListener(deepLinkListener)
                            SharedDeepLinkHandler.handle(url, target.countryFromLocaleAware)
                        }) { CommonText(text = Strings.get(StringKey.SWITCH_COUNTRY)) }
                    },
                    dismissButton = {
                        TextButton(
                            onClick = {
                                showCountrySwitchDialog = false
                                dialogMismatch = null
                            },
                            content = ComposableSingletonsApp.cancelButtonContent
                        )
                    }
                )
            }
        }


        // Runs once while App is in composition; a missing user counts as logged out because null
        // == true is false.
        LaunchedEffect(Unit) {
            sharedViewModel.setLoggedIn(user?.isUserLoggedIn() == true)
        }

    }

}
/**
 * Draws a 36dp round flag with an outline border; the border is drawn before the clip, and the
 * clip keeps the image inside the circle.
 */
@Composable
fun CountryFlag(targetIconUrl: String) {
	Box(
		modifier = Modifier.size(36.dp)
			.border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape)
			.clip(CircleShape),

        contentAlignment = Alignment.TopStart
		) {
				// Remote URLs are loaded through the image cache, anything else as a drawable resource
				if(targetIconUrl.startsWith("http")) {

					// Takes the whole circle; the Box's TopStart alignment only matters if the
					// painter draws smaller.
					RememberCachedImagePainter(targetIconUrl, Modifier.fillMaxSize(),)
				}
				else  LoadDrawableImagePainter(targetIconUrl,Modifier.fillMaxSize(),)
	}
}
