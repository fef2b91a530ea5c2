/*
 * Lazy-list version of the grid lambda. It ignores its Int argument and draws CategoryShimmerItem.
 */
package presentation.ui.utils

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

val CategoryShimmerGridItemTwo : @Composable
    LazyItemScope.(Int) -> Unit = {
    CategoryShimmerItem()
}
