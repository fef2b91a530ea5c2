/*
 * Builds one purchase analytics record from a cart and the selected payment method. It then sends
 * that record, together with the cart's coupon code, to the event logger as an added-payment-info
 * event.
 */
package presentation.ui.checkoutmodule

import analytics.EventLoggerHelper
import analytics.PurchaseEventDataModel

import data.remote.dto.cart.Data
import data.remote.dto.checkoutflow.shipping.PaymentMethods

class AddedPaymentInfoLogger(
    private val cartData: Data,
    private val selectedMethod: PaymentMethods
) {
    fun log() {
        // Nothing is logged for a cart without items.
        val cartItems = cartData.cartItems ?: return
        // Each optional cart number becomes a string or stays null. shippingID is filled from the
        // billing address id. items holds a mutable copy of the cart's item list.
        val purchaseEventData = PurchaseEventDataModel(
            items = cartItems.toMutableList(),
            orderID = cartData.id?.toString(),
            shippingPrice = cartData.shippingRate?.price?.toString(),
            shippingID = cartData.billingAddress?.id?.toString(),
            paymentMethod = selectedMethod.method,
            price = cartData.grandTotal?.toString(),
            currency = cartData.cartCurrencyCode,
            vatAmount = cartData.taxTotal?.toString(),
            codCharges = cartData.codCharges?.toString()
        )
        EventLoggerHelper.logAddedPaymentInfoEvent(purchaseEventData,cartData.couponCode)
    }
}
