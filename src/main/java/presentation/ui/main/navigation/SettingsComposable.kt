/*
 * Composes the settings destination by forwarding the navigation controller, locale manager and
 * user manager supplied at construction to SettingsScreen. It then reports "SettingsScreen" as the
 * screen name. No route arguments are read from the back-stack entry.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.settings.SettingsScreen
import storage.UserManager
import utils.langauge.LocaleManager

class SettingsComposable(
    private val navController: NavHostController,
    private val localeManager: LocaleManager,
    private val userManager: UserManager
) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry){
        SettingsScreen(
            navController = navController,
            localeManager = localeManager,
            userManager = userManager
        )
        triggerScreenViewEvent("SettingsScreen")
    }
}
