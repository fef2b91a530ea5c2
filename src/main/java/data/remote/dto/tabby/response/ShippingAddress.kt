/*
 * Holds a shipping address decoded from JSON, and any absent field stays null.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.Serializable

@Serializable
data class ShippingAddress(
    val address: String? = null,
    val city: String? = null,
    val zip: String? = null
)
