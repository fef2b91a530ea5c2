package utils

/**
 * These are the values emitted through PaymentResultBroadcaster.publishResult.
 */
enum class PaymentStatus {
    SUCCESS,    // Payment was successful
    FAILED,    // Payment failed
    CANCELLED,  // User cancelled the payment
    UNKNOWN ,
    IN_PROGRESS
}
