/*
 * Groups shipping methods under a carrier title read from carrier_title, and absent keys decode to
 * empty defaults.
 */
package data.remote.dto.checkoutflow.saveaddress

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Rate(
    @SerialName("carrier_title")
    val carrierTitle: String? = "",
    val rates: List<ShippingMethods>? = listOf()
)
