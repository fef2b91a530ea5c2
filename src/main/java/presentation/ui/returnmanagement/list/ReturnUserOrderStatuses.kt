/*
 * Holds one return status entry: its key, shown label, processed flag and color.
 */
package presentation.ui.returnmanagement.list

data class ReturnUserOrderStatuses(
    val key: ReturnOrderStatusKey,
    val label: String,
    val isProcessed: Boolean,
    val colorHex: String
)
