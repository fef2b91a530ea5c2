/*
 * Models an image's four sized URLs as decoded from JSON by kotlinx.serialization.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName maps a snake_case JSON key, and a missing key decodes to null instead of
 * failing.
 */
@Serializable
data class BaseImage (
    @SerialName("large_image_url") val largeImageUrl: String? = null,
    @SerialName("medium_image_url") val mediumImageUrl: String? = null,
    @SerialName("original_image_url") val originalImageUrl: String? = null,
    @SerialName("small_image_url") val smallImageUrl: String? = null
)
