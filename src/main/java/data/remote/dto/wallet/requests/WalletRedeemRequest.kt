/*
 * Serializable wallet redeem request body in which every field is optional.
 */
package data.remote.dto.wallet.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The remarks property is read and written under the JSON key note.
 */
@Serializable
data class WalletRedeemRequest(
    @SerialName("account_id")
    val account_id: Int? = null,
    val amount: Double? = null,
    @SerialName("note")
    val remarks: String? = null

)
