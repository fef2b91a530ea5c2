// Stands in for Checkout.com Frames' ThreeDSRequest.
package com.checkout.threedsecure.model

import android.view.ViewGroup

class ThreeDSRequest(
    val container: ViewGroup?,
    val paymentLink: String,
    val successRedirectUrl: String,
    val failureRedirectUrl: String,
    val threeDSResultHandler: (ThreeDSResult) -> Unit
)
