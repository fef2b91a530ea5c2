package payment

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The Android implementation draws nothing; the expect declaration requires it.
 */
@Composable
actual fun RenderTamaraCheckoutScreen(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController
) {
}
