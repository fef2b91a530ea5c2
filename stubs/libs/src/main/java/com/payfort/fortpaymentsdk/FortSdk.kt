// Stands in for the PayFort (Amazon Payment Services) SDK's FortSdk: the device id and the card payment.
// No gateway is reached: a payment ends cancelled (not paid) unless a test sets nextResponse first.
package com.payfort.fortpaymentsdk

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import java.util.UUID

class FortSdk private constructor() {

    /**
     * Answers on the main thread, as the payment screen would on its return: the request's own
     * parameters plus the gateway's answer, [nextResponse] as a success or else a cancel.
     */
    fun registerCallback(
        activity: Activity,
        fortRequest: FortRequest,
        environment: String,
        requestCode: Int,
        fortCallBackManager: FortCallBackManager?,
        showLoading: Boolean,
        callback: FortInterfaces.OnTnxProcessed
    ) {
        val request = fortRequest.requestMap
        val answer = nextResponse
        nextResponse = null
        Handler(Looper.getMainLooper()).post {
            if (answer == null) callback.onCancel(request, request + ("response_message" to "Transaction cancelled"))
            else callback.onSuccess(request, request + answer)
        }
    }

    companion object {
        private val instance = FortSdk()

        /** The payment page's next answer (the gateway's response fields, e.g. response_message, payment_option), used once as a success; a test sets it. Without it the payment is cancelled. */
        @JvmStatic
        var nextResponse: Map<String, Any>? = null

        @JvmStatic
        fun getInstance(): FortSdk = instance

        /**
         * A stable id for this device build. Reads nothing from [context], so it also works for an
         * activity that is not attached yet.
         */
        @JvmStatic
        fun getDeviceId(context: Context): String =
            UUID.nameUUIDFromBytes(Build.FINGERPRINT.toByteArray()).toString()
    }
}
