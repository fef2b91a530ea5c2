/*
 * Request body for cancelling an order, with a reason and optional notes.
 */
package data.remote.dto.orderdetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CancelOrderRequest(
    @SerialName("order_Id")
    val orderID: String,
    @SerialName("cancellation_reason")
    val cancellationReason: String,
    @SerialName("cancellation_notes")
    val cancellationNotes: String?,
)
