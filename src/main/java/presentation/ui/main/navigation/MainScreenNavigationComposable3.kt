/*
 * Shows product details for this route. It parses the URL-encoded "product" argument from JSON
 * into ProductSharedModel, then uses the user's B2B flag to choose between the B2B and the regular
 * details screen. Both screens get the same model, NavHostController and CartlowSharedViewModel.
 * Because the user comes from a Compose State, a change to it recomposes this destination and can
 * switch screens.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import domain.model.product.ProductSharedModel
import domain.model.user.User
import io.ktor.http.decodeURLPart
import kotlinx.serialization.json.Json
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.productdetails.ProductDetailsScreen
import presentation.ui.productdetails.b2b.ProductDetailsB2BScreen
import utils.applogger.AppLogger

class MainScreenNavigationComposable3(private val navController: NavHostController,private val sharedViewModel:CartlowSharedViewModel,private val userState: State<User?>) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {

        val modelJson = navBackStackEntry.arguments?.getString("product")
        // A missing or malformed argument leaves the screen empty
        val model = try {
            Json.decodeFromString<ProductSharedModel>(modelJson?.decodeURLPart() ?: "")
        } catch (e: Exception) {
            null
        }
        model?.let {
            // The null check short-circuits first, so the cast to User runs only on a non-null
            // value. A null user gets the regular screen.
            if (userState.value != null && (userState.value as User).isB2B) {

                // This logs the user's country and B2B flag each time this branch composes.
                AppLogger.log("Navigated to ProductDetailsScreen for Country ID: ${userState.value?.userCountry}" +" , isB2B: ${userState.value?.isB2B}")


                ProductDetailsB2BScreen(it, navController,sharedViewModel)
                triggerScreenViewEvent("B2BProductDetailsScreen")
            } else {
                ProductDetailsScreen(it, navController,sharedViewModel)
                triggerScreenViewEvent("ProductDetailsScreen")
            }
        }

    }

}
