/*
 * Models a product listing response whose items are read from the JSON "data" key.
 */
package data.remote.dto.productListing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.HomeSectionProduct

/**
 * Missing keys fall back to an empty list, Links() and Meta() rather than null.
 */
@Serializable
data class ProductListResponse(
    @SerialName("data") val itemsList: List<HomeSectionProduct>? = emptyList(),
    val links: Links? = Links(),
    val meta: Meta? = Meta()
)
