/*
 * Holds one wishlist entry decoded from JSON with kotlinx.serialization, with its product,
 * pricing, discount, seller and delivery details.
 */
package data.remote.dto.wishlist

import data.remote.dto.pdp.TrustedSellerData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a key that is missing or sent as null
 * decodes to null and never fails decoding. SerialName maps the snake_case keys; note that
 * "condition" fills conditions. The market price arrives as a string, while the discount
 * percentage is a number.
 */
@Serializable
data class WishlistItems(
    @SerialName("created_at")
    val createdAt: String? = null,
    val id: Int? = null,
    @SerialName("mp_product_id")
    val mpProductId: Int? = null,
    val product: Product? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("market_price")
    val marketPrice: String? = null,
    @SerialName("discounted_percentage")
    val discountedPercentage: Double? = null,
    @SerialName("discount_message")
    val discountMessage: String? = null,
    @SerialName("condition")
    val conditions: String? = null,
    @SerialName("from_trusted_seller")
    val fromTrustedSeller: Boolean? = null,
    val currency: String? = null,
    @SerialName("is_express")
    val isExpress: Boolean? = null,
    @SerialName("is_quantity_message")
    val isQuantityMessage: Boolean? = null,
    @SerialName("quantity_message")
    val quantityMessage: String? = null,
    @SerialName("trusted_seller")
    val trustedSeller: TrustedSellerData? = null,
)
