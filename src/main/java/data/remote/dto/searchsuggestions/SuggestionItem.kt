/*
 * Describes one decoded suggestion entry, mapping snake_case JSON keys to camelCase properties;
 * every field is nullable and defaults to null when absent.
 */
package data.remote.dto.searchsuggestions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuggestionItem(
    val id: Long? = null,
    @SerialName("offer_id")
    val offerId: Long? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    val name: String? = null,
    val price: Double? = null,
    @SerialName("url_key")
    val urlKey: String? = null
)
