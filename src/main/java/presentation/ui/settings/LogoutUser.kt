/*
 * Logs the user out in a fixed order: it notifies the settings view model, clears shared login
 * state, removes the stored user, then pauses one second before resetting the app language and
 * closing the logout dialog.
 */
package presentation.ui.settings

import androidx.compose.runtime.MutableState
import domain.model.user.User
import kotlinx.coroutines.delay
import presentation.ui.home.CartlowSharedViewModel
import storage.UserManager
import utils.langauge.LocaleManager

suspend fun logoutUser(
    viewModel: SettingsViewModel,
    sharedViewModel: CartlowSharedViewModel,
    userManager: UserManager,
    user: User?,
    localeManager: LocaleManager,
    showLogoutDialog: MutableState<Boolean>
) {
    viewModel.onUserLogout()

    // Reset UI values
    viewModel.onNavigationHandled()
    sharedViewModel.setLoggedIn(false)

    // Clear the stored user
    userManager.clearUser()

    delay(1000L)

    // Reset user language once user is removed
    val userLanguage = user?.userLanguage ?: "en"
    localeManager.setLanguage(userLanguage)

    // Close dialog
    showLogoutDialog.value = false
}
