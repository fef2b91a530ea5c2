/*
 * Carries one filter selection: optional minimum and maximum prices, plus string lists of chosen
 * conditions, brands, categories and shops.
 */
package presentation.ui.searchmodule.search.filter

data class AppliedFiltersRequest(
    val selectedMinPrice: Float?,
    val selectedMaxPrice: Float?,
    val selectedConditions: List<String>,
    val selectedBrands: List<String>,
    val selectedCategories: List<String>,
    val selectedShops: List<String>
)
