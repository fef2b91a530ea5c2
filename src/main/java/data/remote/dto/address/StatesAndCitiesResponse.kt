/*
 * Decodes a list response: the JSON "data" key fills list, whose entries may themselves be null,
 * plus a nullable status flag.
 */
package data.remote.dto.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StatesAndCitiesResponse(
    @SerialName("data") val list: List<StateAndCityModel?>? = null,
    @SerialName("status") val status: Boolean? = null,
)
