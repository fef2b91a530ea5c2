/*
 * Holds range bounds and selected bounds as floats, each null unless given.
 */
package presentation.ui.searchmodule.search.filter

data class PriceRange(
    val min: Float? = null,
    val max: Float? = null,
    val selectedMin: Float? = null,
    val selectedMax: Float? = null
)
