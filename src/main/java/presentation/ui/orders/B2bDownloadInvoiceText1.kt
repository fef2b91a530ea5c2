/*
 * Shows the download-invoice label as a CommonText inside a Row.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
internal fun RowScope.B2bDownloadInvoiceText1() {
    // Strings.get is called whenever this function recomposes, since the result is not remembered.
    CommonText(
        text = Strings.get(StringKey.DOWNLOAD_INVOICE)
    )
}
