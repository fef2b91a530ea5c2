/*
 * Request body for kotlinx.serialization, mapping optional category, brand, user and partner
 * credential fields to snake_case JSON keys.
 */
package data.remote.dto.buyback.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, and only categoryId and brandId can be changed after construction.
 */
@Serializable
data class RequestModelForBrandDevice(

    @SerialName("category_id")
    var categoryId: Long? = null,

    @SerialName("brand_id")
    var brandId: Long? = null,

    @SerialName("user_id")
    val userId: Int? = null,

    @SerialName("partner_id")
    val partner: String? = null,

    @SerialName("partner_secret")
    val authorization: String? = null,
)
