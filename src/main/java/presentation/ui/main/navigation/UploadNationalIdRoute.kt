/*
 * Builds the national ID upload destination: the "model" argument is URL-decoded, so %20 turns
 * into a space, then parsed as JSON into OrderSuccessfulPassingData and passed to the upload
 * screen with the navController.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import domain.model.payment.OrderSuccessfulPassingData
import io.ktor.http.decodeURLPart
import kotlinx.serialization.json.Json
import presentation.ui.uploadid.UploadNationalIDScreen

/**
 * Extracted composable content for UploadNationalIDScreen.
 */
class UploadNationalIdRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val argumentsModel = backStackEntry.arguments?.getString("model")
        // Any parse failure, including the empty-string fallback used when no argument exists, is
        // turned into null, which leaves this destination blank.
        val model = try {
            Json.decodeFromString(OrderSuccessfulPassingData.serializer(), argumentsModel?.decodeURLPart() ?: "")
        } catch (e: Exception) {
            null
        }
        if (model != null) {
            UploadNationalIDScreen(
                orderData = model,
                navController = navController
            )
            triggerScreenViewEvent("UploadNationalIDScreen")
        }
    }
}
