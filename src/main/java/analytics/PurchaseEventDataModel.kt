/*
 * Holds the details of one completed purchase: cart items, order, shipping, payment method, price,
 * currency, VAT and COD charges.
 */
package analytics

import data.remote.dto.cart.CartItem

data class PurchaseEventDataModel(
   val items: List<CartItem>? = null,
   val orderID: String? = null,
   val shippingPrice: String? = null,
   val shippingID: String? = null,
   val paymentMethod: String? = null,
   val price: String? = null,
   val currency: String? = null,
   val vatAmount: String? = null,
   val codCharges: String? = null
)
