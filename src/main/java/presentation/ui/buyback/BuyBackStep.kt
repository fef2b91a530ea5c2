/*
 * Lists three buy-back steps, whose ordinals follow this declared order.
 */
package presentation.ui.buyback

enum class BuyBackStep {
    ProductSelection,
    AddressSelection,
    OrderConfirmation
}
