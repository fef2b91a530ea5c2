/*
 * Holds one return request's details, decoded from JSON by kotlinx.serialization, including its
 * items, images, shipping address, admin message and UI data.
 */
package data.remote.dto.returnmanagement.detail

import data.remote.dto.orders.ordersList.ShippingAddress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RmaDetail(
    @SerialName("additional_info")
    val additionalInfo: String? = null,
    @SerialName("created_date")
    val createdDate: String? = null,
    val id: Int? = null,
    val items: List<Item>? = null,
    @SerialName("images")
    val imagesList: List<String>? = null,
    val orderId: Int? = null,
    @SerialName("order_status")
    val orderStatus: String? = null,
    val resolution: String? = null,
    val status: String? = null,
    @SerialName("shipping_address")
    val shippingAddress: ShippingAddress? = null,
    val ui: RmaUi? = null,
    @SerialName("message_from_admin")
    val messageFromAdmin: String? = null,
    val isCourierScheduled: Boolean? = null
)
