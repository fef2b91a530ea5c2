/*
 * Grid item lambda that ignores its index argument and draws CategoryShimmerItem in each cell.
 */
package presentation.ui.utils

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

val CategoryShimmerGridItemOne : @Composable
    LazyGridItemScope.(Int) -> Unit = {
    CategoryShimmerItem()
}
