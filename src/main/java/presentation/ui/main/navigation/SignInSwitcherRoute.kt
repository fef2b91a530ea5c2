/*
 * Decodes login or signup parameters from the "model" navigation argument. It shows the sign-in
 * switcher with them, together with the NavHostController and the shared view model held by the
 * route. The argument is percent-decoded and then parsed as JSON into LoginSignupPassingData.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import domain.model.login.LoginSignupPassingData
import io.ktor.http.decodeURLPart
import kotlinx.serialization.json.Json
import presentation.ui.authmodule.newauth.SignInSwitcherScreen
import presentation.ui.home.CartlowSharedViewModel

/**
 * SignInSwitcherRoute
 *
 * Navigation route for Sign In Switcher Screen.
 * Extracts LoginSignupPassingData from navigation arguments and passes to SignInSwitcherScreen.
 */
class SignInSwitcherRoute(
    private val navController: NavHostController,
    private val sharedViewModel: CartlowSharedViewModel
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val data = backStackEntry.arguments?.getString("model")
        // Decoding failures are swallowed here without logging. A missing argument becomes an
        // empty string through orEmpty and fails to parse, so it gives null just like malformed or
        // undecodable input.
        val passingData = try {
            data?.decodeURLPart()
                .let { Json.decodeFromString<LoginSignupPassingData>(it.orEmpty()) }
        } catch (e: Exception) {
            null
        }
        // With null data the route renders nothing and sends no screen-view event, so a bad
        // argument leaves a blank destination.
        passingData?.let {
            SignInSwitcherScreen(
                navController = navController,
                loginSignupPassingData = it,
                sharedViewModel = sharedViewModel
            )
            triggerScreenViewEvent("SignInSwitcherScreen")
        }
    }
}
