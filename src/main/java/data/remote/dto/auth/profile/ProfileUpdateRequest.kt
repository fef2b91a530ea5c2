/*
 * Body for editing a profile; names, gender and birth date go out under snake_case keys such as
 * first_name.
 */
package data.remote.dto.auth.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileUpdateRequest(
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    val gender: String? = null,
    @SerialName("date_of_birth")
    val dateOfBirth: String? = null
)
