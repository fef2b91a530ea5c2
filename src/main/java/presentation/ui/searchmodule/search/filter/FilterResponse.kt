/*
 * Holds the filter options from a response: a status flag, four option lists and one price range.
 */
package presentation.ui.searchmodule.search.filter

import kotlinx.serialization.Serializable

@Serializable
data class FilterResponse(
    val status: Boolean,
    val brands: List<BrandModel>,
    val grades: List<GradeModel>,
    val shops: List<ShopModel>,
    val categories: List<CategoryModel>,
    val prices: PriceRangeModel
)
