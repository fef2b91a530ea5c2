/*
 * Payment request body that nests buyer, order and shipping-address objects.
 */
package data.remote.dto.tabby

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so keys absent from the JSON still decode without error.
 */
@Serializable
data class Payment(
    val amount: Double? = null,
    val buyer: Buyer? = null,
    val currency: String? = null,
    val description: String? = null,
    val order: Order? = null,
    @SerialName("shipping_address")
    val shippingAddress: ShippingAddress? = null
)
