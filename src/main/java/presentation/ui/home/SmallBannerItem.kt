/*
 * Draws one image card of a banner row at a fixed 110 dp width and a height given by the caller.
 * The click handler is passed to ImageCard unchanged.
 */
package presentation.ui.home

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.ImageItem

internal class SmallBannerItem(
    private val items: List<ImageItem>?,
    private val imageHeight: Dp,
    private val clickable: Function1<String, Unit>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // A null list makes the item draw nothing rather than fail. A non-null list must still
        // contain index, because get throws when it is out of range.
        val item = items?.get(index) ?: return
        ImageCard(
            item = item,
            modifier = Modifier
                .width(110.dp)
                .height(imageHeight),
            clickable = clickable
        )
    }
}
