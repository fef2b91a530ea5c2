/*
 * Draws the Material default Close icon, with the fixed English content description "Clear text"
 * read by accessibility services.
 */
package presentation.ui.searchmodule

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

@Composable
fun SearchHistoryClearIcon() {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Clear text"
    )
}
