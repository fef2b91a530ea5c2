/*
 * Draws one service card of a lazy list from the item at the given index, sized to the caller's
 * card width.
 */
package presentation.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import unnamed.StatServiceItem

internal class StaticSectionItemContent(
    private val items: List<StatServiceItem?>,
    private val cardWidth: Dp
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val service = items[index]
        // The entry must be non-null, because the cast fails on a null element.
        StatServiceCard(item = service as StatServiceItem, cardWidth = cardWidth)
    }
}
