/*
 * Serializable model holding one image's URLs at four sizes, read from snake_case JSON keys.
 */
package data.remote.dto.productListing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every URL defaults to null, so JSON missing any key still decodes.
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
