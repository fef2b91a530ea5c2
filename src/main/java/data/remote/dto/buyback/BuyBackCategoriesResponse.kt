/*
 * Serializable category-list response; unlike the brand response, its code field is Int, not Long.
 */
package data.remote.dto.buyback

import kotlinx.serialization.Serializable

@Serializable
data class BuyBackCategoriesResponse(
    val code: Int? = null,
    val data: List<SellCategory>? = null,
    val status: String? = null
)
