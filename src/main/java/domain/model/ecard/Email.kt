/*
 * Holds a nullable message and status flag; either may be absent when deserialized, defaulting to
 * null.
 */
package domain.model.ecard

import kotlinx.serialization.Serializable

@Serializable
data class Email(
	val message: String? = null,
	val status: Boolean? = null
)
