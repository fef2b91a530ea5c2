/*
 * Holds one coin payment transaction as decoded from snake_case JSON, with its deposit address,
 * amounts, confirmations, expiry, status and links.
 */
package data.remote.dto.payment.coinpayment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON decodes to null. The amounts stay
 * strings, exactly as they arrive.
 */
@Serializable
data class CoinTransaction(
    val address: String? = null,
    val coin: String? = null,
    @SerialName("confirms_needed") val confirmsNeeded: Int? = null,
    @SerialName("expires_in") val expiresIn: Int? = null,
    @SerialName("pending_amount") val pendingAmount: String? = null,
    @SerialName("qrcode_url") val qrcodeUrl: String? = null,
    @SerialName("received_amount") val receivedAmount: String? = null,
    @SerialName("status_text") val statusText: String? = null,
    @SerialName("status_url") val statusUrl: String? = null,
    @SerialName("total_amount") val totalAmount: String? = null,
    @SerialName("txn_id") val txnId: String? = null
)
