/*
 * Draws one clickable row of a lazy bank-detail dropdown; both the row and its content receive the
 * selection callback, and a divider follows each row.
 */
package presentation.ui.wallet.withdrawal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import data.remote.dto.wallet.bankdetails.UserBankDetail
import presentation.components.CenteredRow

class CoinDropdownItem(
    private val items: List<UserBankDetail>,
    private val onItemSelected: (UserBankDetail) -> Unit,
    private val selectedItem: UserBankDetail?
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must be within items, or this throws IndexOutOfBoundsException.
        val item = items[index]

        CenteredRow(
            modifier = Modifier.clickable { onItemSelected(item) },
            content = { CoinDropdownRowContent(selectedItem, item, onItemSelected) }
        )

        HorizontalDivider()
    }
}
