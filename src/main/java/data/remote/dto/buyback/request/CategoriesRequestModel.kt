package data.remote.dto.buyback.request

import kotlinx.serialization.Serializable

/**
 * Property names become the JSON keys, so keep their snake_case spelling.
 */
@Serializable
data class CategoriesRequestModel(
    val partner_id: String? = null,
    val partner_secret: String? = null,
    val locale: String? = null,
    val user_id: String? = null
)
