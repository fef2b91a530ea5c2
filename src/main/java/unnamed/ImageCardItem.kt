/*
 * Holds an image card's optional title, link and image strings, each null when its key is absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageCardItem(
    val title: String? = null,
    val link: String? = null,
    val image: String? = null,
    @SerialName("mobile_image")
    val mobileImage: String? = null,
)
