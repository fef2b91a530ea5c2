/*
 * Decodes a tag's text, background color and font color from JSON; each field defaults to null
 * when its key is absent.
 */
package data.remote.dto.pdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class B2BTag(
    val text: String? = null,
    @SerialName("bg_color") val bgColor: String? = null,
    @SerialName("font_color") val fontColor: String? = null
)
