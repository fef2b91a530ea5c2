/*
 * Returns to the previous navigation destination by popping the current back-stack entry.
 */
package presentation.ui.wallet.withdrawal

import androidx.navigation.NavController

suspend fun popBackAfterResult(navController: NavController) {
    navController.popBackStack()
}
