/*
 * Holds one recent item in the search module with its current and original prices, discount
 * percentage and optional image.
 */
package presentation.ui.searchmodule

data class RecentItem(
    val id: String,
    val title: String,
    val currentPrice: Double,
    val originalPrice: Double,
    val discountPercentage: Int,
    val imageUrl: String? = null // <-- nullable & optional
)
