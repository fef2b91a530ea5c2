/*
 * Carries one wishlist item's brand, prices, discount, id, image URL and name as nullable strings,
 * serializable through kotlinx.serialization.
 */
package domain.model.wishlist

import kotlinx.serialization.Serializable

@Serializable
data class WishlistDomainResponse(
    val brand: String?,
    val currentPrice: String?,
    val discountPercentage: String?,
    val id: String?,
    val imageUrl: String?,
    val name: String?,
    val oldPrice: String?
)
