/*
 * Serializable line item whose snake_case JSON keys map to camelCase properties through
 * SerialName.
 */
package data.remote.dto.tabby

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so any subset of keys decodes; unitPrice is kept
 * as a String, not a number.
 */
@Serializable
data class Item(
    val description: String? = null,
    @SerialName("product_url") val productUrl: String? = null,
    val quantity: Int? = null,
    @SerialName("reference_id") val referenceId: String? = null,
    val title: String? = null,
    @SerialName("unit_price") val unitPrice: String? = null,
)
