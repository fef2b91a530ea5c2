/*
 * Draws one device row in a lazy list: an optional icon, the device name, a radio button and a
 * divider below. The holder keeps the items, the current selection and the callback. Content finds
 * its row by index. A tap on the row or on the radio button reports the same item, so the caller
 * owns the selection and must pass the new selectedItem for the radio to change.
 */
package presentation.ui.buyback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import data.remote.dto.buyback.BuyBackDeviceModel
import presentation.components.RememberCachedImagePainter

class DevicesItemContent(
    private val items: List<BuyBackDeviceModel>,
    private val onItemSelected: (BuyBackDeviceModel) -> Unit,
    private val selectedItem: BuyBackDeviceModel?,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must be within items, or the lookup throws.
        val item = items[index]
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onItemSelected(item) }
                .padding(horizontal = 5.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = 60.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null or blank image skips both the icon and its spacer, so the name starts at
                // the row's edge.
                if (!item.image.isNullOrBlank()) {
                    RememberCachedImagePainter(item.image, Modifier.size(24.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(
                    text = item.deviceName ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .fillMaxHeight(), contentAlignment = Alignment.CenterEnd
            ) {
                RadioButton(
                    selected = item == selectedItem,
                    onClick = { onItemSelected(item) },
                    modifier = Modifier.padding(end = 0.dp)
                )
            }
        }

        HorizontalDivider()
    }
}
