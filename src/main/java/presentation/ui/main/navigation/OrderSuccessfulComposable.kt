/*
 * Renders the order-success destination from a "model" route argument that holds URL-encoded JSON.
 * The argument is decoded into OrderSuccessfulPassingData before OrderSuccessfulScreen is shown
 * and its screen name reported.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import domain.model.payment.OrderSuccessfulPassingData
import io.ktor.http.decodeURLPart
import kotlinx.serialization.json.Json
import presentation.ui.ordersuccess.OrderSuccessfulScreen

class OrderSuccessfulComposable(private val navController: NavHostController) {
    @Composable
    fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry){
        val data = backStackEntry.arguments?.getString("model")?.let {
            // Any exception from URL-decoding or JSON parsing yields null, so a malformed argument
            // renders nothing instead of throwing during composition.
            try { Json.decodeFromString(OrderSuccessfulPassingData.serializer(), it.decodeURLPart())}
            catch (e:Exception){null}
        }
        if (data != null) {
            OrderSuccessfulScreen(data,navController)
            triggerScreenViewEvent("OrderSuccessfulScreen")
        }
    }
}
