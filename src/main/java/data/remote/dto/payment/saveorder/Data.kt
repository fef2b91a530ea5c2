/*
 * Payload of a saved order: the order and a redirect_url.
 */
package data.remote.dto.payment.saveorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val order: Order? = null,
    @SerialName("redirect_url")
    val redirectUrl: String? = null
)
