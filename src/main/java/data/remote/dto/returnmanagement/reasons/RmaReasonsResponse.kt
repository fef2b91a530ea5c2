/*
 * Models the return-reasons reply, with the JSON "data" array read into rmaReasonsList; both
 * fields default to null, so a reply missing either key still deserializes.
 */
package data.remote.dto.returnmanagement.reasons

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RmaReasonsResponse(
    @SerialName("data") val rmaReasonsList: List<RmaReason>? = null,
    val status: Boolean? = null
)
