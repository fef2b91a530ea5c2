/*
 * Deserialized reply holding a string list and status flag, each null when missing.
 */
package data.remote.dto.buyback.reasons

import kotlinx.serialization.Serializable

@Serializable
data class BuyBackReasonsResponse(
    val result: List<String>? = null,
    val status: Boolean? = null
)
