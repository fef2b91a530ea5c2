/*
 * Profile record read from the server, with wallet_balance decoded as a Double and snake_case keys
 * mapped to camelCase names.
 */
package data.remote.dto.auth.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shares its personal fields with LoginData but has walletBalance in place of token and status.
 */
@Serializable
data class UserProfile(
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
    @SerialName("wallet_balance")
    val walletBalance: Double? = null,
    @SerialName("is_withdrawal_request_disabled")
    val isWithdrawalRequestDisabled: Boolean? = null
)
