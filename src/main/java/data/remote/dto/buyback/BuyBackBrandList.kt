/*
 * Describes a brand entry that kotlinx.serialization decodes from snake_case JSON keys, with every
 * field optional.
 */
package data.remote.dto.buyback

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuyBackBrandList(
    @SerialName("brand_id") val brandId: Long?=null,
    @SerialName("brand_name") val brandName: String?=null,
    @SerialName("brand_name_ar") val brandNameAr: String?=null,
    @SerialName("category_id") val categoryId: Long?=null,
    val image: String?=null,
    @SerialName("partner_id") val partnerId: String?=null,
    val isSelected : Boolean = false
){
    /**
     * Uses brandName unless it is null or blank, then brandNameAr, and otherwise an empty string;
     * a brandName of " " yields brandNameAr.
     */
    val getName :String
        get() = brandName?.takeIf { it.isNotBlank() } ?: (brandNameAr ?: "")
}
