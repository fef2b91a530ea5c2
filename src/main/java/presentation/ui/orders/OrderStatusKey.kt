/*
 * Maps backend order-status strings to their enum entries and localized string keys.
 */
package presentation.ui.orders

import utils.langauge.StringKey

enum class OrderStatusKey(
    val backendValue: String,
    val stringKey: StringKey
) {

    ORDER_PLACED("order placed", StringKey.ORDER_PLACED),
    PROCESSING("processing", StringKey.PROCESSING),
    PACKED("packed", StringKey.PACKED),
    SHIPPED("shipped", StringKey.SHIPPED),
    DELIVERED("delivered", StringKey.DELIVERED);

    companion object {
        /**
         * Matches case-insensitively, so "Shipped" yields SHIPPED; an unknown status returns null
         * rather than throwing.
         */
        fun fromBackendValue(value: String): OrderStatusKey? =
            OrderStatusKey.entries.firstOrNull {
                it.backendValue.equals(value, ignoreCase = true)
            }
    }
}
