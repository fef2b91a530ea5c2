package payment

sealed class ApplePayResult {
    object ProcessingStarted : ApplePayResult()
    data class Success(val token: String) : ApplePayResult()
    data class Failure(val errorMessage: String) : ApplePayResult()
}

/**
 * Apple Pay exists on iOS only; on Android the sheet never opens and the payment fails.
 */
fun startApplePay(countryCode: String?, orderData: Any, onResult: (ApplePayResult) -> Unit) {
    onResult(ApplePayResult.Failure("Apple Pay is not available on this device"))
}
