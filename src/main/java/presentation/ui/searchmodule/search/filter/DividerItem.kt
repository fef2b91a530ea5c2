/*
 * Draws a horizontal divider as an item inside a lazy list, with 16 dp of space above and below
 * it.
 */
package presentation.ui.searchmodule.search.filter

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.DividerItem() {
    // Only vertical padding is set, so the divider's width stays at the Divider default.
    Divider(modifier = Modifier.padding(vertical = 16.dp))
}
