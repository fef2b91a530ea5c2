package payment

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The Android implementation draws nothing.
 */
@Composable
fun RenderTamaraCheckoutScreen(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController
) {
}
