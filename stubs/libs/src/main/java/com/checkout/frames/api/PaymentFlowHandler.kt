// Stands in for Checkout.com Frames' PaymentFlowHandler: what the card form reports.
package com.checkout.frames.api

import com.checkout.tokenization.model.TokenDetails

interface PaymentFlowHandler {
    fun onSubmit()
    fun onSuccess(tokenDetails: TokenDetails)
    fun onFailure(errorMessage: String)
    fun onBackPressed()
}
