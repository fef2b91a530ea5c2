/*
 * Decodes one buyback category from snake_case JSON keys; every field defaults to null, so absent
 * keys still decode, and a computed property picks a display name from the two name fields.
 */
package data.remote.dto.buyback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SellCategory(
    @SerialName("category_id")
    val categoryId: Long? = null,
    @SerialName("category_image")
    val categoryImage: String? = null,
    @SerialName("category_name")
    val categoryName: String? = null,
    @SerialName("category_name_ar")
    val categoryNameAr: String? = null,
    val id: Int? = null,
    @SerialName("partner_id")
    val partnerId: String? = null
) {
    /** Empty or missing [categoryName] falls back to [categoryNameAr], else "". */
    val getCategoryName: String
        get() {
            val en = categoryName
            return if (!en.isNullOrEmpty()) {
                en
            } else {
                // An empty categoryNameAr is returned unchanged.
                categoryNameAr ?: ""
            }
        }
}
