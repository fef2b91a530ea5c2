/*
 * Sealed result of a payment flow: success with id and amount, cancellation, rejection with a
 * message, or an error carrying its throwable.
 */
package payment

sealed class JioPaymentResult {
    data class Success(val id: String, val amount: Float) : JioPaymentResult()
    object Cancelled : JioPaymentResult()
    data class Rejected(val message: String) : JioPaymentResult()
    data class Error(val throwable: Throwable) : JioPaymentResult()
}
