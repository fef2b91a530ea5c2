/*
 * Draws one selectable brand row for a lazy list. The instance holds the brand list, the selection
 * callback and the selected brand, and invoke picks its item by index. Tapping the row or its
 * radio button sends that item to the callback. The row keeps no selection state of its own, so
 * the radio button changes only when the caller passes a new selectedItem.
 */
package presentation.ui.buyback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import data.remote.dto.buyback.BuyBackBrandList
import presentation.components.CenteredRow
import presentation.components.CommonText
import presentation.components.RememberCachedImagePainter

/**
 * Renders a single brand row (logo + name + radio button) followed by a divider.
 */
internal class BrandListItemContent(
    private val items: List<BuyBackBrandList>,
    private val onItemSelected: (BuyBackBrandList) -> Unit,
    private val selectedItem: BuyBackBrandList?,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if index is outside items, so the list's item count must come from this same
        // list.
        val item = items[index]
        val selected = selectedItem
        // Remembered per callback and item, so the click lambda is rebuilt only when either of
        // them changes.
        CenteredRow(modifier = Modifier.clickable(onClick = remember(onItemSelected, item) { { onItemSelected(item) } })) {
            Row(
                modifier = Modifier.height(60.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null or blank image URL skips both the logo and its spacer, so the name starts
                // at the row's edge.
                if (!item.image.isNullOrBlank()) {
                    RememberCachedImagePainter(
                        modifier = Modifier
                            .size(24.dp)   // Set the desired size
                            .clip(CircleShape),  // Clip the image to a circle shape
                        imageUrl = item.image,
                    )
                    Spacer(Modifier.width(8.dp))
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null name shows as empty text.
                    CommonText(
                        text = item.getName.orEmpty(),
                        fontSize = 14.sp,
                    )
                }
            }
            // Takes the leftover width, which pushes the radio button to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // Compared with equals, so a null selection leaves every row unselected.
            val isSelected = selected == item
            RadioButton(
                selected = isSelected,
                onClick = remember(onItemSelected, item) { { onItemSelected(item) } },
                modifier = Modifier.padding(start = 6.dp),
            )
        }
        // Drawn after every row, the last one included.
        HorizontalDivider()
    }
}
