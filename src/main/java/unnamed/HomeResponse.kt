/*
 * Wraps the home response: JSON "data" becomes sections, and each field defaults to null when
 * absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeResponse(
    val status: Boolean?=null,
    @SerialName("data") val sections: List<RawSectionDto>? = null,
    val message: String? = null
)
