/*
 * Outcomes of the payment flows: a tokenized success with optional card details, a failure with
 * its message, or the user going back.
 */
package payment

sealed class CheckoutResult {
    data class Success(
        val token: String,
        val last4: String?,
        val scheme: String?,
        val expiryMonth: String?,
        val expiryYear: String?,
        val fullData: Map<String, Any?>
    ) : CheckoutResult()

    data class Failure(val errorMessage:String) : CheckoutResult()
    object OnBackPressed : CheckoutResult()

}
