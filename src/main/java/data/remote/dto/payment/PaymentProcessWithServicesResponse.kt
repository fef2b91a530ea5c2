/*
 * Serializable reply whose result, status and message each default to null when missing from the
 * input.
 */
package data.remote.dto.payment

import kotlinx.serialization.Serializable

@Serializable
data class PaymentProcessWithServicesResponse(
    val result: PaymentProcessResult? = null,
    val status: String? = null,
    val message: String? = null
)
