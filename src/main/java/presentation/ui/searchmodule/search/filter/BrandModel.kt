/*
 * A brand record pairing an integer id with a name, serializable through kotlinx.serialization.
 */
package presentation.ui.searchmodule.search.filter

import kotlinx.serialization.Serializable

@Serializable
data class BrandModel(val id: Int, val name: String)
