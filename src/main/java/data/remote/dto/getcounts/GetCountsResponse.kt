/*
 * Deserializable response wrapping an optional message, status flag and CountsData payload.
 */
package data.remote.dto.getcounts

import kotlinx.serialization.Serializable

@Serializable
data class GetCountsResponse(
    val message: String? = null,
    val status: Boolean? = null,
    val data: CountsData? = null

)
