/*
 * Holds display text for one order status step and its timing.
 */
package presentation.ui.orders

data class OrderStatusItem(
    val name: String,
    val description: String,
    val status: String,
    val dateText: String,
    val timeText: String
)
