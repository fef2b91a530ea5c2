/*
 * Holds one product line of an order as decoded from JSON by kotlinx.serialization, with
 * @SerialName mapping snake_case keys such as image_url onto the Kotlin properties. Nested seller,
 * receiver and service objects decode through their own serializable types.
 */
package data.remote.dto.orders.ordersList

import data.remote.dto.orders.orderDetail.ReceiverInfo
import data.remote.dto.pdp.services.ProductServiceData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every value has a default, so a payload that lacks any key still decodes.
 * shouldShowRecipientInfo is the only var and may be changed after decoding.
 */
@Serializable
data class OrderItem(
    val brand: String? = null,
    val category: String? = null,
    @SerialName("vas_services")
    val services: List<ProductServiceData>? = null,
    val id: Int? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    val name: String? = null,
    @SerialName("product_id")
    val productId: Long? = null,
    val type: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("formatted_price")
    val formatedPrice: String? = null,
    val price: String? = null,
    val quantity: Int? = null,
    @SerialName("seller_info")
    val sellerInfo: SellerInfo? = null,
    @SerialName("mp_product_id")
    val mpProductId: Long? = null,
    @SerialName("is_gift_card")
    val isGiftCard: Boolean? = null,
    @SerialName("receiver_info")
    val receiverInfo: ReceiverInfo? = null,
    var shouldShowRecipientInfo: Boolean = false,
)
