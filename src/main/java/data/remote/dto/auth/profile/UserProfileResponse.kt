/*
 * Holds the profile reply decoded by kotlinx.serialization: the JSON key "data" maps to
 * userProfile, and any field missing from the JSON defaults to null.
 */
package data.remote.dto.auth.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserProfileResponse(
    @SerialName("data")
    val userProfile: UserProfile? = null,
    val message: String? = null
)
