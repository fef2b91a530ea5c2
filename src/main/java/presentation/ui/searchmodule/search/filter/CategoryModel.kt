/*
 * A category record pairing an integer id with a name, serializable through kotlinx.serialization.
 */
package presentation.ui.searchmodule.search.filter

import kotlinx.serialization.Serializable

@Serializable
data class CategoryModel(val id: Int, val name: String)
