/*
 * Shows the HtmlContentList screen with the navigation controller and logs a screen-view event
 * named "HtmlContentList"; no navigation arguments are read from the back-stack entry.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import presentation.ui.htmlcontentlist.HtmlContentList

class HtmlContentListContent(
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        HtmlContentList(navController)
        triggerScreenViewEvent("HtmlContentList")
    }
}
