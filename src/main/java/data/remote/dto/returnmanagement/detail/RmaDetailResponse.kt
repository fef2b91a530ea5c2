/*
 * Decoded reply where the JSON key "data" fills rmaDetail, beside an optional status flag.
 */
package data.remote.dto.returnmanagement.detail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RmaDetailResponse(
    @SerialName("data") val rmaDetail: RmaDetail? = null,
    val status: Boolean? = null
)
