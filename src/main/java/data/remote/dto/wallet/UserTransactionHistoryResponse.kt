/*
 * Carries a decoded wallet transaction history reply: the transaction list, a pagination meta
 * block, a status flag and the transferable amount.
 */
package data.remote.dto.wallet

import data.remote.dto.productListing.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes to null instead of
 * failing.
 */
@Serializable
data class UserTransactionHistoryResponse(
    @SerialName("data")
    val transactionHistory: List<TransactionHistory>? = null,
    val message: String? = null,
    @SerialName("meta")
    val pagination: Meta? = null,
    val status: Boolean? = null,
    @SerialName("transferable_amount")
    val transferableAmount: Double? = null
)
