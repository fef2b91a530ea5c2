/*
 * Answer listing the user's saved banks, each as a UserBankDetail.
 */
package data.remote.dto.wallet.bankdetails

import kotlinx.serialization.Serializable

@Serializable
data class UserBanksListResponse(
    val status: Boolean? = null,
    val message: String? = null,
    val data: List<UserBankDetail>? = null
)
