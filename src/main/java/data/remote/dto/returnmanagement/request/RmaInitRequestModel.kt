/*
 * Serializable request body pairing an order id with a resolution type, both nullable and
 * defaulting to null.
 */
package data.remote.dto.returnmanagement.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RmaInitRequestModel(
    @SerialName("order_id")
    val orderId: Int? = null,
    @SerialName("resolution_type")
    val resolutionType: String? = null
) {
    companion object {
        /**
         * Shared instance with both fields null.
         */
        val Empty = RmaInitRequestModel()
    }
}
