/*
 * Decodes a coin transaction reply; any field absent from the JSON keeps its default.
 */
package data.remote.dto.payment.coinpayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoinTransactionResponse(
    @SerialName("data")
    val coinTransaction: CoinTransaction? = CoinTransaction(),
    val message: String? = "",
    @SerialName("is_complete")
    val isComplete: Boolean? = null,
    val status: Boolean? = false
)
