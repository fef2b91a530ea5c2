/*
 * Serializable return reason holding an id and a title, each null when the JSON omits it.
 */
package data.remote.dto.returnmanagement.reasons

import kotlinx.serialization.Serializable

@Serializable
data class RmaReason(
    val id: Int? = null ,
    val title: String? = null
)
