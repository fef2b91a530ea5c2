/*
 * Holds one return order decoded with kotlinx.serialization; every field defaults to null, so JSON
 * with missing keys still decodes.
 */
package data.remote.dto.returnmanagement.orderlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key order_status fills statusLabel, which is a separate field from status.
 */
@Serializable
data class ReturnOrders(
    @SerialName("created_date") val createdDate: String?=null,
    val id: Int?=null,
    @SerialName("increment_id") val incrementId: String? =null,
    val items: List<Item?>? = null,
    val status: String?=null,
    @SerialName("order_status") val statusLabel: String? = null
)
