/*
 * Renders one lazy-list item as a product-card loading shimmer.
 */
package presentation.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import presentation.ui.utils.ProductCardShimmer

@Composable
fun LazyItemScope.HomeUiShimmerItem(index: Int) {
    ProductCardShimmer()
}
