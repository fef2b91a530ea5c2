/*
 * One product image's URLs in four sizes, with SerialName mapping each JSON key to a shorter
 * property; missing keys stay null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductImageGroup(
    @SerialName("small_image_url") val small: String? = null,
    @SerialName("medium_image_url") val medium: String? = null,
    @SerialName("large_image_url") val large: String? = null,
    @SerialName("original_image_url") val original: String? = null
)
