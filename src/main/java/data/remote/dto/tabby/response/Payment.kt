/*
 * Models a payment as decoded by kotlinx.serialization. Every property is nullable with a null
 * default, so a missing JSON key decodes to null instead of failing, and @SerialName maps
 * snake_case keys to camelCase properties.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Amount, timestamps and status stay raw strings, so callers must parse them.
 */
@Serializable
data class Payment(
    val amount: String? = null,
    val buyer: Buyer? = null,
    @SerialName("buyer_history")
    val buyerHistory: BuyerHistory? = null,
    val cancelable: Boolean? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    val currency: String? = null,
    val description: String? = null,
    @SerialName("expires_at")
    val expiresAt: String? = null,
    val id: String? = null,
    @SerialName("is_test")
    val isTest: Boolean? = null,
    val order: Order? = null,
    val product: Product? = null,
    @SerialName("shipping_address")
    val shippingAddress: ShippingAddress? = null,
    val status: String? = null
)
