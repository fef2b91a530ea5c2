/*
 * A second order-details download-invoice label; its body is identical to
 * OrderDetailsDownloadInvoiceText1, so both render the same text.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
internal fun RowScope.OrderDetailsDownloadInvoiceText2() {
    CommonText(
        text = Strings.get(StringKey.DOWNLOAD_INVOICE)
    )
}
