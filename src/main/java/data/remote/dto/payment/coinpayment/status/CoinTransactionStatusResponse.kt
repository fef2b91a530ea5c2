/*
 * Models the JSON reply to a coin transaction status query, where each field defaults to null so
 * that missing keys still decode.
 */
package data.remote.dto.payment.coinpayment.status

import data.remote.dto.payment.coinpayment.CoinTransaction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "status" key maps by its property name, while the other two keys are renamed.
 */
@Serializable
data class CoinTransactionStatusResponse(
    @SerialName("data") val transactionStatus: CoinTransaction? = null,
    @SerialName("is_complete") val isComplete: Boolean? = null,
    val status: Boolean? = null
)
