/*
 * Serializable request with optional product and service ids; the property names themselves serve
 * as JSON keys.
 */
package domain.requests.pdp

import kotlinx.serialization.Serializable

@Serializable
data class ServiceRemoveFromCartRequest(
    val mp_product_id: String? = null,
    val service_id: String? = null,
)
