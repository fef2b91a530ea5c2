/*
 * Holds one order status entry: its key, label and processed flag.
 */
package presentation.ui.orders

data class UserOrderStatuses(
    val key: OrderStatusKey,
    val label: String,
    val isProcessed: Boolean

)
