/*
 * Lazy-list item that passes the held return detail, which may be null, straight to
 * ReturnOrderAddressSection and ignores the scope.
 */
package presentation.ui.returnmanagement.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import data.remote.dto.returnmanagement.detail.RmaDetail

internal class ReturnOrderAddress(
    private val data: RmaDetail?
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ReturnOrderAddressSection(data)
    }

}
