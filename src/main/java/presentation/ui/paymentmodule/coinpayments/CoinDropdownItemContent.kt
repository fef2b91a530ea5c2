/*
 * Draws one row of a coin choice list for the Rate at a given index: an optional round icon, the
 * name, the amount with its code, a radio button on the right, then a divider. A tap on the row
 * and a tap on the radio button both pass the same Rate to onItemSelected. The row never changes
 * the selection itself, so the caller must supply a new selectedItem to move the check mark. Its
 * (LazyItemScope, Int) shape fits lazy list item content, and the scope argument is not used.
 */
package presentation.ui.paymentmodule.coinpayments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import data.remote.dto.payment.coinpayment.initresponse.Rate

import presentation.components.CenteredRow
import presentation.components.CommonText
import presentation.components.RememberCachedImagePainter

class CoinDropdownItemContent(
    private val items: List<Rate>,
    private val onItemSelected: (Rate) -> Unit,
    private val selectedItem: Rate
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie inside items, or this lookup throws.
        val item = items[index]
        CenteredRow(
            modifier = Modifier.clickable { onItemSelected(item) }
        ) {
            Row(
                modifier = Modifier.height(60.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // A null or blank image skips both the icon and its 8 dp gap, so the text starts
                // at the row's left edge.
                if (!item.image.isNullOrBlank()) {
                    RememberCachedImagePainter(
                        item.image,
                        Modifier.size(24.dp).clip(CircleShape)
                    )
                    Spacer(Modifier.width(8.dp))

                }
                Column {

                    CommonText(item.name ?: "", fontSize = 14.sp)
                    // A null amount or code shows as empty text, so when both are null the line is
                    // a single space.
                    CommonText(
                        "${item.amount ?: ""} ${item.code ?: ""}",
                        fontSize = 12.sp,
                        color = Color.Gray
                    )

                }

            }
            Spacer(modifier = Modifier.weight(1f))
            RadioButton(
                selected = selectedItem == item,
                onClick = { onItemSelected(item) }
            )
        }

        HorizontalDivider()
    }
}
