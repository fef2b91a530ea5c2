/*
 * Describes an order as a kotlinx-serializable model whose snake_case JSON keys map to camelCase
 * properties.
 */
package data.remote.dto.tabby

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input lacking any key still decodes; amounts are kept as
 * strings.
 */
@Serializable
data class Order(
    val items: List<Item?>? = null,
    @SerialName("reference_id") val referenceId: String? = null,
    @SerialName("shipping_amount") val shippingAmount: String? = null,
    @SerialName("tax_amount") val taxAmount: String? = null
)
