/*
 * Pairs an order status string with whether that status is processed.
 */
package presentation.ui.orders

data class OrderStatuses(
    val status: String,
    val isProcessed: Boolean,
)
