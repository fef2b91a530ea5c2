package payment

/**
 * The outcomes a Tabby payment can end in: paid, cancelled, rejected with a message, or errored.
 */
sealed class TabbyPaymentResult {
    data class Success(val id: String, val amount: Float) : TabbyPaymentResult()
    object Cancelled : TabbyPaymentResult()
    data class Rejected(val message: String) : TabbyPaymentResult()
    data class Error(val throwable: Throwable) : TabbyPaymentResult()
}
