/*
 * Builds an RmaInitRequestModel from the route's URL-encoded JSON "data" argument and opens
 * ReturnRequestScreen with it. Decoding follows the same steps as AddressFormDestination:
 * URL-decode, then parse. Any exception yields RmaInitRequestModel.Empty, so the screen never gets
 * null.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import data.remote.dto.returnmanagement.request.RmaInitRequestModel
import io.ktor.http.decodeURLPart
import kotlinx.serialization.json.Json
import presentation.ui.returnmanagement.ReturnRequestScreen

class ReturnRequestDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val arguments = backStackEntry.arguments
        // Falls back to an empty request when the argument is missing or malformed
        val initRequest = try {
            Json.decodeFromString<RmaInitRequestModel>(
                arguments?.getString("data").orEmpty()
                    .decodeURLPart()
            )
        } catch (e: Exception) {
            RmaInitRequestModel.Empty
        }
        // The NavHostController goes in under the parameter name currentDestinationRoute; no
        // dismiss callback is supplied here.
        ReturnRequestScreen(
            initRequest = initRequest,
            currentDestinationRoute = navController,
        )

        triggerScreenViewEvent("ReturnRequestScreen")
    }
}
