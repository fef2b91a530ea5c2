/*
 * Groups the optional Email and Phone results; either one deserializes to null when its key is
 * missing.
 */
package domain.model.ecard

import kotlinx.serialization.Serializable

@Serializable
data class Results(
	val email: Email? = null,
	val phone: Phone? = null
)
