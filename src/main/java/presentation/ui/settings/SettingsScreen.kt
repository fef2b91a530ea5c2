/*
 * Builds the settings screen: a section header, a reusable setting row, and the main screen that
 * draws the rows grouped by section from view-model flows. Row clicks go to the view model, whose
 * navigation flow is collected with a collector that also receives the logout and password-popup
 * flags, so those events can open the dialogs. Confirming logout, or a successful password change,
 * runs the same teardown: view-model logout, clearing the stored user, a delay, then restoring the
 * user's language. The logout request state then drives a loading overlay and, through
 * shouldRedirectToLogin, a reset to the login screen.
 */
package presentation.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import data.remote.dto.Settings.SettingsItem
import data.remote.dto.Settings.SettingsItemType
import data.remote.dto.auth.ChangePasswordRequest

import domain.model.CommonResponse

import presentation.components.CommonText
import presentation.components.CommonTopBar
import presentation.components.ConfirmationAlertDialog
import presentation.components.HorizontalSpacer
import presentation.components.LoadDrawableImagePainter
import presentation.components.LoadingScreen
import presentation.components.VerticalSpacer
import presentation.ui.main.navigation.ScreenNav
import presentation.ui.main.navigation.resetToLogin
import presentation.ui.main.navigation.resetToProfile
import presentation.ui.settings.changepassword.ChangePasswordScreen
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.theme.borderColor
import presentation.ui.theme.colorAccent
import presentation.ui.theme.lightBackgroundColor
import presentation.ui.theme.localUser
import presentation.ui.theme.primaryTextColor

import storage.UserManager

import utils.ApiResultResource
import utils.applogger.AppLogger
import utils.langauge.LocaleManager
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * Full-width section title; the caller's modifier comes first in the chain, so the 16dp/8dp
 * padding is always added after it.
 */
@Composable
fun SettingsSectionHeader(title: String, modifier: Modifier = Modifier) {
    CommonText(
        title,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        color = primaryTextColor
    )
}

/**
 * One setting row: clicking anywhere on it calls onItemClick, the trailing widget depends on the
 * item type, and a divider follows unless the row is the last in its section.
 */
@Composable
fun SettingsItemRow(
    item: SettingsItem,
    isLast: Boolean,
    onItemClick: (SettingsItem) -> Unit,
    isToggled: Boolean? = null,
    onToggle: ((Boolean) -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable { onItemClick(item) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Vector icon takes precedence; the remote icon is used only when none is set
                item.icon?.let { icon ->
                    Icon(
                        imageVector = icon,
                        contentDescription = item.title,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Gray
                    )
                    // Spacer returns Unit, so this let yields a non-null value and the elvis
                    // branch with the remote icon is skipped; a vector icon thus gets 16dp plus
                    // the 10dp spacer below, while a remote icon gets only 10dp.
                    Spacer(modifier = Modifier.width(16.dp))
                } ?: item.iconUrl?.let { url ->
                    LoadDrawableImagePainter(url, Modifier.size(22.dp))
                }
                HorizontalSpacer(10.dp)
                CommonText(item.title, color = Color.Black)
            }

            when (item.type) {
                // Changing the switch calls onToggle first and then onItemClick; SettingsScreen
                // passes no onToggle, so there the change only reaches the view model as an item
                // click.
                SettingsItemType.TOGGLE -> {
                    // The switch is drawn only when a state is given; with null the row shows no
                    // trailing control, though it stays clickable.
                    isToggled?.let { checked ->
                        Switch(
                            checked = checked,
                            onCheckedChange = {
                                onToggle?.invoke(it)
                                onItemClick(item)
                            },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = Color.White,
                                checkedTrackColor = colorAccent,
                                uncheckedThumbColor = Color.LightGray,
                                uncheckedTrackColor = Color.Gray.copy(alpha = 0.3f)
                            )
                        )
                    }
                }

                // The auto-mirrored chevron flips direction in right-to-left layouts.
                SettingsItemType.NAVIGATE -> {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                        contentDescription = "Navigate",
                        modifier = Modifier.size(16.dp),
                        tint = Color.Gray
                    )
                }

                // Action rows show no trailing widget and react only through the row click.
                SettingsItemType.ACTION -> {
                }
            }
        }

        // The divider is inset 56dp from the content edge and left out under the last row, so each
        // section block ends without a line.
        if (!isLast) {
            Divider(
                modifier = Modifier.padding(start = 56.dp),
                color = borderColor,
                thickness = 1.dp
            )
        }
    }
}

/**
 * The view models default to Koin-provided instances; the navigation controller, locale manager
 * and user manager must be passed in.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel = koinViewModel(),
    navController: NavController,
    localeManager: LocaleManager,
    userManager: UserManager,
    sharedViewModel: CartlowSharedViewModel = koinViewModel()
) {
    val uiState = viewModel.currentUiState.collectAsState()
    val user = localUser.current
    val userCountry = user?.userCountry
    // The comparison ignores case; a null country makes it false, and its only effect here is an
    // extra 16dp spacer at the end of the list.
    val isKsa = userCountry?.lowercase() == "ksa"

    val coroutineScope = rememberCoroutineScope()

    val settingsSections by viewModel.settingsSections.collectAsState()
    val isNotificationOn by viewModel.isNotificationOn.collectAsState()
    val isUserLoggedIn by viewModel.isLoggedIn.collectAsState()
    // Kept as MutableState objects rather than delegated values so they can be handed to the
    // navigation collector and changed from it and from callbacks.
    var showPasswordChangePopup = remember { mutableStateOf(false) }
    var showLogoutDialog = remember { mutableStateOf(false)}
    val isWebView = uiState.value is SettingsUiState.WebViewContent
    val pageTitle = if (uiState.value is SettingsUiState.WebViewContent)
        (uiState.value as SettingsUiState.WebViewContent).title else ""

    // Runs once when the screen enters composition; the current user is given to the view model
    // before the settings are loaded.
    LaunchedEffect(Unit) {
        AppLogger.log("User Data: $user")
        viewModel.setUser(user)
        viewModel.loadSettingsData()
    }

    val changePasswordState = viewModel.changePasswordRequestState
        .collectAsStateWithLifecycle()
    val logoutState = viewModel.logoutRequestState.collectAsStateWithLifecycle()

    // Collects navigation events for as long as the screen stays composed; leaving composition
    // cancels the collection.
    LaunchedEffect(Unit) {
        viewModel.navigation.collect(
            SettingsNavigationCollector(navController, userCountry.orEmpty(), showPasswordChangePopup, showLogoutDialog)
        )
    }

//     LOGOUT CONFIRMATION DIALOG
    if (showLogoutDialog.value) {
        // OK runs the logout sequence inside the coroutine; Cancel only hides the dialog and tells
        // the view model the navigation was handled.
        ConfirmationAlertDialog(
            onDismiss = { showLogoutDialog.value = false },
            title = Strings.get(StringKey.CONFIRMATION),
            message = Strings.get(StringKey.LOGOUT_MESSAGE),
            okButtonText = Strings.get(StringKey.YES),
            cancelButtonText = Strings.get(StringKey.NO),
            onOkClick = {
                coroutineScope.launch {
                    // The language read below comes from the user captured when the screen
                    // composed, so it is still available after clearUser; without a language it
                    // falls back to "en".
                    viewModel.onUserLogout()
                    sharedViewModel.setLoggedIn(false)
                    userManager.clearUser()
                    delay(500)
                    // Reset language to user's language on logout
                    val lang = user?.userLanguage ?: "en"
                    localeManager.setLanguage(lang)
                    // Navigation is reported as handled and the dialog hidden only after the
                    // language has been set, so the dialog stays up for the whole sequence.
                    viewModel.onNavigationHandled()
                    showLogoutDialog.value = false
                }
            },
            onCancelClick = {
                showLogoutDialog.value = false
                viewModel.onNavigationHandled()
            }
        )
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightBackgroundColor)
    ) {
        // Search opens the search history, back pops one entry, and home resets the back stack to
        // the profile screen.
        CommonTopBar(
            title = null,
            showSearchButton = true,
            onSearchCLick = {
                navController.navigate(ScreenNav.SearchHistory.route)
            },
            onBackClick = {
                navController.popBackStack()
            },
            onHomClick = {
                // Reset the back stack and navigate to Profile
                navController.resetToProfile()
            }
        )

        VerticalSpacer(15.dp)

//        MAIN CONTENT
        when (uiState.value) {
            is SettingsUiState.SettingsList -> {

                // Each section adds three lazy items: header, rows, and an 8dp spacer. For
                // example, two sections give six items, then a 16dp spacer for KSA users, then the
                // closing 24dp spacer.
                LazyColumn(
                    modifier = Modifier.fillMaxSize()
                        .background(lightBackgroundColor)
                ) {
                    settingsSections.forEach { section ->
                        item {
                            SettingsSectionHeader(section.title)
                        }
                        item {
                            Column {
                                // All rows of a section sit in one plain Column inside a single
                                // lazy item, so a section is composed as a whole; every toggle row
                                // shows the same notification flag.
                                section.items.forEachIndexed { index, settingsItem ->
                                    SettingsItemRow(
                                        item = settingsItem,
                                        isLast = index == section.items.lastIndex,
                                        onItemClick = { viewModel.onSettingsItemClick(it) },
                                        isToggled = isNotificationOn
                                    )
                                }
                            }
                        }
                        item {
                            VerticalSpacer(8.dp)
                        }
                    }

                    if (isKsa) {
                        item {
                            VerticalSpacer(16.dp)
                        }
                    }

                    item {
                        VerticalSpacer(24.dp)
                    }
                }
            }

            is SettingsUiState.WebViewContent -> {
                // Keyed on the state, so it navigates once per new web-content state; after a
                // 100ms wait it tells the view model the navigation was handled.
                LaunchedEffect(uiState.value) {
                    navController.navigate(ScreenNav.HtmlContentList.route)
                    delay(100)
                    viewModel.onNavigationHandled()
                }
            }

            is SettingsUiState.Idle -> {
            }
        }

//        SHOW PASSWORD CHANGE RESULT (SUCCESS OR ERROR)
        when (val result = changePasswordState.value) {
            is ApiResultResource.Success -> {
                // Comparing with true treats a null status as failure.
                if (result.value.status == true) {
                    // RESULT FROM API CALL THEREFORE USER PRESSED CHANGE BUTTON ON THE POPUP
                    // IF THE POPUP IS STILL VISIBLE THERE MEANS SUCCESS
                    if (showPasswordChangePopup.value) {
                        // Hide the popup
                        showPasswordChangePopup.value = false
                        // The popup flag is cleared before launching, so later recompositions with
                        // the same success state do not start the logout again.
                        coroutineScope.launch {
                            viewModel.onUserLogout()
                            viewModel.onNavigationHandled()

                            // Clear user data, then restore the user's language
                            userManager.clearUser()
                            // Waits one second after clearing the user before restoring the
                            // language, twice the delay used by the logout dialog.
                            delay(1000)
                            val lang = user?.userLanguage ?: "en"
                            localeManager.setLanguage(lang)
                        }
                    }
                }
            }

            is ApiResultResource.Error -> {
                // Do nothing here — the popup itself manages showing this error
            }

            // Nothing is drawn here while loading; the popup receives this state itself.
            ApiResultResource.Loading -> {
            }

            null -> {
            }
        }


//        LOGOUT RESULT
        when (val result = logoutState.value) {
            is ApiResultResource.Success -> {
                // Keyed on the result, so the redirect check runs once per distinct successful
                // logout response.
                LaunchedEffect(result) {
                    if (shouldRedirectToLogin(result.value)) {
                        navController.resetToLogin()
                    }
                }
            }

            is ApiResultResource.Error -> {

            }

            // While the logout request is pending, the loading screen is drawn below the content
            // inside the column.
            ApiResultResource.Loading -> {
                LoadingScreen()
            }

            null -> {
            }
        }
    }

//      SHOW PASSWORD CHANGE POPUP (ALERT DIALOG)
    if (showPasswordChangePopup.value) {
        // Drawn after the column so it sits above the screen content; it receives the live request
        // state so it can show progress or errors itself.
        ChangePasswordScreen(
            onDismiss = {
                showPasswordChangePopup.value = false
            },
            changePassword = { current, new, confirm ->
                viewModel.changePassword(
                    ChangePasswordRequest(
                        current_password = current,
                        password = new,
                        password_confirmation = confirm
                    )
                )
            },
            changePasswordRequestState = changePasswordState.value
        )
    }
}


/**
 * True when status is true or the message contains either phrase, ignoring case. For example,
 * status false with message "user unauthenticated" gives true, while a null status with a null
 * message gives false.
 */
fun shouldRedirectToLogin(response: CommonResponse): Boolean {
    return response.status == true ||
            response.message?.contains("Unauthenticated", ignoreCase = true) == true ||
            response.message?.contains("Logged out successfully", ignoreCase = true) == true
}
