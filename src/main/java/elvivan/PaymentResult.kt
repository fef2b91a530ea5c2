/*
 * Payment outcome; success adds an order id, and both keep the raw URL.
 */
package elvivan

sealed class PaymentResult {
    data class Success(val orderId: String,val rawUrl: String) : PaymentResult()
    data class Failure(val rawUrl: String) : PaymentResult()
}
