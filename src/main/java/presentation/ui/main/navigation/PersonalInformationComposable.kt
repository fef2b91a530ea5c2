/*
 * Composes the personal-information destination and hands it the shared navigation controller.
 * Each time invoke runs, it reports "PersonalInformationScreen" as the screen name.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.profile.editprofile.PersonalInformationScreen

class PersonalInformationComposable(private val navController: NavHostController) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry){
        PersonalInformationScreen(navController)
        triggerScreenViewEvent("PersonalInformationScreen")
    }
}
