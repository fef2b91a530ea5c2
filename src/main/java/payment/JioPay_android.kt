/*
 * Declares a composable entry point that receives a payment URL, a NavController and a result
 * callback.
 */
package payment

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun StartJioPayment(
    paymentURL: String,
    navController: NavController,
    onResult: (JioPaymentResult) -> Unit
) {

}
