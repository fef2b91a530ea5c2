/*
 * Holds four optional image URLs for different sizes, mapped from snake_case JSON keys.
 */
package data.remote.dto.wishlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so JSON that lacks any size key still decodes.
 */
@Serializable
data class BaseImage(
    @SerialName("large_image_url")
    val largeImageUrl: String? = null,
    @SerialName("medium_image_url")
    val mediumImageUrl: String? = null,
    @SerialName("original_image_url")
    val originalImageUrl: String? = null,
    @SerialName("small_image_url")
    val smallImageUrl: String? = null
)
