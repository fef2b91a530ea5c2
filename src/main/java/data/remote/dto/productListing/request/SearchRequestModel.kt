/*
 * Holds a product search's filters, query, sorting and paging as one kotlinx-serializable object,
 * with each property written under the key its SerialName gives.
 */
package data.remote.dto.productListing.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only sort and pageNumber are var, so they can change after construction; pageNumber starts at 1,
 * and searchTitle, lacking SerialName, is encoded under its own name.
 */
@Serializable
data class SearchRequestModel(
    @SerialName("brands")
    val brand: String? = null,
    @SerialName("categories")
    val category: String? = null,
    @SerialName("conditions")
    val condition: String? = null,
    @SerialName("price")
    val price: String? = null,
    @SerialName("query")
    val query: String? = null,
    @SerialName("sellers")
    val seller: String? = null,
    @SerialName("marketplace")
    val marketplace: String? = null,
    @SerialName("product_ids")
    val productIds: String? = null,
    @SerialName("criteria_id")
    val criteriaId: String? = null,
    @SerialName("sort")
    var sort: String? = null,
    @SerialName("limit")
    val limit: String? = null,
    @SerialName("page")
    var pageNumber: Int? = 1,
    val searchTitle: String? = null,
)
