/*
 * Models the checkout shipping JSON reply for kotlinx.serialization.
 */
package data.remote.dto.checkoutflow.shipping

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields default to null so missing keys still decode; data uses the cart package's Data, not this
 * package's.
 */
@Serializable
data class CheckoutShippingResponse(
    val status: Boolean? = null,
    val message: String? = null,
    val methods: List<PaymentMethods>? = null,
    val data: data.remote.dto.cart.Data? = null,
    @SerialName("payment_message")
    val paymentMessage: String? = null
)
