/*
 * Lazy-list item that draws every non-null item of a return inside one bordered, full-width column
 * with 10 dp between children and a divider between neighbouring items.
 */
package presentation.ui.returnmanagement.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import data.remote.dto.returnmanagement.detail.RmaDetail
import presentation.components.CommonHorizontalDivider
import presentation.components.VerticalSpacer
import presentation.components.roundedSectionsBorder

internal class ReturnOrderItemsList(
    private val data: RmaDetail?
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.roundedSectionsBorder().fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Null entries are dropped, and a null detail or item list gives an empty column, so
            // the indices below count only the kept items.
            val items = data?.items
                ?.filterNotNull()
                ?: emptyList()

            items.forEachIndexed { index, item ->
                data?.let { ReturnOrderItemsSection(item, it) }
                // The separator follows every item but the last: with three items, dividers come
                // after indices 0 and 1 only.
                if (index < items.lastIndex) {
                    VerticalSpacer(8.dp)
                    CommonHorizontalDivider()

                }
            }
        }
    }
}
