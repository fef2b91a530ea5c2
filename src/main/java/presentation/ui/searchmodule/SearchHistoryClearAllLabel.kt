/*
 * Shows the localized "clear all" text as a child of a Row; the text comes from Strings under the
 * CLEAR_ALL key.
 */
package presentation.ui.searchmodule

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
fun RowScope.SearchHistoryClearAllLabel() {
    CommonText(Strings.get(StringKey.CLEAR_ALL))
}
