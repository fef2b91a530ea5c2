package domain.requests.pdp

import kotlinx.serialization.Serializable

/**
 * Snake_case names are the serialized keys; default Json settings omit fields left null.
 */
@Serializable
data class ProductAddToCartRequest(
    val product_id: String? = null,
    val quantity: Int? = null,
    val add_ons: String? = null,
    val gift_card_recipient_name: String? = null,
    val gift_card_recipient_email: String? = null,
    val gift_card_recipient_phone: String? = null,
    val gift_card_recipient_note: String? = null
)
