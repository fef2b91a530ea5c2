/*
 * Save-order answer: status flag, message and the order payload.
 */
package data.remote.dto.payment.saveorder

import kotlinx.serialization.Serializable

@Serializable
data class SaveOrderResponse(
    val status: Boolean? = null,
    val message: String? = null,
    val data: Data? = null
)
