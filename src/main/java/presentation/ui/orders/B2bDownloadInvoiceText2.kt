/*
 * Shows the same DOWNLOAD_INVOICE label as B2bDownloadInvoiceText1, as a CommonText placed in a
 * Row.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
internal fun RowScope.B2bDownloadInvoiceText2() {
    CommonText(
        text = Strings.get(StringKey.DOWNLOAD_INVOICE)
    )
}
