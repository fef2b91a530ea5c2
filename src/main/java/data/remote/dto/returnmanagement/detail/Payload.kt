/*
 * Status and rma_id from JSON; each is null when its key is absent.
 */
package data.remote.dto.returnmanagement.detail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Payload(
    val status: String? = null,
    @SerialName("rma_id")
    val rmaId: Int? = null
)
