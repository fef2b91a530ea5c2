/*
 * Answer to adding a bank: a status flag and a message.
 */
package data.remote.dto.wallet.bankdetails

import kotlinx.serialization.Serializable

@Serializable
data class AddUserBankResponse(
    val status: Boolean? = null,
    val message: String? = null
)
