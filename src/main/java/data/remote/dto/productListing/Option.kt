/*
 * Serializable option whose count, id and name default to null, so absent keys still decode;
 * mutable isSelected starts false.
 */
package data.remote.dto.productListing

import kotlinx.serialization.Serializable

@Serializable
data class Option(
    val count: Int? = null,
    val id: Int? = null,
    val name: String? = null,
    var isSelected: Boolean = false,
)
