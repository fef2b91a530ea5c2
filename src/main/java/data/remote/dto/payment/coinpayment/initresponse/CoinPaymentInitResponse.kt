/*
 * Decodes a payment-start reply whose "data" object maps to result; every field absent from the
 * JSON stays null.
 */
package data.remote.dto.payment.coinpayment.initresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CoinPaymentInitResponse(
    @SerialName("data")
    val result: Data? = null,
    val message: String? = null,
    val status: Boolean? = null
)
