/*
 * Builds the address list destination from a back stack entry: the "model" argument is URL-decoded
 * and parsed as JSON into AddressesArgumentsModel, and finishing the screen pops it off the
 * navController's stack.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import domain.model.cart.AddressesArgumentsModel
import io.ktor.http.decodeURLPart
import kotlinx.serialization.json.Json
import presentation.ui.address.AddressListScreen

/**
 * Extracted composable content for AddressListScreen.
 */
class AddressListRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val argumentsModel = backStackEntry.arguments?.getString("model")
        // A missing argument falls back to an empty string, which fails to parse, so absent or
        // malformed input is caught and the route draws nothing.
        val model = try {
            Json.decodeFromString(AddressesArgumentsModel.serializer(), argumentsModel?.decodeURLPart() ?: "")
        } catch (e: Exception) { null }

        if (model != null) {
            AddressListScreen(
                onFinish = {
                    navController.popBackStack()
                },
                navController = navController,
                argumentsModel = model
            )
            triggerScreenViewEvent("AddressListScreen")
        }
    }
}
