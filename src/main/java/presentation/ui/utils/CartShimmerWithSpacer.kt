/*
 * Lazy-list item lambda that draws a 10 dp vertical gap and then CartShimmerContent, so stacked
 * items keep space between them.
 */
package presentation.ui.utils

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import presentation.components.VerticalSpacer

val CartShimmerWithSpacer : @Composable
    LazyItemScope.() -> Unit = {
    (10.dp).VerticalSpacer()
    CartShimmerContent()
}
