package data.remote.dto.wallet.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields left null are omitted from the JSON unless encodeDefaults is enabled.
 */
@Serializable
data class WalletRedeemRequest(
    @SerialName("account_id")
    val accountId: Int? = null,
    val amount: Double? = null,
    val note: String? = null

)
