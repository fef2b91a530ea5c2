package presentation.ui.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

// Sub-composable to materialize the Text in a Row-scoped context
@Composable
internal fun RowScope.OrderDetailsClaimWarrantyText() {
    // Shares the CLAIM_WARRANTY key with B2bClaimWarrantyText, so both show the same text.
    CommonText(
        text = Strings.get(StringKey.CLAIM_WARRANTY)
    )
}
