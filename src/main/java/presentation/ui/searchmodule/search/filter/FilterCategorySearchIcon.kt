/*
 * Shows the Material filled search icon, with a fixed, untranslated "Search" content description
 * for accessibility services.
 */
package presentation.ui.searchmodule.search.filter

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

@Composable
fun FilterCategorySearchIcon() {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = "Search"
    )
}
