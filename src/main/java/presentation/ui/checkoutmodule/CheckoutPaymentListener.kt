/*
 * Reacts to payment results from the payment flow. Success navigates to the success screen with
 * the saved order's data. Failure shows the error message in the view model's alert dialog.
 */
package presentation.ui.checkoutmodule

import androidx.navigation.NavController

import data.remote.dto.payment.saveorder.SaveOrderResponse

import listeners.FramesCheckoutPaymentListeners

class CheckoutPaymentListener(
    private val navController: NavController, val response: SaveOrderResponse, private val checkoutFlowViewModel: CheckoutFlowViewModel,
) :
    FramesCheckoutPaymentListeners {
    override fun onBackPressed(message: String) {
        // Defers to the default handling in FramesCheckoutPaymentListeners.
        super.onBackPressed(message)
    }

    override fun onSuccess(url: String) {
        navigateToSuccessScreen(navController, response.data, checkoutFlowViewModel)
    }

    override fun onFailure(errorMessage: String) {
        checkoutFlowViewModel.showAlertDialog(true, errorMessage)
    }

}
