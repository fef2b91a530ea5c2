/*
 * Holds one filter option: its id, label, count and selection flags.
 */
package presentation.ui.searchmodule.search.filter

data class FilterOption(
    val id: String,
    val name: String,
    val count: Int,
    val isSelected: Boolean,
    val isLearnMore: Boolean = false
)
