/*
 * Pairs a price range with separate category states for conditions, brands, categories and shops.
 */
package presentation.ui.searchmodule.search.filter

data class FilterUiState(
    val priceRange: PriceRange,
    val conditions: FilterCategoryState,
    val brands: FilterCategoryState,
    val categories: FilterCategoryState,
    val shops: FilterCategoryState
)
