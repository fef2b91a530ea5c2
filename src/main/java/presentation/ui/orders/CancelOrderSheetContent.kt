/*
 * Wraps CancelOrderScreen in a class so callers can hold the cancel callback, the back callback
 * and the reason list, then draw them full width by calling Content.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import presentation.ui.buyback.CancelOrderScreen

class CancelOrderSheetContent(
    private val onCancelClick: (reason: String, selectedText: String) -> Unit,
    private val onBack: () -> Unit,
    private val reasons: List<String>?
) {
    @Composable
    fun Content() {
        CancelOrderScreen(
            modifier = Modifier.fillMaxWidth(),
            onCancelClick = onCancelClick,
            onBack = onBack,
            list = reasons,
        )
    }
}
