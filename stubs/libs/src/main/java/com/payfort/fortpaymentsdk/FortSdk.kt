// Stands in for the PayFort (Amazon Payment Services) SDK's FortSdk: the device id and the card payment.
// No gateway is reached: every payment ends cancelled (not paid) unless a test sets nextOutcome first.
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

    enum class Outcome { SUCCESS, FAILURE, CANCEL }

    /**
     * Answers on the main thread, as the payment screen would on its return: the request's own
     * parameters plus the gateway's response_message.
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
        val outcome = nextOutcome
        nextOutcome = Outcome.CANCEL
        val request = fortRequest.requestMap
        val response = request + ("response_message" to when (outcome) {
            Outcome.SUCCESS -> "Success"
            Outcome.FAILURE -> "Transaction declined"
            Outcome.CANCEL -> "Transaction cancelled"
        })
        Handler(Looper.getMainLooper()).post {
            when (outcome) {
                Outcome.SUCCESS -> callback.onSuccess(request, response)
                Outcome.FAILURE -> callback.onFailure(request, response)
                Outcome.CANCEL -> callback.onCancel(request, response)
            }
        }
    }

    companion object {
        /** How the next payment ends; a test sets it before paying. It falls back to CANCEL once used. */
        @JvmStatic
        var nextOutcome = Outcome.CANCEL

        private val instance = FortSdk()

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
