/*
 * Two kinds of chat participant: the customer or the seller.
 */
package presentation.ui.chat

enum class SenderType {
    CUSTOMER,
    SELLER
}
