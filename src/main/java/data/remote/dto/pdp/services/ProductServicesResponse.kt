/*
 * Decoded product-services reply; each field defaults to null, so a missing key decodes without
 * error.
 */
package data.remote.dto.pdp.services

import kotlinx.serialization.Serializable

@Serializable
data class ProductServicesResponse(
    val data: List<ProductServiceData>? = null,
    val message: String? = null,
    val success: Boolean? = null
)
