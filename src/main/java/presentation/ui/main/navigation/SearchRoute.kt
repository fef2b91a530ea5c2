/*
 * Builds the search destination from a back stack entry: the "model" argument is URL-decoded and
 * parsed as JSON into SearchRequestModel, which becomes the search screen's request.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import data.remote.dto.productListing.request.SearchRequestModel
import io.ktor.http.decodeURLPart
import kotlinx.serialization.json.Json
import presentation.ui.searchmodule.search.SearchScreen

/**
 * Extracted composable content for SearchScreen.
 */
class SearchRoute(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val argumentsModel = backStackEntry.arguments?.getString("model")
        // An absent argument becomes an empty string that cannot parse, so both missing and
        // malformed models end up null and nothing is drawn or reported.
        val model = try {
            Json.decodeFromString(SearchRequestModel.serializer(), argumentsModel?.decodeURLPart() ?: "")
        } catch (e: Exception) { null }

        if (model != null) {
            SearchScreen(
                key = "",
                navController = navController,
                requestModel = model
            )
            triggerScreenViewEvent("SearchScreen")

        }
    }
}
