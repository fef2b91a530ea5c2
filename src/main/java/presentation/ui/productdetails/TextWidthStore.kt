/*
 * Collects distinct text widths and reports the widest, or 0.dp while empty.
 */
package presentation.ui.productdetails

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class TextWidthStore {

    private val widths = mutableListOf<Dp>()

    fun store(width: Dp) {
        if (!widths.contains(width)) {
            widths.add(width)
        }
    }

    fun getMax() = widths.maxOrNull() ?: 0.dp

}
