/*
 * Decodes one image entry; the JSON key "image_url" fills imageUrl, and missing keys become null.
 */
package data.remote.dto.returnmanagement.detail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RmaImage(
    val id: Int? = null,
    @SerialName("image_url") val imageUrl: String? = null
)
