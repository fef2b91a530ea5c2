package presentation.ui.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

// Sub-composable to materialize the Text in a Row-scoped context
@Composable
internal fun RowScope.B2bClaimWarrantyText() {
    // The label is looked up by key each time this composable recomposes.
    CommonText(
        text = Strings.get(StringKey.CLAIM_WARRANTY)
    )
}
