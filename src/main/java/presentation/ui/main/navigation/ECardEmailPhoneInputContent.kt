/*
 * Rebuilds ECardVerificationPassingData from URL-encoded JSON in the "model" argument and shows
 * the email/phone input screen with it. Decoding and parsing share one try block, so any failure
 * gives null and no screen is drawn, though the screen-view event is still logged.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import domain.model.ecard.ECardVerificationPassingData

import io.ktor.http.decodeURLPart

import kotlinx.serialization.json.Json

import presentation.ui.ecard.ECardEmailPhoneInputScreen

class ECardEmailPhoneInputContent(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val model = try {
            val encodedData = backStackEntry.arguments?.getString("model")
            val decodedData =
                if (encodedData != null) encodedData.decodeURLPart() else ""
            Json.decodeFromString<ECardVerificationPassingData>(decodedData)
        } catch (e: Exception) {
            null
        }
        model?.let { data -> ECardEmailPhoneInputScreen(navController = navController, eCardVerificationPassingData = data) }
        triggerScreenViewEvent("ECardEmailPhoneInputScreen")
    }
}
