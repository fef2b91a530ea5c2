/*
 * Holds a currency decoded from JSON by kotlinx.serialization, with its code, name, symbol, number
 * formatting settings and timestamps.
 */
package data.remote.dto.productListing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON that lacks any of these keys still decodes. SerialName
 * maps snake_case keys such as created_at onto the camelCase properties.
 */
@Serializable
data class Currency(
    val code: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("currency_position")
    val currencyPosition: String? = null,
    val decimal: Int? = null,
    @SerialName("decimal_separator")
    val decimalSeparator: String? = null,
    @SerialName("group_separator")
    val groupSeparator: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val symbol: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null
)
