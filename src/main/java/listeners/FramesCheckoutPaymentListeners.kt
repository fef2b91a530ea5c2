package listeners

/**
 * Told by the card/web payment screens how the payment ended: the result URL (or message) on
 * success, the error message on failure, and the cancel message when the user backs out.
 */
interface FramesCheckoutPaymentListeners {
    fun onSuccess(url: String)
    fun onFailure(errorMessage: String)
    fun onBackPressed(message: String) {}
}
