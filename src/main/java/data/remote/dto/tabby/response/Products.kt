/*
 * Wraps an optional installments entry for JSON decoding, and a missing key leaves it null.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.Serializable

@Serializable
data class Products(
    val installments: Installments? = null
)
