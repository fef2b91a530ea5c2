/*
 * Wraps product details data with a status flag; both default to null when absent from the
 * payload.
 */
package data.remote.dto.pdp

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailsResponse(
    val data: ProductDetailsData? = null,
    val status: Boolean? = null
)
