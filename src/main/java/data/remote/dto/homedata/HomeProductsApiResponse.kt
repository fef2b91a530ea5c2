/*
 * Decodes a product list together with limit, skip and total integers, and any of these may be
 * null.
 */
package data.remote.dto.homedata

import kotlinx.serialization.Serializable

@Serializable
data class HomeProductsApiResponse(
    val limit: Int?,
    val products: List<Product>?,
    val skip: Int?,
    val total: Int?
)
