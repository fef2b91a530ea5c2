package data.remote.dto.returnmanagement.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Order, resolution type, items and pickup address must be given; images and note default to
 * null.
 */
@Serializable
data class RmaRequest(
    @SerialName("order_id")
    val orderId: Int,
    @SerialName("resolution_type")
    val type: String,
    @SerialName("items")
    val items: List<ReturnRequestItem>,
    @SerialName("images")
    val images: List<String>? = null,
    @SerialName("information")
    val note: String? = null,
    @SerialName("return_pickup_address")
    val warehouse: String
)
