/*
 * Handles the OTP dialog that follows an STC authorize response. OK sends a confirm request built
 * from the authorize response's references, the typed OTP and the activity's IDs. Resend replays
 * the authorize request stored in the view model. Close clears that stored request, so a later
 * resend has nothing to replay.
 */
package com.dorrelin.android.v2.ui.activities

import com.dorrelin.android.v2.listeners.OTPListener
import com.dorrelin.android.v2.models.stc.STCDirectPaymentAuthorizeResponse
import com.dorrelin.android.v2.models.stc.StcDirectPaymentConfirmRequest

class StcOtpListener(
    private val activity: PaymentActivity,
    private val response: STCDirectPaymentAuthorizeResponse
) : OTPListener {

    override fun onOkayClicked(otp: String) {
        activity.viewModel.stcDirectPaymentConfirmRequest(
            StcDirectPaymentConfirmRequest(
                response.otpReference,
                otp,
                response.sTCPayPmtReference,
                activity.merchantReference,
                "true",
                activity.userID,
                activity.orderID
            )
        )
    }

    override fun onResendClicked(phoneNum: String) {
        // If the view model holds no stored request, for example after onCloseClicked, the method
        // returns and nothing is sent. The phoneNum argument is not used.
        val request = activity.viewModel.getStcDirectPaymentAuthorizeRequest() ?: return
        activity.viewModel.stcDirectPaymentAuthorizeRequest(request)
    }

    override fun onCloseClicked() {
        activity.viewModel.removeStcDirectPaymentAuthorizeRequest()
    }
}
