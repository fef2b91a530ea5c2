/*
 * Lazy-list item that shows the return's alert text as a MessageCard, with both colors parsed from
 * the alert's hex strings.
 */
package presentation.ui.returnmanagement.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import data.remote.dto.returnmanagement.detail.RmaDetail
import presentation.ui.cart.parseHexColor

internal class ReturnOrderAlert(
    private val data: RmaDetail?
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Nothing is drawn when the detail, ui, alert or text is null; an empty text still draws a
        // card.
        data?.ui?.alert?.text?.let {
            MessageCard(
                message = it,
                backgroundColor = parseHexColor(data?.ui?.alert?.backgroundColor),
                textColor = parseHexColor(data?.ui?.alert?.textColor),
            )
        }
    }

}
