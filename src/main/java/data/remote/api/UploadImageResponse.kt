/*
 * Models an image-upload reply; a missing key decodes to null, and JSON "image_urls" fills
 * imageUrls.
 */
package data.remote.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadImageResponse (
    val status: Boolean? = null,
    val message: String? = null,
    @SerialName("image_urls")
    val imageUrls: String? = null
)
