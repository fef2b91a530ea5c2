/*
 * Shows a splash screen until the app's channel list is available, then picks the user's channel,
 * saves the updated user and navigates home after a three-second pause. The composable either
 * reuses channels already in AppSession or calls getChannelsForApp on the shared view model, and
 * it proceeds once that call's state reports success or error. A remembered flag stops the channel
 * resolution from running twice, while timers rotate the loading messages and switch to "long
 * loading" wording after seven seconds. The private list extensions choose a channel by device
 * country first, then an INTL entry, then the first entry or the user manager's default.
 */
package presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import org.koin.mp.KoinPlatform
import appupdatecheck.appVersion
import appupdatecheck.getDeviceLocale
import data.remote.api.AppConfig
import data.remote.api.Environment
import data.remote.dto.channel.UserChannel
import domain.model.user.User
import domain.model.user.UserCountryAndLanguage
import extensions.UserCountryAndLanguageManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import presentation.components.CommonText
import presentation.ui.buyback.AppSession
import presentation.ui.home.CartlowSharedViewModel
import storage.UserManager
import utils.ApiResultResource
import utils.LoadImage
import utils.applogger.AppLogger
import utils.gif.splashGifPath

@Composable
fun SplashScreen(onNavigateToHome: () -> Unit, model: CartlowSharedViewModel = koinViewModel()) {

    // UserManager comes from Koin's root scope, not from a parameter, and this lookup runs again
    // on every recomposition.
    val manager: UserManager = KoinPlatform.getKoin().scopeRegistry.rootScope.get()
    getDeviceLocale()
    val user = manager.user

    val version = "App Version: ${appVersion}"
    val environmentText = if (AppConfig.environment == Environment.STAGE) {
        "$version - STAGE"
    } else {
        version
    }

    var messageIndex by remember { mutableStateOf(0) }
    var showLongLoading by remember { mutableStateOf(false) }

    // With no saved user, or any language other than "ar", the English messages are used.
    val isArabic = user?.userLanguage == "ar"

    // Keyed on onNavigateToHome, so recompositions reuse the same suspend lambda and only a new
    // callback creates a new one; the 3000 ms wait happens after channel resolution and saving,
    // right before navigation.
    val navigateAfterDelay = remember(onNavigateToHome) {
        suspend {
            delay(3000)
            onNavigateToHome()
        }
    }

    val loadingMessages =
        if (isArabic) {
            // Arabic messages
            listOf(
                "جاري تهيئة البيانات…",
                "جاري تحميل القنوات…",
                "نحضّر تجربتك…",
                "قاربنا على الانتهاء…"
            )
        } else {
            // English messages
            listOf(
                "Initializing data…",
                "Fetching channels…",
                "Preparing your experience…",
                "Almost ready…"
            )
        }

    val longLoadingMessages =
        if (isArabic) {
            // Arabic long loading messages
            listOf(
                "يستغرق هذا وقتًا أطول من المعتاد…",
                "يرجى الانتظار بينما نقوم بالإعداد…"
            )
        } else {
            // English long loading messages
            listOf(
                "This is taking longer than usual…",
                "Please be patient while we set things up…"
            )
        }

    val channelState by model.channelsState.collectAsStateWithLifecycle()

    var navigationTriggered by remember { mutableStateOf(false) }
    // Navigates once; a cancelled navigation may run again.
    suspend fun navigateOnce() {
        // The flag is set before the suspending call, so when both effects reach this point the
        // second caller returns at once.
        if (navigationTriggered) return
        navigationTriggered = true
        try {
            // The literal false means resolveUserChannelAndNavigate always runs
            // navigateAfterDelay; only the local flag prevents a repeat.
            resolveUserChannelAndNavigate(
                userManager = manager,
                navigateAfterDelay = navigateAfterDelay,
                navigationTriggered = false
            )
        } catch (e: CancellationException) {
            // Clearing the flag on cancellation lets a later call retry. For example, if
            // channelState changes during the three-second delay, its effect restarts, the running
            // call is cancelled, and the restarted effect can navigate again.
            navigationTriggered = false
            throw e
        }
    }
    // Runs once on first composition. A null or empty session list triggers a fetch, and
    // navigation then waits for the channelState effect below.
    LaunchedEffect(Unit) {
        val localChannels = AppSession.channelsList
        val shouldFetch = localChannels.isNullOrEmpty()

        if (shouldFetch) {
            AppLogger.log("🌍 Channels list empty, fetching from API")
            model.getChannelsForApp()
        } else {
            // 🔥 NO API NEEDED
            navigateOnce()
        }
    }
    // Restarts whenever channelState changes, which cancels any navigateOnce still running from
    // the previous state.
    LaunchedEffect(channelState) {
        when (channelState) {

            is ApiResultResource.Success,
            is ApiResultResource.Error -> {

                navigateOnce()
            }

            // Loading and the initial null state only wait for a later state.
            ApiResultResource.Loading,
            null -> Unit
        }
    }

    // Detect if loading is taking longer than 7 seconds
    LaunchedEffect(Unit) {
        delay(7000)
        // Never reset, so once set the long-loading messages stay until the screen leaves
        // composition.
        showLongLoading = true
    }

    // Cycle through loading messages every 2 seconds
    LaunchedEffect(Unit) {
        delay(2000)
        while (true) {
            // The index advances every 2 s: 1 at 2 s, 3 at 6 s, and back to 0 at 8 s. The long
            // list reads it modulo 2, so index 3 shows the second long message.
            messageIndex = (messageIndex + 1) % loadingMessages.size
            delay(2000)
        }
    }

    // Get current message to display
    val currentMessage =
        if (showLongLoading) longLoadingMessages[messageIndex % longLoadingMessages.size]
        else loadingMessages[messageIndex % loadingMessages.size]


    val backgroundColor = Color(0xFFFCFCFE)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        val imageUrl = splashGifPath
        // Runs on every recomposition of the Box content, so the path is logged repeatedly.
        AppLogger.log("Gif IMAGE PATH:-> " + imageUrl)
        //Animated Gif Image Show the Splash Screen
        Column(
            modifier = Modifier.background(backgroundColor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            LoadImage(
                path = imageUrl,
                useNoCache = true,
                modifier = Modifier.fillMaxSize().padding(0.dp)
            )
        }

        // show the loading message
        CommonText(
            text = currentMessage,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 300.dp),
            fontSize = 18.sp,
            textAlign = TextAlign.Center
        )

        // Sticky bottom text
        CommonText(
            text = environmentText,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Takes channels from AppSession or, when that is null, from
 * UserCountryAndLanguageManager.getCountryForApp(). It then picks a channel, saves the user with
 * that channel, and finally waits and navigates. The saved user is written before navigation
 * starts.
 */
private suspend fun resolveUserChannelAndNavigate(
    userManager: UserManager,
    navigateAfterDelay: suspend () -> Unit,
    navigationTriggered: Boolean
) {
    val appChannels =
        AppSession.channelsList ?: UserCountryAndLanguageManager.getCountryForApp()

    val deviceCountryCode = getDeviceLocale().countryCode
    val user = userManager.user
    AppLogger.log("Saved USER APP 3.6.8:  ${user}")
    val savedChannel = user?.userSelectedChannel
    // The locale-based choice applies only to a saved user who is logged out and not yet
    // country-initialized. A null user takes the else branch, but with no saved channel and no
    // login it ends in resolveInvalidSavedChannel, which uses the same locale → INTL → first
    // order.
    val userChannel =
        if (user != null && !user.isUserLoggedIn() && !user.isCountryInitialized) {
            appChannels
                .findLocaleChannel(deviceCountryCode)
                ?: appChannels.findInternational()
                ?: appChannels.firstChannel(userManager)
        } else {
            val fallbackChannel =
                savedChannel
                    ?: if (user?.isUserLoggedIn() == true) {
                        // A logged-in user without a saved channel gets one restored by matching
                        // userCountry, ignoring case. It is saved immediately, and the full user
                        // is saved again below.
                        appChannels.firstOrNull {
                            it.countryFromLocaleAware.equals(
                                user.userCountry,
                                ignoreCase = true
                            )
                        }?.toUserChannel()?.also { restored ->
                            userManager.saveUser(
                                user.copy(
                                    userSelectedChannel = restored,
                                    userCurrency = restored.currency,
                                    isCountryInitialized = true
                                )
                            )
                            AppLogger.log("🟢 Old user upgraded → channel restored from userCountry: ${user.userCountry}")
                        }
                    } else null

            AppLogger.log("Saved USER APP userChannel:  ${fallbackChannel}")

            // A saved or restored channel is kept only if its country still appears in the list,
            // compared case-sensitively unlike above. For example, with saved "KSA", a list of
            // only "UAE" and "INTL", and no device match, INTL is chosen.
            fallbackChannel
                ?.takeIf { appChannels.any { c -> c.countryFromLocaleAware == it.countryFromLocaleAware } }
                ?: appChannels.resolveInvalidSavedChannel(
                    deviceCountryCode,
                    userManager
                )
        }

    // An existing user is copied with the channel's country (or "UAE" when that is null), its
    // currency and isCountryInitialized = true. Without a user, a new one is built positionally
    // with language "en" and the same channel data.
    val updatedUser = user?.copy(
        userCountry = userChannel.countryFromLocaleAware ?: "UAE",
        userCurrency = userChannel.currency,
        userSelectedChannel = userChannel,
        isCountryInitialized = true
    ) ?: User(
        null, "", "", "",
        userChannel.countryFromLocaleAware ?: "UAE",
        "en",
        userChannel.currency,
        "", "", "",
        null, null,
        1,
        null, null,
        true,
        0.0, 0.0,
        true,
        userChannel
    )

    userManager.saveUser(updatedUser)

    // Always true from navigateOnce, so navigation always follows the save there.
    if (!navigationTriggered) {
        navigateAfterDelay()
    }
}

/**
 * Compares the device code to the dial code without the plus sign exactly, and to the phone picker
 * name ignoring case. The first match wins.
 */
private fun List<UserCountryAndLanguage>.findLocaleChannel(deviceCountryCode: String): UserChannel? {
    return firstOrNull {
        it.countryCodeWithoutPlusSymbol == deviceCountryCode ||
                it.countryPhonePickerName.equals(deviceCountryCode, ignoreCase = true)
    }?.toUserChannel()
}

private fun List<UserCountryAndLanguage>.findInternational(): UserChannel? {
    return firstOrNull {
        it.countryFromLocaleAware.equals("INTL", ignoreCase = true)
    }?.toUserChannel()
}

/**
 * An empty list falls back to userManager.defaultChannel(), so this never returns null.
 */
private fun List<UserCountryAndLanguage>.firstChannel(userManager: UserManager): UserChannel {
    return firstOrNull()?.toUserChannel()
        ?: userManager.defaultChannel()
}

/**
 * Copies the country fields one to one, maps title to channelTitle and leaves selectedLanguage
 * null unless a value is given.
 */
fun UserCountryAndLanguage.toUserChannel(
    selectedLanguage: String? = null
): UserChannel {
    return UserChannel(
        countryName = countryName,
        countryNameAr = countryNameAr,
        countryCode = countryCode,
        countryImage = countryImage,
        currency = currency,
        countryHint = countryHint,
        countryCodeWithoutPlusSymbol = countryCodeWithoutPlusSymbol,
        countryID = countryID,
        countryFromLocaleAware = countryFromLocaleAware,
        countryPhonePickerName = countryPhonePickerName,
        selectedLanguage = selectedLanguage,
        channelTitle = title
    )
}

/**
 * Applies the same locale, INTL, then first-entry order as the logged-out branch, and always
 * yields a channel.
 */
private fun List<UserCountryAndLanguage>.resolveInvalidSavedChannel(
    deviceCountryCode: String,
    userManager: UserManager
): UserChannel {

    val localeChannel =
        findLocaleChannel(deviceCountryCode)

    if (localeChannel != null) {
        return localeChannel
    }

    val intlChannel =
        findInternational()

    if (intlChannel != null) {
        return intlChannel
    }

    return firstChannel(userManager)
}
