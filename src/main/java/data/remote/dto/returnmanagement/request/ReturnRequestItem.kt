/*
 * Describes one order item in a return request, serialized with snake_case JSON keys; the item id
 * and quantity are required, while the reason id may be null.
 */
package data.remote.dto.returnmanagement.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReturnRequestItem(
    @SerialName("order_item_id") val itemId: Int,
    @SerialName("rma_qty") val qty: Int,
    @SerialName("rma_reason_id") val returnReasonId: Int?
)
