/*
 * Decodes four image URL fields, mapping each snake_case JSON key through SerialName; every field
 * defaults to null, so any subset may be absent.
 */
package data.remote.dto.productListing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Image(
    @SerialName("large_image_url")
    val largeImageUrl: String? = null,
    @SerialName("medium_image_url")
    val mediumImageUrl: String? = null,
    @SerialName("original_image_url")
    val originalImageUrl: String? = null,
    @SerialName("small_image_url")
    val smallImageUrl: String? = null
)
