/*
 * Composes the wallet destination with the shared navigation controller and reports "WalletScreen"
 * as the screen name. The back-stack entry is not read.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.wallet.WalletScreen

class WalletComposable(private val navController: NavHostController) {
    @Composable
    fun AnimatedContentScope.invoke(entry: NavBackStackEntry){
        WalletScreen(navController)
        triggerScreenViewEvent("WalletScreen")
    }
}
