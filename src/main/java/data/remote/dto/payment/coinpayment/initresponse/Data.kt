package data.remote.dto.payment.coinpayment.initresponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Data(
    @SerialName("order_id") val orderId: String? = null,
    val amount: String? = null,
    val currency: String? = null
)
