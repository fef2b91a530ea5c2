/*
 * Describes paging, link and sort metadata decoded from a product listing response with
 * kotlinx.serialization, mapping snake_case JSON keys onto Kotlin properties.
 */
package data.remote.dto.productListing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing JSON keys decode to zero, empty values or a fresh
 * Aggregations; only searchSort, read from "sort", falls back to null.
 */
@Serializable
data class Meta(
    val aggregations: Aggregations? = Aggregations(),
    @SerialName("current_page")
    val currentPage: Int? = 0,
    val from: Int? = 0,
    @SerialName("last_page")
    val lastPage: Int? = 0,
    val links: List<Link>? = listOf(),
    val path: String? = "",
    @SerialName("per_page")
    val perPage: Int? = 0,
    val to: Int? = 0,
    val total: Int? = 0,
    @SerialName("sort")
    val searchSort: List<SearchSort>? = null,
)
