package data.remote.dto.payment.coinpayment.initresponse

import kotlinx.serialization.Serializable

/**
 * One item of the order paid in coins; the price stays text.
 */
@Serializable
data class Order(
    val name: String? = null,
    val quantity: Int? = null,
    val price: String? = null
)
