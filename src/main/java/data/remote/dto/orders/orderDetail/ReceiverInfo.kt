/*
 * Maps the four snake_case gift-card recipient keys of an order onto the recipient types from the
 * cart DTO package.
 */
package data.remote.dto.orders.orderDetail

import data.remote.dto.cart.GiftCardRecipientEmail
import data.remote.dto.cart.GiftCardRecipientName
import data.remote.dto.cart.GiftCardRecipientNote
import data.remote.dto.cart.GiftCardRecipientPhone
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization accepts a JSON object that has any subset
 * of these keys, including none, or has explicit nulls.
 */
@Serializable
data class ReceiverInfo(
    @SerialName("gift_card_recipient_email")
    val giftCardRecipientEmail: GiftCardRecipientEmail? = null,
    @SerialName("gift_card_recipient_name")
    val giftCardRecipientName: GiftCardRecipientName? = null,
    @SerialName("gift_card_recipient_note")
    val giftCardRecipientNote: GiftCardRecipientNote? = null,
    @SerialName("gift_card_recipient_phone")
    val giftCardRecipientPhone: GiftCardRecipientPhone? = null
)
