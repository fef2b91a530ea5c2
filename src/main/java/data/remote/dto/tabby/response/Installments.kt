/*
 * Decodes an installments JSON object, mapping its snake_case keys onto camelCase properties.
 */
package data.remote.dto.tabby.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any key missing from the JSON falls back to null.
 */
@Serializable
data class Installments(
    @SerialName("is_available") val isAvailable: Boolean? = null,
    @SerialName("rejection_reason") val rejectionReason: String? = null,
    @SerialName("type") val type: String? = null,
)
