/*
 * Models the order totals of a payment init response, with amounts kept as strings that default to
 * null when absent.
 */
package data.remote.dto.payment.coinpayment.initresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Summary(
    val currency: String? = null,
    @SerialName("grand_total")
    val grandTotal: String? = null,
    @SerialName("mgmt_fee")
    val mgmtFee: String? = null,
    val shipping: String? = null,
    @SerialName("sub_total")
    val subTotal: String? = null
)
