/*
 * Decodes up to four URLs for one image, at different sizes, from snake_case JSON keys.
 */
package data.remote.dto.pdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any missing key still decodes.
 */
@Serializable
data class Image(
    @SerialName("large_image_url") val largeImageUrl: String? = null,
    @SerialName("medium_image_url") val mediumImageUrl: String? = null,
    @SerialName("original_image_url") val originalImageUrl: String? = null,
    @SerialName("small_image_url") val smallImageUrl: String? = null
)
