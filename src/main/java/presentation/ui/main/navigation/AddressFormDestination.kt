/*
 * Reads the route's "data" argument, URL-decodes it and parses it as JSON into an
 * AddressDomainItem. It then shows AddressFormScreen with that address and a dismiss action that
 * pops the back stack. Any exception during decoding or parsing is caught and replaced by
 * AddressDomainItem.Empty, so the form always receives a non-null address.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import domain.model.address.AddressDomainItem
import io.ktor.http.decodeURLPart
import kotlinx.serialization.json.Json
import presentation.ui.address.addupdate.AddressFormScreen

class AddressFormDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The arguments Bundle may be null; the safe call and orEmpty turn that case into a string
        // that goes through the same decode path.
        val arguments = backStackEntry.arguments
        // Falls back to an empty address when the argument is missing or malformed
        val addressDomainItem = try {
            Json.decodeFromString<AddressDomainItem>(
                arguments?.getString("data").orEmpty()
                    .decodeURLPart()
            )
        } catch (e: Exception) {
            AddressDomainItem.Empty
        }
        // remember, keyed on navController, keeps one dismiss lambda across recompositions and
        // builds a new one only when the controller instance changes.
        AddressFormScreen(
            onDismiss = remember(navController) {
                {
                    navController.popBackStack()
                }
            },
            navController = navController,
            address = addressDomainItem
        )

        triggerScreenViewEvent("AddressFormScreen")
    }
}
