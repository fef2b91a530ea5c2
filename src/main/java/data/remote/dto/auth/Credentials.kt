/*
 * Serializable email and password pair, encoded under the Kotlin property names.
 */
package data.remote.dto.auth

import kotlinx.serialization.Serializable

@Serializable
data class Credentials(val email: String, val password: String)
