/*
 * Holds a decoded order list response, with the JSON "data" array read into orderList alongside
 * paging meta and a status flag.
 */
package data.remote.dto.orders.ordersList

import data.remote.dto.returnmanagement.orderlist.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderListResponse(
    @SerialName("data")
    val orderList: List<OrdersListData>? = emptyList(),
    val meta: Meta? = null,
    val status: Boolean? = null,
)
