/*
 * Answer to starting a Tamara payment: the redirect_url to open plus the success, failure and
 * cancel urls.
 */
package data.remote.dto.payment.tamara

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * order_id is read into tamaraOrderId as a String.
 */
@Serializable
data class TamaraInitResponse(
    val status: Boolean? = null,
    val message: String? = null,
    @SerialName("redirect_url")
    val redirectUrl: String? = null,
    @SerialName("success_url")
    val successUrl: String? = null,
    @SerialName("failure_url")
    val failureUrl: String? = null,
    @SerialName("cancel_url")
    val cancelUrl: String? = null,
    @SerialName("order_id")
    val tamaraOrderId: String? = null
)
