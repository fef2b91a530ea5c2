/*
 * Decoded address-list reply; the JSON "data" array becomes result, beside pagination and status.
 */
package data.remote.dto.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let replies that are missing any key still decode.
 */
@Serializable
data class AddressesResponse(
    @SerialName("data") val result: List<AddressListItem>? = null,
    val meta: Meta? = null,
    val status: Boolean? = null
)
