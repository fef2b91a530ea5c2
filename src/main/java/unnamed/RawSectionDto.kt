/*
 * Holds one section decoded from JSON with kotlinx.serialization; every field is nullable with a
 * null default, so absent keys decode to null, and data stays an untyped JsonElement.
 */
package unnamed

import data.remote.dto.productListing.request.FilterModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The JSON keys aspect_ratio and ratio fill two separate properties.
 */
@Serializable
data class RawSectionDto(
    val id: Int? = null,
    val type: String? = null,
    val name: String? = null,
    val filters: FilterModel? = null,
    val data: JsonElement? = null,
    @SerialName("aspect_ratio") val aspectRatio: Float? = null,
    @SerialName("ratio") val ratio: Float? = null,
    val row: Int? = null,
    val column: Int? = null,
    val isCounter: Boolean? = null,
    val expiry: Long? = null
)
