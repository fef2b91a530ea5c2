// Stands in for Checkout.com Frames' PaymentFormConfig.
package com.checkout.frames.screen.paymentform.model

import android.content.Context
import com.checkout.base.model.Environment
import com.checkout.frames.api.PaymentFlowHandler
import com.checkout.frames.style.screen.PaymentFormStyle

/**
 * The stubbed mediator reads only paymentFlowHandler from this.
 */
class PaymentFormConfig(
    val publicKey: String,
    val context: Context,
    val environment: Environment,
    val style: PaymentFormStyle,
    val paymentFlowHandler: PaymentFlowHandler,
    val supportedCardTypes: List<Any>
)
