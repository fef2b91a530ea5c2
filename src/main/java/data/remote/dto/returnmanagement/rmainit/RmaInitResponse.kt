/*
 * Models a serializable response for starting a return; every field is nullable with a null
 * default, so absent keys decode as null.
 */
package data.remote.dto.returnmanagement.rmainit

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The JSON keys "seller" and "shipmentaddressId" are mapped onto the differently named properties
 * sellerLabel and shipmentAddressId.
 */
@Serializable
data class RmaInitResponse(
    val items: List<RmaItem?>? = null,

    val status: Boolean? = null,

    @SerialName("seller")
    val sellerLabel: String? = null,

    @SerialName("shipmentaddressId")
    val shipmentAddressId: Int? = null,

    val message: String? = null,
)
