/*
 * One returned product line, decoded from JSON with snake_case keys renamed.
 */
package data.remote.dto.returnmanagement.detail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All defaults are null, so missing keys still decode.
 */
@Serializable
data class Item(
    val id: Int? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    val name: String? = null,
    val price: String? = null,
    @SerialName("product_id")
    val productId: Long? = null,
    val quantity: Int? = null,
    val reason: String? = null
)
