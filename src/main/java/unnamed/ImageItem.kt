/*
 * Has the same optional strings as ImageCardItem, plus an aspectRatio that falls back to 1.1 when
 * absent.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageItem(
    val title: String? = null,
    val link: String? = null,
    val image: String? = null,
    @SerialName("mobile_image")
    val mobileImage: String? = null,
    val aspectRatio: Float = 1.1f
)
