/*
 * Serializable option pairing an id and label with a list of product ids; any missing field
 * decodes as null.
 */
package data.remote.dto.pdp

import kotlinx.serialization.Serializable

@Serializable
data class Option(
    val id: Long? = null,
    val label: String? = null,
    val products: List<Long>? = null
)
