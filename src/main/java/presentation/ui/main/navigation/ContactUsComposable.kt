/*
 * Shows the contact-us destination and hands it the shared controller for further navigation.
 * After composing the screen it reports "ContactUsScreen" as the screen name.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.settings.contactus.ContactUsScreen

class ContactUsComposable(private val navController: NavHostController) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry){
        ContactUsScreen(
            navigateBack = {navController.popBackStack()},
            navController = navController
        )
        triggerScreenViewEvent("ContactUsScreen")
    }
}
