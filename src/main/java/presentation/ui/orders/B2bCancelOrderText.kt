/*
 * Shows the cancel-order label as a CommonText inside a Row.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

/**
 * The RowScope receiver means callers can only use this from Row content.
 */
@Composable
internal fun RowScope.B2bCancelOrderText() {
    CommonText(
        text = Strings.get(StringKey.CANCEL_ORDER)
    )
}
