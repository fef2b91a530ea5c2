/*
 * Models the add-to-cart request body for kotlinx.serialization, including optional gift card
 * recipient fields.
 */
package domain.requests.pdp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so callers can set only what they need; the
 * message_card properties serialize under gift_card_recipient keys instead of their Kotlin names.
 */
@Serializable
data class ProductAddToCartRequest(
    val product_id: String? = null,
    val quantity: Int? = null,
    val add_ons: String? = null,
    @SerialName("gift_card_recipient_name")
    val message_card_to: String? = null,
    @SerialName("gift_card_recipient_email")
    val message_card_received_email: String? = null,
    @SerialName("gift_card_recipient_phone")
    val message_card_received_phone_number: String? = null,
    @SerialName("gift_card_recipient_note")
    val message_card_message: String? = null
)
