/*
 * Carries image URLs at four sizes decoded from a JSON object.
 */
package data.remote.dto.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let any size be absent from the JSON without failing decoding.
 */
@Serializable
data class CategoryLogo(

    @SerialName("large_image_url")
    val largeImageUrl: String? = null,

    @SerialName("medium_image_url")
    val mediumImageUrl: String? = null,

    @SerialName("original_image_url")
    val originalImageUrl: String? = null,

    @SerialName("small_image_url")
    val smallImageUrl: String? = null
)
