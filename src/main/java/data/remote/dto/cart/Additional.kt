/*
 * Holds one cart item's extra data decoded from JSON, mapping snake_case keys to Kotlin
 * properties.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are nullable and defaulted, so missing JSON keys decode to these defaults.
 */
@Serializable
data class Additional(
    val attributes: Attributes? = Attributes(),
    val id: Int? = null,
    @SerialName("product_id")
    val productId: Long? = 0,
    val quantity: Int? = 0,
    @SerialName("seller_info")
    val sellerInfo: SellerInfoX? = SellerInfoX()
)
