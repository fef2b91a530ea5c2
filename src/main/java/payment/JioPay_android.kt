package payment

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
actual fun StartJioPayment(
    paymentURL: String,
    navController: NavController,
    onResult: (JioPaymentResult) -> Unit
) {

}
