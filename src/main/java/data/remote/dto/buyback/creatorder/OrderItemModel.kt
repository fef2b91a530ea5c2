/*
 * One item of an order: name and image under item_name and item_image, with price as a Double and
 * quantity as an Int.
 */
package data.remote.dto.buyback.creatorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderItemModel(
    val id: Int? = null,
    @SerialName("item_name") val itemName: String? = null,
    @SerialName("item_image") val itemImage: String? = null,
    val price: Double? = null,
    val quantity: Int? = null
)
