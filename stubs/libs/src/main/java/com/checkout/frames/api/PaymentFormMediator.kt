// Stands in for Checkout.com Frames' PaymentFormMediator: the card form and its 3-D Secure step.
// No card is taken: the form is left at once (cancelled, not paid) unless a test sets nextToken first;
// 3-D Secure always fails.
package com.checkout.frames.api

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.checkout.frames.screen.paymentform.model.PaymentFormConfig
import com.checkout.threedsecure.model.ThreeDSRequest
import com.checkout.threedsecure.model.ThreeDSResult
import com.checkout.tokenization.model.TokenDetails

class PaymentFormMediator(private val config: PaymentFormConfig) {

    fun setActivityContent(activity: Activity) {
        val token = nextToken
        nextToken = null
        val handler = config.paymentFlowHandler
        Handler(Looper.getMainLooper()).post {
            if (token == null) {
                handler.onBackPressed()
            } else {
                handler.onSubmit()
                handler.onSuccess(token)
            }
        }
    }

    fun handleThreeDS(request: ThreeDSRequest) {
        Handler(Looper.getMainLooper()).post { request.threeDSResultHandler(ThreeDSResult.Failure) }
    }

    companion object {
        /** The card the next form tokenizes; a test sets it. Without it the form is left unpaid. */
        @JvmStatic
        var nextToken: TokenDetails? = null
    }
}
