/*
 * Shows the create-account screen for this route. It decodes the URL-encoded "model" argument as
 * JSON into LoginSignupPassingData and passes it, with the NavHostController, to
 * CreateAccountScreen, then reports the screen view.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import domain.model.login.LoginSignupPassingData
import io.ktor.http.decodeURLPart
import kotlinx.serialization.json.Json
import presentation.ui.authmodule.newauth.CreateAccountScreen

class MainScreenNavigationComposable23(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        val modelJson = navBackStackEntry.arguments?.getString("model")


        // A missing or malformed argument leaves the screen empty
        val model = try {
            // This decode runs each time the destination composes. A null argument maps to an
            // empty string, so the parse throws and the catch returns null.
            Json.decodeFromString<LoginSignupPassingData>(modelJson?.decodeURLPart() ?: "")
        } catch (e: Exception) {
            null
        }

        model?.let {
            CreateAccountScreen(navController = navController, loginSignupPassingData = it)
            // The event fires only inside let, so an undecodable argument renders nothing and
            // reports nothing.
            triggerScreenViewEvent("CreateAccountScreen")
        }

    }

}
