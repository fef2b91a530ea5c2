/*
 * Shows the user-auth confirmation screen for this route. It URL-decodes the "model" navigation
 * argument, parses it from JSON into LoginSignupPassingData, and passes it with the
 * NavHostController to UserAuthConfirmationScreen, then reports a screen-view event.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import domain.model.login.LoginSignupPassingData
import io.ktor.http.decodeURLPart
import kotlinx.serialization.json.Json
import presentation.ui.authmodule.newauth.UserAuthConfirmationScreen

class MainScreenNavigationComposable21(private val navController: NavHostController) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        val modelJson = navBackStackEntry.arguments?.getString("model")
        // A missing or malformed argument leaves the screen empty
        val model = try {
            // A null argument becomes an empty string, which the JSON parser rejects, so the catch
            // below handles it and no separate null branch is needed.
            Json.decodeFromString<LoginSignupPassingData>(modelJson?.decodeURLPart() ?: "")
        } catch (e: Exception) {
            null
        }
        model?.let {

            UserAuthConfirmationScreen(navController,it)
            triggerScreenViewEvent("UserAuthConfirmationScreen")
        }

    }

}
