package data.remote.dto.buyback.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys are snake_case.
 */
@Serializable
data class CategoriesRequestModel(
    @SerialName("partner_id")
    val partner: String? = null,
    @SerialName("partner_secret")
    val authorization: String? = null,
    val locale: String? = null,
    @SerialName("user_id")
    val userId: String? = null
)
