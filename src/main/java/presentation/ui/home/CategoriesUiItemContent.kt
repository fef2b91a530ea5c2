/*
 * Draws one entry of a category carousel inside a lazy list by fetching the category at the given
 * index and handing it to CategoryItem. The section's name is passed as the analytics label, and
 * shouldHideBackground switches the item to its compact form.
 */
package presentation.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import unnamed.Category
import unnamed.HomeSection

internal class CategoriesUiItemContent(
    private val items: List<Category?>,
    private val navController: NavController,
    private val section: HomeSection.CategoryCarouselSection,
    private val shouldHideBackground: Boolean
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val category = items[index]
        // Each entry must be non-null, since the cast fails on a null element. For example, index
        // 2 of a three-item list renders the third category.
        CategoryItem(
            category = category as Category,
            navController = navController,
            analyticsLabel = section.name,
            compact = shouldHideBackground
        )
    }
}
