/*
 * Shows the Material filled close icon, with a fixed, untranslated "Close" content description for
 * accessibility services.
 */
package presentation.ui.searchmodule.search.filter

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

@Composable
fun FilterCloseIcon() {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Close"
    )
}
