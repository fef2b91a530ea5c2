/*
 * Hosts the OTP verification screen: the "data" argument is handed to
 * ScreenNav.PhoneEmailVerification.parseArgs, and the result goes to the screen with the
 * navController and the shared view model. The two callbacks report the outcome to the screen
 * underneath by setting a flag in its savedStateHandle before popping.
 */
package presentation.ui.main.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import presentation.ui.home.CartlowSharedViewModel
import presentation.ui.verification.OtpVerificationScreen

/**
 * Extracted composable content for OtpVerificationScreen.
 */
class OtpVerificationRoute(
    private val navController: NavHostController,
    private val sharedViewModel: CartlowSharedViewModel
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        val argsJson = backStackEntry.arguments?.getString("data")
        val parsedArgs = ScreenNav.PhoneEmailVerification.parseArgs(argsJson)
        OtpVerificationScreen(
            {
                // The flag is written while the caller is still the previous entry; after
                // popBackStack the previous entry would be a different one, so this order matters.
                val previousBackStackEntry = navController.previousBackStackEntry
                previousBackStackEntry?.savedStateHandle?.set("otp_verified", true)
                navController.popBackStack()
            },
            {
                // Set navigation state for verification success
                val previousBackStackEntry = navController.previousBackStackEntry
                previousBackStackEntry?.savedStateHandle?.set("verification_success", true)
                navController.popBackStack()
            },
            arguments = parsedArgs,
            navController = navController,
            sharedViewModel = sharedViewModel
        )
        triggerScreenViewEvent("OtpVerificationScreen")
    }
}
