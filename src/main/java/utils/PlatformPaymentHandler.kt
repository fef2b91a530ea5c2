/*
 * Contract for running a payment flow and handing back its result, possibly null, through a
 * callback.
 */
package utils

import payment.CheckoutResult

interface PlatformPaymentHandler {
    fun startPaymentFlow(onResult: (CheckoutResult?) -> Unit)
}
