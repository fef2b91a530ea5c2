/*
 * Alert message and display colours and icon decoded from JSON; every field is optional and
 * becomes null when its key is absent.
 */
package data.remote.dto.returnmanagement.detail

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Alert(
    @SerialName("message") val text: String? = null,
    @SerialName("background") val backgroundColor: String? = null,
    @SerialName("border_color") val borderColor: String? = null,
    @SerialName("text_color") val textColor: String? = null,
    val icon: String? = null
)
