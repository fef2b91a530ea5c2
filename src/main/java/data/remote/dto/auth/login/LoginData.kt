/*
 * User record returned on login, with snake_case keys mapped onto camelCase properties; every
 * field is nullable with a null default.
 */
package data.remote.dto.auth.login

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike UserProfile it carries token and status but no walletBalance.
 */
@Serializable
data class LoginData(
    val id: Int? = null,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    val name: String? = null,
    val email: String? = null,
    val gender: String? = null,
    @SerialName("date_of_birth")
    val dateOfBirth: String? = null,
    val phone: String? = null,
    val token: String? = null,
    val status: Int? = null,
    @SerialName("is_withdrawal_request_disabled")
    val isWithdrawalRequestDisabled: Boolean? = null
)
