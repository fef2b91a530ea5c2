/*
 * Handles the phone-number dialog that starts an STC direct payment. When OK is pressed, it builds
 * an authorize request and hands it to the activity's view model. Close and resend do nothing.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.OTPListener
import com.dorrelin.android.v2.models.stc.StcDirectPaymentAuthorizeRequest
import com.dorrelin.android.v2.network.responses.CreateOrderWithServicesResponse

class CreateOrderWithServicesOtpListener(
    private val activity: PaymentActivity,
    private val response: CreateOrderWithServicesResponse
) : OTPListener {

    override fun onOkayClicked(phoneNum: String) {
        // Mixes values from the create-order response (total, merchant reference, order ID) with
        // the activity's device and user IDs and the number the user typed.
        activity.viewModel.stcDirectPaymentAuthorizeRequest(
            StcDirectPaymentAuthorizeRequest(
                response.totalPrice,
                activity.deviceId,
                phoneNum,
                response.merchantReference,
                activity.userID,
                response.orderID
            )
        )
    }

    override fun onCloseClicked() {
    }

    override fun onResendClicked(phoneNum: String) {
    }
}
