package presentation.ui.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import presentation.components.CommonText

// Sub-composable to materialize the Text in a Row-scoped context
@Composable
internal fun RowScope.B2bChatWithSellerText() {
    // A fixed literal rather than a StringKey lookup like the neighbouring labels.
    CommonText(
        text = "Chat with seller"
    )
}
