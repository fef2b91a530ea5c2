/*
 * Serializable value holding a shop's id and name strings.
 */
package presentation.ui.searchmodule.search.filter

import kotlinx.serialization.Serializable

@Serializable
data class ShopModel (
    val id: String,
    val name: String
)
