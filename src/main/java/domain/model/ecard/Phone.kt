/*
 * Mirrors Email's shape: an optional message and status flag, each defaulting to null when
 * missing.
 */
package domain.model.ecard

import kotlinx.serialization.Serializable

@Serializable
data class Phone(
	val message: String? = null,
	val status: Boolean? = null
)
