package data.remote.dto.payment.coinpayment.initresponse

import kotlinx.serialization.Serializable

/**
 * The coin selection details: totals, the order's items and the coins it can be paid with.
 */
@Serializable
data class Data(
    val summary: Summary? = null,
    val order: List<Order>? = null,
    val rates: List<Rate>? = null
)
