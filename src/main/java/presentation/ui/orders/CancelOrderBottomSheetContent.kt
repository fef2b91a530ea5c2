package presentation.ui.orders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import presentation.ui.buyback.CancelOrderScreen

private class CancelOrderBottomSheetContent(
    private val onCancelClick: (String, String?) -> Unit,
    private val onBack: () -> Unit,
    private val reasons: List<String>
) {
    @Composable
    operator fun invoke() {
        // Passes the callbacks and reasons through unchanged. This wrapper only adds full
        // width.
        CancelOrderScreen(
            Modifier.fillMaxWidth(),
            onCancelClick,
            onBack,
            reasons
        )
    }

}
