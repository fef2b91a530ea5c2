/*
 * Holds one serializable page of home products, with its limit, skip and total counts.
 */
package domain.model.homedata

import kotlinx.serialization.Serializable

@Serializable
data class HomeDomainProductsData(
    val limit: Int?,
    val homeDomainProducts: List<HomeDomainProduct>?,
    val skip: Int?,
    val total: Int?
)
