/*
 * Paging data of the return order list; current_page, last_page and per_page are mapped to
 * camelCase, and the other keys keep their names.
 */
package data.remote.dto.returnmanagement.orderlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    @SerialName("current_page") val currentPage: Int? = null,
    val from: Int? = null,
    @SerialName("last_page") val lastPage: Int? = null,
    val path: String? = null,
    @SerialName("per_page") val perPage: Int? = null,
    val to: Int? = null,
    val total: Int? = null
)
