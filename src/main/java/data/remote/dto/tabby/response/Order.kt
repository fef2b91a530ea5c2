/*
 * Describes an order decoded from a JSON response, mapping snake_case keys onto camelCase
 * properties.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys still decode; amounts stay strings, and the item
 * list may contain null entries.
 */
@Serializable
data class Order(
    @SerialName("discount_amount")
    val discountAmount: String? = null,
    val items: List<Item?>? = null,
    @SerialName("reference_id")
    val referenceId: String? = null,
    @SerialName("shipping_amount")
    val shippingAmount: String? = null,
    @SerialName("tax_amount")
    val taxAmount: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null
)
