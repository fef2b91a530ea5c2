/*
 * Serializable checkout funnel log payload whose fields all default to null.
 */
package domain.requests

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutFunnelLogRequest(
    val type: String? = null,
    val payment_type: String? = null,
    val order_id: String? = null
)
