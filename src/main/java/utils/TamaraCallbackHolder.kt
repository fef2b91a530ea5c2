/*
 * Holds one global callback for reporting a payment status.
 */
package utils

object TamaraCallbackHolder {
    var onResult: ((PaymentStatus) -> Unit)? = null
}
