/*
 * Shows the order-details download-invoice label as a CommonText in a Row.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
internal fun RowScope.OrderDetailsDownloadInvoiceText1() {
    // Uses the same DOWNLOAD_INVOICE key as the B2b variants, so they all show identical text.
    CommonText(
        text = Strings.get(StringKey.DOWNLOAD_INVOICE)
    )
}
