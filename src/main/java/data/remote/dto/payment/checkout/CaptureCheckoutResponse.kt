/*
 * Holds a decoded checkout capture reply; the JSON key redirect_url is read into threeds.
 */
package data.remote.dto.payment.checkout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so the decoder accepts replies that leave out any key.
 */
@Serializable
data class CaptureCheckoutResponse(
    @SerialName("redirect_url")
    val threeds: String? = null,
    val message: String? = null,
    val status: Boolean? = null,
)
