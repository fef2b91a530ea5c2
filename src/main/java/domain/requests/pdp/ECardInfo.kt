/*
 * Holds an e-card's recipient contact details and message, each defaulting to empty text.
 */
package domain.requests.pdp

data class ECardInfo(
    val recipientName: String = "",
    val recipientEmail: String = "",
    val recipientPhone: String = "",
    val message: String = "",
    val invalidPhoneNum:Boolean? = null,
)
