/*
 * Holds one filter category's display name, key, options and expanded flag.
 */
package presentation.ui.searchmodule.search.filter

data class FilterCategoryState(
    val name: String,
    val key: String,
    val options: List<FilterOption>,
    val isExpanded: Boolean
) {
    /**
     * Recomputed on every read and keeps option order: options a (selected), b and c (selected)
     * give [a, c], and none selected gives an empty list.
     */
    val selectedOptionIds: List<String> get() = options.filter { it.isSelected }.map { it.id }
}
