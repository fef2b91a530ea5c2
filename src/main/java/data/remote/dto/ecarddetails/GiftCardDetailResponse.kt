/*
 * Decodes a gift-card detail reply, where the JSON "data" key fills giftCard and any missing field
 * defaults to null.
 */
package data.remote.dto.ecarddetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardDetailResponse(
    @SerialName("data")
    val giftCard: GiftCard? = null,
    val message: String? = null,
    val status: Boolean? = null
)
