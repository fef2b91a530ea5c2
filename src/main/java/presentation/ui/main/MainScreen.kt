/*
 * Hosts the bottom-bar navigation inside FixedFontScaleApp. It passes the shared view model, the
 * nav controller and the readiness callback straight to BottomBar without changing them.
 */
package presentation.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.main.navigation.BottomBar
import utils.FixedFontScaleApp

@Composable
fun MainScreen(
    sharedViewModel: CartlowSharedViewModel, navController: NavHostController,
    onNavGraphReady: () -> Unit
) {
    FixedFontScaleApp { BottomBar(sharedViewModel , navController,  onNavGraphReady) }
}
