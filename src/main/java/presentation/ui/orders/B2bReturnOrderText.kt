/*
 * Shows the return-order label, read from Strings by the RETURN_ORDER key, as a CommonText in a
 * Row.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
internal fun RowScope.B2bReturnOrderText() {
    CommonText(
        text = Strings.get(StringKey.RETURN_ORDER)
    )
}
