/*
 * Models one rate entry of a payment init response; absent fields deserialize to null.
 */
package data.remote.dto.payment.coinpayment.initresponse

import kotlinx.serialization.Serializable

@Serializable
data class Rate(
    val amount: String? = null,
    val code: String? = null,
    val image: String? = null,
    val name: String? = null
)
