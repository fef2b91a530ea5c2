// Stands in for the PayFort (Amazon Payment Services) SDK's FortSdk: the device id and the card payment.
// No gateway is reached: every payment ends cancelled (not paid).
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
        val request = fortRequest.requestMap
        val response = request + ("response_message" to "Transaction cancelled")
        Handler(Looper.getMainLooper()).post { callback.onCancel(request, response) }
    }

    companion object {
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
