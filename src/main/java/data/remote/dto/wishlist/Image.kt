/*
 * Holds one image record decoded with kotlinx.serialization, mapping the JSON's snake_case keys
 * for each size variant to camelCase properties.
 */
package data.remote.dto.wishlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any of these keys still decodes.
 */
@Serializable
public data class Image (
    public val id: Int? = null,

    @SerialName("large_image_url")
    public val largeImageUrl: String? = null,

    @SerialName("medium_image_url")
    public val mediumImageUrl: String? = null,

    @SerialName("original_image_url")
    public val originalImageUrl: String? = null,

    public val path: String? = null,

    @SerialName("small_image_url")
    public val smallImageUrl: String? = null,

    public val url: String? = null
)
