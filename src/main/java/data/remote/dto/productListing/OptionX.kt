/*
 * Same fields and defaults as Option: nullable count, id and name, plus a mutable isSelected
 * defaulting to false.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

@Serializable
data class OptionX(
    val count: Int? = null,
    val id: Int? = null,
    val name: String? = null,
    var isSelected: Boolean = false,
)
