/*
 * Describes one order status entry decoded from JSON, with each field null when its key is absent.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderStatuses(
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("is_processed")
    val isProcessed: Boolean? = null,
    @SerialName("status")
    val status: String? = null,
)
