/*
 * Models a gift card's details as decoded from snake_case JSON by kotlinx.serialization.
 */
package data.remote.dto.ecarddetails

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when any key is missing.
 */
@Serializable
data class GiftCard(
    val brand: String? = null,
    @SerialName("card_number")
    val cardNumber: String? = null,
    val currency: String? = null,
    @SerialName("face_value")
    val faceValue: String? = null,
    @SerialName("formatted_face_value")
    val formattedFaceValue: String? = null,
    val name: String? = null,
    val pin: String? = null
)
