/*
 * Maps the JSON keys is_owner, product_id and seller_id to nullable Ints, each null when absent.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SellerInfoX(
    @SerialName("is_owner")
    val isOwner: Int? = null,

    @SerialName("product_id")
    val productId: Int? = null,

    @SerialName("seller_id")
    val sellerId: Int? = null
)
