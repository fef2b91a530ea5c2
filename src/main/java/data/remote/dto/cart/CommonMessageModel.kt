/*
 * Holds a message title, description and image URL decoded from JSON.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field becomes null when its key is absent.
 */
@Serializable
data class CommonMessageModel(
    @SerialName("title") val messageTitle: String? = null,
    @SerialName("description") val messageDescription: String? = null,
    @SerialName("url") val messageImageUrl: String? = null
)
