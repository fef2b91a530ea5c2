/*
 * Maps a cart item's JSON attributes object, with seller info and gift card recipient fields, onto
 * nested serializable types.
 */
package data.remote.dto.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys decode to null. The snake_case keys are mapped
 * through SerialName, while giftcardvalue has none and must match its JSON key exactly.
 */
@Serializable
data class Attributes(
    @SerialName("seller_info")
    val sellerInfo: SellerInfo? = null,
    @SerialName("gift_card_recipient_email")
    val giftCardRecipientEmail: GiftCardRecipientEmail? = null,
    @SerialName("gift_card_recipient_name")
    val giftCardRecipientName: GiftCardRecipientName? = null,
    @SerialName("gift_card_recipient_note")
    val giftCardRecipientNote: GiftCardRecipientNote? = null,
    @SerialName("gift_card_recipient_phone")
    val giftCardRecipientPhone: GiftCardRecipientPhone? = null,
    val giftcardvalue: Giftcardvalue? = null
)
