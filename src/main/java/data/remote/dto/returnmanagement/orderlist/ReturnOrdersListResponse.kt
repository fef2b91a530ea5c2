/*
 * Kotlinx-serialization model for a list response of return orders, with optional meta and status
 * fields.
 */
package data.remote.dto.returnmanagement.orderlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReturnOrdersListResponse(
    @SerialName("data")
    val orderList: List<ReturnOrders>? = emptyList(),
    val meta: Meta? = null,
    val status: Boolean? = null
)
