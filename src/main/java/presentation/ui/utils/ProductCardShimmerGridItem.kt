/*
 * Grid item lambda that ignores its index and draws ProductCardShimmer for every cell.
 */
package presentation.ui.utils

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

val ProductCardShimmerGridItem : @Composable
    LazyGridItemScope.(Int) -> Unit = {
    ProductCardShimmer()
}
