/*
 * Callback pair for a Paymob payment's outcome, with no data in either case.
 */
package listeners

interface PaymobPaymentListeners {
    fun onSuccess()
    fun onFailure()
}
