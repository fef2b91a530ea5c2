/*
 * Describes one payment proof document, with a status and an optional url.
 */
package presentation.ui.orders

data class PaymentProofDocument(
    val name: String,
    val status: String,
    val fileType: String,
    val url: String?
)
