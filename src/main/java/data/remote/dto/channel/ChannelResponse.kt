/*
 * Decodes a response whose channel list sits under the JSON key data; missing fields stay null.
 */
package data.remote.dto.channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelResponse(
    @SerialName("data")
    val channels: List<UserChannel>? = null,
    val status: Boolean? = null
)
