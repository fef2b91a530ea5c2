/*
 * Holds one country's name, dial code, code, flag and example text.
 */
package domain.model.user

import kotlinx.serialization.Serializable

@Serializable
data class Country(
    val name: String,
    val dial_code: String,
    val code: String,
    val flag: String,
    val example: String
)
