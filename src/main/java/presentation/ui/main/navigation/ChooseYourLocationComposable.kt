/*
 * Composes the location-choice destination by passing the navigation controller, locale manager
 * and user manager supplied at construction straight to ChooseYourLocation. It does not read the
 * back-stack entry and does not call triggerScreenViewEvent.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.language.ChooseYourLocation
import storage.UserManager
import utils.langauge.LocaleManager

class ChooseYourLocationComposable(
    private val navController: NavHostController,
    private val localeManager: LocaleManager,
    private val userManager: UserManager
) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry){
        ChooseYourLocation(
            navController = navController,
            localeManager = localeManager,
            userManager = userManager
        )
    }
}
