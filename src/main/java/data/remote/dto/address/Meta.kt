/*
 * Pagination details of an address-list reply, with snake_case JSON keys mapped to properties.
 */
package data.remote.dto.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no defaults, each key must appear under default Json settings, though its value may be
 * null.
 */
@Serializable
data class Meta(
    @SerialName("current_page") val currentPage: Int?,
    val from: Int?,
    @SerialName("last_page") val lastPage: Int?,
    val path: String?,
    @SerialName("per_page") val perPage: Int?,
    val to: Int?,
    val total: Int?
)
