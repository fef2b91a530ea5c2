/*
 * Carries one cart line of a saved order decoded with kotlinx.serialization, mapping snake_case
 * JSON keys onto Kotlin properties.
 */
package data.remote.dto.payment.saveorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a missing key decodes to null instead of failing; price
 * arrives as a String and needs parsing before any arithmetic.
 */
@Serializable
data class SavedOrderCartItem(
    val id: Int? = null,
    @SerialName("image_url")   val imageUrl:    String? = null,
    val name:        String? = null,
    @SerialName("product_id")  val productId:   Long?   = null,
    val type:        String? = null,
    @SerialName("brand_id")    val brandID:     Long?   = null,
    @SerialName("category_id") val categoryID:  Long?   = null,
    @SerialName("category_name") val categoryName: String? = null,
    @SerialName("brand_name") val brandName:   String? = null,
    val price:       String? = null,
    @SerialName("condition_name") val condition: String? = null,
    val quantity:    Int? = null
)
