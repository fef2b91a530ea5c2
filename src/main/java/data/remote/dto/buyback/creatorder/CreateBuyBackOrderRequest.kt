/*
 * Describes the body of a buyback order creation request as a serializable data class, mapping its
 * Kotlin properties to the snake_case JSON keys.
 */
package data.remote.dto.buyback.creatorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Several properties differ from their keys, such as apiKey for partner_secret.
 * isTermsAndConditionAccepted has no SerialName, so its property name is its key. Fields left at
 * their defaults are written only when the Json instance encodes defaults.
 */
@Serializable
data class CreateBuyBackOrderRequest(
    @SerialName("address_id")
    val addressId: Int? = null,
    @SerialName("country_id")
    val country: Int? = null,
    @SerialName("items")
    val items: List<BuyBackItems>? = emptyList(),
    @SerialName("partner_id")
    val partner: String? = null,
    @SerialName("partner_secret")
    val apiKey: String? = null,
    @SerialName("user_id")
    val userId: Int? = null,
    @SerialName("device_id")
    val deviceId: Long? = null,
    @SerialName("grade_id")
    val gradeId: Long? = null,
    @SerialName("brand_id")
    val brandId: Long? = null,
    @SerialName("category_id")
    val categoryId: Long? = null,
    val isTermsAndConditionAccepted: Boolean = false
)
