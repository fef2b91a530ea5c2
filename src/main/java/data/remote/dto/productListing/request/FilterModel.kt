/*
 * Holds optional product-listing filter values as strings, each defaulting to null, so callers set
 * only the filters they need before kotlinx serialization.
 */
package data.remote.dto.productListing.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Category, criteria and product ids use snake_case wire keys, and only sort is mutable, so it can
 * change after construction.
 */
@Serializable
data class FilterModel(
    val brand: String? = null,
    @SerialName("category_id")
    val category: String? = null,
    @SerialName("criteria_id")
    val criteriaID: String? = null,
    val condition: String? = null,
    val price: String? = null,
    val query: String? = null,
    val seller: String? = null,
    var sort: String? = null,
    val limit: String? = null,
    @SerialName("product_id")
    val productId: String? = null
)
