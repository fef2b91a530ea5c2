/*
 * Lazy-list item lambda that draws CartShimmerContent, passable directly as item content.
 */
package presentation.ui.utils

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val CartShimmerContentItem : @Composable
    LazyItemScope.() -> Unit = {
    CartShimmerContent()
}
