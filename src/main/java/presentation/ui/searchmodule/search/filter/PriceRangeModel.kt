/*
 * Serializable pair of required float bounds; unlike PriceRange, neither field can be null.
 */
package presentation.ui.searchmodule.search.filter

import kotlinx.serialization.Serializable

@Serializable
data class PriceRangeModel(
    val min: Float,
    val max: Float
)
