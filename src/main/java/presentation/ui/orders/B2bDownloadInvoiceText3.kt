/*
 * A third Row-scoped download-invoice label; its text matches the other download-invoice
 * composables through the shared key.
 */
package presentation.ui.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import presentation.components.CommonText
import utils.langauge.StringKey
import utils.langauge.Strings

@Composable
internal fun RowScope.B2bDownloadInvoiceText3() {
    CommonText(
        text = Strings.get(StringKey.DOWNLOAD_INVOICE)
    )
}
