/*
 * Composes the cancel-order screen as bottom sheet content, passing a full-width modifier, the
 * cancel and back callbacks and the reason list unchanged. Each call either composes that screen,
 * wrapped in trace events while tracing runs, or skips its group.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import presentation.ui.buyback.CancelOrderScreen

private class CancelOrderBottomSheetContent(
    private val onCancelClick: (String, String?) -> Unit,
    private val onBack: () -> Unit,
    private val reasons: List<String>
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example changed 2 can skip, while changed 0 or 3 always composes.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -240048259,
                    changed,
                    -1,
                    "presentation.ui.orders.CancelOrderBottomSheet.<anonymous>.<anonymous> (OrderDetailsScreen.kt:893)"
                )
            }
            CancelOrderScreen(
                Modifier.Companion.fillMaxWidth(),
                onCancelClick,
                onBack,
                reasons,
                composer,
                6,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
