/*
 * Holds one store's section of a cart as decoded from JSON by kotlinx.serialization, with each
 * snake_case key mapped to a property. Shipping cost comes both as a number and as preformatted
 * text.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and has a default, so a missing key decodes without error. Items
 * default to an empty list, but an explicit JSON null still gives null.
 */
@Serializable
data class CartStores(
    @SerialName("store_id") val storeId: Int? = null,
    @SerialName("store_name") val storeName: String? = null,
    @SerialName("store_message") val storeMessage: String? = null,

    // 此店的運費
    @SerialName("shipping_price") val shippingPrice: Double? = null,
    @SerialName("formatted_shipping_price") val formattedShippingPrice: String? = null,
    @SerialName("shipping_time") val shippingTime: String? = null,

    @SerialName("is_free_shipping") val isFreeShipping: Boolean? = null,
    @SerialName("has_only_gift_cards") val hasOnlyGiftCards: Boolean? = null,
    @SerialName("free_shipping_message") val freeShippingMessage: String? = null,
    @SerialName("is_express") val isExpress: Boolean? = null,

    @SerialName("items") val cartItems: List<CartItem>? = emptyList(),
    @SerialName("shipping_text") val shippingText: String? = null,
    @SerialName("free_shipping_threshold") val freeShippingThreshold: Double? = null
)
