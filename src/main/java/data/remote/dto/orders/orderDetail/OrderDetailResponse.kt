/*
 * Decodes an order-detail reply whose "data" object uses the same OrdersListData shape as list
 * entries.
 */
package data.remote.dto.orders.orderDetail

import data.remote.dto.orders.ordersList.OrdersListData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null default lets a reply without "data" decode without error.
 */
@Serializable
data class OrderDetailResponse(
    @SerialName("data")
    val orderDetail: OrdersListData? = null
)
