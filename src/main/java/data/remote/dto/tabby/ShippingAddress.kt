/*
 * Postal address block nested in a payment under the "shipping_address" key.
 */
package data.remote.dto.tabby

import kotlinx.serialization.Serializable

@Serializable

data class ShippingAddress(
    val address: String? = null,
    val city: String? = null,
    val country: String? = null
)
