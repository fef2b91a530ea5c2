/*
 * Decodes one state or city entry from JSON; the "name" key fills stateName, and any missing key
 * leaves its field null.
 */
package data.remote.dto.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StateAndCityModel(
    val id: Int? = null,
    @SerialName("name") val stateName: String? = null,
)
